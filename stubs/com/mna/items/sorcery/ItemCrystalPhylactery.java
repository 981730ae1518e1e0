// Stand-in for Mana and Artifice's ItemCrystalPhylactery: keeps a mob type and how full it is in the stack's tag.
package com.mna.items.sorcery;

import com.mna.api.items.IPhylacteryItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemCrystalPhylactery extends Item implements IPhylacteryItem {
    private static final float MAXIMUM_FILL = 100;

    public ItemCrystalPhylactery() { super(new Item.Properties().m_41487_(1)); }

    public float getMaximumFill() { return MAXIMUM_FILL; }

    /** Adds to the fill; another mob type starts it anew. */
    @Override
    public void fill(ItemStack stack, EntityType<?> type, float amount, Level level) {
        CompoundTag tag = stack.getOrCreateTag();
        String entity = type.getRegistryName().toString();
        // Fill carries over only for the same mob id: zombie 60 plus zombie 50 caps at 100, then
        // skeleton 50 restarts at 50.
        float fill = entity.equals(tag.getString("entity")) ? tag.getFloat("fill") : 0;
        tag.putString("entity", entity);
        tag.putFloat("fill", Math.min(fill + amount, MAXIMUM_FILL));
    }

    public static boolean isFilled(ItemStack stack) {
        return stack.getTag() != null && stack.getTag().getFloat("fill") >= MAXIMUM_FILL;
    }

    @SuppressWarnings("unchecked")
    public static EntityType<? extends Mob> getEntityType(ItemStack stack) {
        return stack.getTag() == null ? null : (EntityType<? extends Mob>) ForgeRegistries.ENTITIES.getValue(new ResourceLocation(stack.getTag().getString("entity")));
    }
}
