/*
 * Plain block with no block entity that shares CoalescedSpawnerBlock's Material, its m_60913_
 * values, its always-false position predicate and m_60955_, and returns RenderShape.MODEL for
 * every state.
 */
package com.ralleria.hedgemagic.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class InertSpawnerBlock extends Block{
	public InertSpawnerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.0F, 1.0F).m_60960_((state, world, pos) -> {
			return false;
		}).m_60955_());
	}
	
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	 }
}
