/*
 * Gives an ItemInit.GUIDE_BOOK as a present item one block up from the ritual centre. It does so
 * only when hasWaterPool finds Blocks.f_49990_ at every position in a 5 by 5 grid of offsets
 * around center.m_7495_(), except the unshifted one. The same check gates canRitualStart, the
 * effect itself and the particles, so the pool must still be in place when the effect applies.
 */
package com.ralleria.hedgemagic.rituals.effects;

import com.mna.api.rituals.IRitualContext;
import com.mna.api.rituals.RitualBlockPos;
import com.mna.api.rituals.RitualEffect;
import com.mna.entities.utility.EntityPresentItem;
import com.mna.items.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class RitualEffectLostKnowledge extends RitualEffect {
	
	public RitualEffectLostKnowledge(ResourceLocation ritualName) {
        super(ritualName);  
    }

	@Override
	protected boolean applyRitualEffect(IRitualContext context) {
		if (hasWaterPool(context)) {
			BlockPos pos = context.getCenter();
		
			EntityPresentItem entity = new EntityPresentItem(context.getWorld(), pos.m_123341_() + 0.5f, pos.m_123342_() + 1, pos.m_123343_() + 0.5f, new ItemStack(ItemInit.GUIDE_BOOK.get()));
			context.getWorld().m_7967_(entity);
			return true;
		}
		return false;
	}

	@Override
	public Component canRitualStart(IRitualContext context) {
		return hasWaterPool(context)?null:new TranslatableComponent("ritual.hedgemagic.lost_knowledge.needwater");
	}
	
	private boolean hasWaterPool(IRitualContext context) {
		boolean hasFullPool = true;
		BlockPos center = context.getCenter();
		Level level = context.getWorld();
		// Here y is the offset passed to m_142390_, not a height. With the (0,0) pair skipped, 24
		// of the 25 offsets are checked, and any mismatch sets false without ending the loop.
		for (int x = -2; x <= 2; x++) {
			for(int y = -2; y <= 2; y++) {
				if (!(x == 0 && y == 0)) {
					if (!level.m_8055_(center.m_7495_().m_142386_(x).m_142390_(y)).m_60734_().equals(Blocks.f_49990_)) {
						hasFullPool = false;
					}
				}
			}
		}
		return hasFullPool;
	}

	@Override
	protected int getApplicationTicks(IRitualContext context) {
		return 50;
	}
	
	@Override
	public boolean spawnRitualParticles(IRitualContext context) {
		if (!hasWaterPool(context)) {
			return false;
		}
		// Particles start from the position given by m_6630_(2) on the centre.
		BlockPos center = context.getCenter().m_6630_(2);
		
		for (RitualBlockPos r_pos : context.getAllPositions()) {
			BlockPos pos = r_pos.getBlockPos();
			// The velocity is each ritual position minus the start, with -0.5 as the second
			// component. For a position at x+3 and z-1 from the centre this gives (3, -0.5, -1),
			// so each particle heads toward its position.
			context.getWorld().m_7106_(ParticleTypes.f_123809_, center.m_123341_() + 0.5, center.m_123342_(), center.m_123343_() + 0.5, -(center.m_123341_() - pos.m_123341_()), -1/2f, -(center.m_123343_() - pos.m_123343_()));
		}
		
		return true;
	}
	
}
