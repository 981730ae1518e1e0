/*
 * Picks one of eight creature types at random and places it at a spawnable surface spot that
 * findSpawnPositionNear finds within 48 blocks of the ritual centre. When no spot is found, it
 * uses center.m_7494_() instead. It then adds the creature to the world and emits 30 particles at
 * that spot. applyRitualEffect always returns true, so the ritual succeeds whether or not a
 * surface spot was found.
 */
package com.ralleria.hedgemagic.rituals.effects;

import com.mna.api.rituals.IRitualContext;
import com.mna.api.rituals.RitualEffect;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class RitualEffectNewLife extends RitualEffect {

	public RitualEffectNewLife(ResourceLocation ritualName) {
		super(ritualName);
	}

	@Override
	protected boolean applyRitualEffect(IRitualContext context) {
		
		// The bound is exclusive, so this gives 0 to 7: each of the eight creatures has a 1-in-8 chance.
		int variant = context.getWorld().f_46441_.nextInt(0,8);
		BlockPos center = context.getCenter();
		LivingEntity creature;
		
		switch (variant) {
		case 0: // Villager
			creature = new Villager(EntityType.f_20492_, context.getWorld(), VillagerType.m_204073_(context.getWorld().m_204166_(context.getCenter())));
			break;
		case 1: // Cow
			creature = new Cow(EntityType.f_20557_, context.getWorld());
			break;
		case 2: // Horse
			creature = new Horse(EntityType.f_20457_, context.getWorld());
			break;
		case 3: // Pig
			creature = new Pig(EntityType.f_20510_, context.getWorld());
			break;
		case 4: // Chicken
			creature = new Chicken(EntityType.f_20555_, context.getWorld());
			break;
		case 5: // Turtle
			creature = new Turtle(EntityType.f_20490_, context.getWorld());
			break;
		case 6: // Bee
			creature = new Bee(EntityType.f_20550_, context.getWorld());
			break;
		default: // Sheep
			creature = new Sheep(EntityType.f_20520_, context.getWorld());
			break;
		}
		
		// Up to 64 random tries are made; a null result means none of them passed the placement
		// test.
		BlockPos pos = findSpawnPositionNear(context.getWorld(), center, 48);
		if (pos == null) {
			pos = context.getCenter().m_7494_();
		}
		
		creature.m_146884_(Vec3.m_82512_(pos));
		
		context.getWorld().m_7967_(creature);
		
		Random rand = context.getWorld().m_5822_();
		
		for (int i = 0; i < 30; i++) {
			// Each velocity component is nextFloat() - 0.5f, in the range -0.5 up to but not
			// including 0.5. Unlike the other rituals, particles start at the raw block
			// coordinates with no 0.5 offset.
			context.getWorld().m_7106_(ParticleTypes.f_123809_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), rand.nextFloat() - 0.5f, rand.nextFloat() - 0.5f, rand.nextFloat() - 0.5f);
		}
		
		return true;
	}

	@Override
	protected int getApplicationTicks(IRitualContext context) {
		return 50;
	}
	
	@Nullable
	private BlockPos findSpawnPositionNear(Level level, BlockPos pos, int radius) {
		BlockPos result = null;
		for (int i = 0; i < 64; i++) {
			// nextInt(radius * 2) yields 0 to 2r-1, so the offset runs from -r to r-1. With radius
			// 48, x spans center-48 to center+47, and the same holds for z.
			int x = pos.m_123341_() + level.f_46441_.nextInt(radius * 2) - radius;
			int z = pos.m_123343_() + level.f_46441_.nextInt(radius * 2) - radius;
			// y is the WORLD_SURFACE heightmap value for the chosen column, so each candidate lies
			// at that column's surface height.
			int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
			BlockPos pos1 = new BlockPos(x, y, z);
			// Placement is always tested for EntityType.f_20555_ under ON_GROUND rules, whichever
			// creature was chosen, so a spot that is valid for that type is used for all eight.
			if (SpawnPlacements.Type.ON_GROUND.canSpawnAt(level, pos1, EntityType.f_20555_)) {
				return pos1;
			}
		}
		// If all 64 tries fail, null is returned and the caller falls back to the position next to
		// the centre.
		return null;
	}

}
