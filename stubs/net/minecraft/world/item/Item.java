// Stand-in for Minecraft's Item (with Forge's additions): what an item does when used, ticked, shown or dropped.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    public Item(Properties properties) {
    }

    @Override
    public Item m_5456_() { return this; }

    /** appendHoverText */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** use */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    /** inventoryTick */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public boolean hasCustomEntity(ItemStack stack) { return false; }

    /** The entity that stands in for a dropped stack of this item; null keeps the plain one. */
    public Entity createEntity(Level level, Entity location, ItemStack stack) { return null; }

    /** Settings for a new item; this host keeps none of them. */
    public static class Properties {
        /** stacksTo */
        public Properties m_41487_(int maxStackSize) { return this; }

        /** tab */
        public Properties m_41491_(CreativeModeTab tab) { return this; }

        /** rarity */
        public Properties m_41497_(Rarity rarity) { return this; }

        public Properties setNoRepair() { return this; }
    }
}
