/*
 * Turns the block three positions up from the ritual centre, when it is Blocks.f_50085_, into a
 * filled Crystal Phylactery. canRitualStart refuses to begin without that block. applyRitualEffect
 * checks the block again, reads the spawner's entity and fills a phylactery to its maximum with
 * that entity's type. It then drops the phylactery as a present item two blocks up from the centre
 * and replaces the spawner with the inert spawner block.
 */
package com.ralleria.hedgemagic.rituals.effects;

import com.ralleria.hedgemagic.blocks.BlockRegistry;
import com.mna.api.items.IPhylacteryItem;
import com.mna.api.rituals.IRitualContext;
import com.mna.api.rituals.RitualEffect;
import com.mna.entities.utility.EntityPresentItem;
import com.mna.items.ItemInit;
import com.mna.items.sorcery.ItemCrystalPhylactery;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;

public class RitualEffectCoalescence extends RitualEffect {
	
	public RitualEffectCoalescence(ResourceLocation ritualName) {
        super(ritualName);  
    }

	@Override
	protected boolean applyRitualEffect(IRitualContext context) {
		// Must match the offset in canRitualStart, or the start check and the effect would look at
		// different blocks.
		BlockPos pos = context.getCenter().m_6630_(3);
		if (context.getWorld().m_8055_(pos).m_60734_().equals(Blocks.f_50085_)) {
			/*
			 * Fill a Crystal Phylactery and dump it on the ground above the spawner
			 */
			SpawnerBlockEntity spawner = (SpawnerBlockEntity)context.getWorld().m_7702_(pos);
			// A null or non-Mob entity makes the effect return false, leaving the spawner in place
			// and spawning no item.
			Entity spawning = spawner.m_59801_().m_151314_(context.getWorld());
			/*
			 * Make sure the entity is a Mob
			 */
			if (spawning != null && spawning instanceof Mob) {
				ItemStack phylactery = new ItemStack(ItemInit.CRYSTAL_PHYLACTERY.get());
				((IPhylacteryItem)phylactery.m_41720_()).fill(phylactery, spawning.m_6095_(), ((ItemCrystalPhylactery)ItemInit.CRYSTAL_PHYLACTERY.get()).getMaximumFill(), context.getWorld());
				
				EntityPresentItem entity = new EntityPresentItem(context.getWorld(), context.getCenter().m_123341_() + 0.5f, context.getCenter().m_123342_() + 2, context.getCenter().m_123343_() + 0.5f, phylactery);
				// The item is spawned before the spawner is replaced, so both happen in the same
				// call once the Mob check passes.
				context.getWorld().m_7967_(entity);
				
				/*
				 * Set the spawner to be an InertSpawnerBlock
				 */
				context.getWorld().m_46597_(pos, BlockRegistry.INERT_SPAWNER.get().m_49966_());
				return true;
			}
		}
		return false;
	}

	@Override
	protected int getApplicationTicks(IRitualContext context) {
		// Returns 0 application ticks, where the other rituals here return 50.
		return 0;
	}
	
	@Override
	public Component canRitualStart(IRitualContext context) {
		BlockPos pos = context.getCenter().m_6630_(3);
		if (!context.getWorld().m_8055_(pos).m_60734_().equals(Blocks.f_50085_)) {
			return new TranslatableComponent("ritual.hedgemagic.coalescence.no_spawner");
		}
		// Null is returned when the block is present; the translated message is returned only when
		// it is absent.
		return null;
	}
	
}
