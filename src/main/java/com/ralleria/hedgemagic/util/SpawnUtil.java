/*
 * Bundles a world, an entity and a delay count in a nested holder for spawning an entity later.
 */
package com.ralleria.hedgemagic.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;

public class SpawnUtil {

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	protected static class DeferredEntitySpawner {

		protected int delay;
		protected Entity toSpawn;
		protected Level world;

		/**
		 * Stores the three arguments as given, without checks; the constructor is package-private,
		 * so only this package can create one.
		 */
		DeferredEntitySpawner(Level world, Entity toSpawn, int delay) {
			this.toSpawn = toSpawn;
			this.world = world;
			this.delay = delay;
		}
	}

}
