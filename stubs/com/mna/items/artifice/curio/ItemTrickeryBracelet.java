// Stand-in for Mana and Artifice's ItemTrickeryBracelet: a chargeable bracelet with its own faction ire.
package com.mna.items.artifice.curio;

import com.mna.api.items.ChargeableItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemTrickeryBracelet extends ChargeableItem {
    public ItemTrickeryBracelet() { super(new Item.Properties().m_41487_(1), 1000f); }

    /** Its own effect is not part of this host. */
    @Override
    protected boolean tickEffect(ItemStack stack, Player player, Level level, int slot, float charges, boolean selected) {
        return false;
    }

    @Override
    public float getMaxIre() { return 100f; }
}
