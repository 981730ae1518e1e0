// Stand-in for Mana and Artifice's ChargeableItem: an item that keeps mana in its stack's tag, ticked while worn.
package com.mna.api.items;

import com.mna.api.capabilities.Faction;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ChargeableItem extends Item {
    private final float maxMana;

    public ChargeableItem(Item.Properties properties, float maxMana) {
        super(properties);
        this.maxMana = maxMana;
    }

    public float getMana(ItemStack stack) { return stack.getTag() == null ? 0 : stack.getTag().getFloat("mana"); }

    /** Adds mana, up to the maximum. */
    public void charge(ItemStack stack, float amount) {
        stack.getOrCreateTag().putFloat("mana", Math.min(getMana(stack) + amount, maxMana));
    }

    /** Takes the amount and answers true only when the stack held enough; otherwise takes nothing. */
    public boolean consumeMana(ItemStack stack, float amount, Player player) {
        float mana = getMana(stack);
        if (mana < amount)
            return false;
        stack.getOrCreateTag().putFloat("mana", mana - amount);
        return true;
    }

    protected abstract boolean tickEffect(ItemStack stack, Player player, Level level, int slot, float charges, boolean selected);

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (entity instanceof Player player)
            tickEffect(stack, player, level, slot, getMana(stack), selected);
    }

    public Faction getFaction() { return Faction.NONE; }

    public float getMaxIre() { return 0; }
}
