// Stand-in for Minecraft's EnchantmentHelper: a stack's enchantments, kept in its tag by registry name.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps enchantments as a compound from registry name to level, while Minecraft keeps a list of id
 * and level entries.
 */
public class EnchantmentHelper {
    /** getEnchantments */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        CompoundTag tag = stack.getTag() == null ? new CompoundTag() : stack.getTag().getCompound("Enchantments");
        for (String id : tag.getAllKeys())
            enchantments.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id)), tag.getInt(id));
        return enchantments;
    }

    /** setEnchantments */
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        enchantments.forEach((enchantment, level) -> tag.putInt(enchantment.getRegistryName().toString(), level));
        stack.getOrCreateTag().put("Enchantments", tag);
    }
}
