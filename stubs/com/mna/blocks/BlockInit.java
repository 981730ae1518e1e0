// Stand-in for Mana and Artifice's BlockInit: the host's blocks that the mod names.
package com.mna.blocks;

import com.mna.blocks.ritual.ChalkRuneBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each block is built when this class first loads, under the mna namespace.
 */
public class BlockInit {
    public static final RegistryObject<ChalkRuneBlock> CHALK_RUNE = RegistryObject.of(new ResourceLocation("mna", "chalk_rune"),
            ForgeRegistries.BLOCKS, new ChalkRuneBlock());
    public static final RegistryObject<Block> MANA_CRYSTAL = RegistryObject.of(new ResourceLocation("mna", "mana_crystal"),
            ForgeRegistries.BLOCKS, new Block(BlockBehaviour.Properties.m_60939_(Material.f_76298_)));
}
