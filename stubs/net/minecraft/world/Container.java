// Stand-in for Minecraft's Container: slots of item stacks; the SRG names call the Mojang ones.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    boolean isEmpty();

    ItemStack getItem(int slot);

    ItemStack removeItem(int slot, int count);

    ItemStack removeItemNoUpdate(int slot);

    void setItem(int slot, ItemStack stack);

    boolean stillValid(Player player);

    void clearContent();

    default ItemStack m_8020_(int slot) { return getItem(slot); }

    default void m_6836_(int slot, ItemStack stack) { setItem(slot, stack); }

    default ItemStack m_7407_(int slot, int count) { return removeItem(slot, count); }
}
