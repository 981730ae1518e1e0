// Stand-in for Mana and Artifice's EntityPresentItem: an entity that presents the stack a ritual made.
package com.mna.entities.utility;

import com.mna.entities.EntityInit;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityPresentItem extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public EntityPresentItem(EntityType<? extends EntityPresentItem> type, Level level) { super(type, level); }

    public EntityPresentItem(Level level, double x, double y, double z, ItemStack item) {
        this(EntityInit.PRESENT_ITEM.get(), level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
}
