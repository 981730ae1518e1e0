// Stand-in for Mana and Artifice's IPhylacteryItem: an item that holds a mob's essence.
package com.mna.api.items;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IPhylacteryItem {
    void fill(ItemStack stack, EntityType<?> type, float amount, Level level);
}
