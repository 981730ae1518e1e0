// Stand-in for Minecraft's ItemEntity: an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    /**
     * The item starts at rest here, while Minecraft gives it a small random push.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.item = stack;
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(level, x, y, z, stack);
        m_20334_(dx, dy, dz);
    }

    /** getItem */
    public ItemStack m_32055_() { return item; }

    /** setItem */
    public void m_32045_(ItemStack stack) { this.item = stack; }

    /** setPickUpDelay */
    public void m_32010_(int ticks) { this.pickupDelay = ticks; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0)
            pickupDelay--;
    }
}
