/*
 * Declares the mod's block entity types in a Forge deferred register under the hedgemagic
 * namespace, each binding a tile constructor to its block. The block lookups run lazily during
 * registration, and the tiles' constructors read these entries, so registration must be done
 * first.
 */
package com.ralleria.hedgemagic.blocks.tile;

import com.ralleria.hedgemagic.blocks.BlockRegistry;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TileRegistry {	
//	DEFERRED REGISTRIES
	
	public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "hedgemagic");
	
//	WORLDBOUND RIFT TILE
	public static final RegistryObject<BlockEntityType<WorldboundRiftTile>> WORLDBOUND_RIFT_TILE = TILES.register("worldbound_rift", () ->  
		BlockEntityType.Builder.of(WorldboundRiftTile::new, BlockRegistry.WORLDBOUND_RIFT.get()).build(null)
	);
	
//	COALESCED SPAWNER TILE
	public static final RegistryObject<BlockEntityType<CoalescedSpawnerTile>> COALESCED_SPAWNER_TILE = TILES.register("coalesced_spawner", () -> 
		BlockEntityType.Builder.of(CoalescedSpawnerTile::new, BlockRegistry.COALESCED_SPAWNER.get()).build(null)
	);

}
