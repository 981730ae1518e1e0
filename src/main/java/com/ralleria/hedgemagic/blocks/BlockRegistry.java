/*
 * Deferred register that holds the mod's three blocks under the hedgemagic namespace. The
 * RegistryObject fields resolve only after HedgeMagic attaches BLOCKS to the mod bus and
 * registration runs, so calling get earlier fails.
 */
package com.ralleria.hedgemagic.blocks;

import com.ralleria.hedgemagic.HedgeMagic;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, HedgeMagic.MODID);
    public static final RegistryObject<WorldboundRiftBlock> WORLDBOUND_RIFT = BLOCKS.register("worldbound_rift", WorldboundRiftBlock::new);
    public static final RegistryObject<CoalescedSpawnerBlock> COALESCED_SPAWNER = BLOCKS.register("coalesced_spawner", CoalescedSpawnerBlock::new);
    public static final RegistryObject<InertSpawnerBlock> INERT_SPAWNER = BLOCKS.register("inert_spawner", InertSpawnerBlock::new);
}
