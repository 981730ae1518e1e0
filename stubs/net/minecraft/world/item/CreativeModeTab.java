// Stand-in for Minecraft's CreativeModeTab: a tab of the creative inventory, with its icon.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    public CreativeModeTab(String label) {
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();
}
