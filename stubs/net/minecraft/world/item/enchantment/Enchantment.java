// Stand-in for Minecraft's Enchantment: a registered enchantment and the items it may go on.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    /** canEnchant */
    public boolean m_6081_(ItemStack stack) { return true; }

    /** isTreasureOnly */
    public boolean m_6592_() { return false; }

    /** isTradeable */
    public boolean m_6594_() { return true; }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
