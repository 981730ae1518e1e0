// Stand-in for Mana and Artifice's RitualEffectCreateEssence: presents a copy of its stack above the ritual's centre.
package com.mna.rituals.effects;

import com.mna.api.rituals.IRitualContext;
import com.mna.api.rituals.RitualEffect;
import com.mna.entities.utility.EntityPresentItem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RitualEffectCreateEssence extends RitualEffect {
    private final ItemStack essence;

    public RitualEffectCreateEssence(ResourceLocation ritualName, ItemStack essence) {
        super(ritualName);
        this.essence = essence;
    }

    @Override
    protected boolean applyRitualEffect(IRitualContext context) {
        BlockPos center = context.getCenter();
        // The presented stack appears one block above the middle of the centre block.
        context.getWorld().m_7967_(new EntityPresentItem(context.getWorld(), center.x() + 0.5, center.y() + 1, center.z() + 0.5, essence.copy()));
        return true;
    }

    @Override
    protected int getApplicationTicks(IRitualContext context) { return 20; }
}
