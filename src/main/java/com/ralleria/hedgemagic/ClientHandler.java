/*
 * On client setup, gives the coalesced spawner and inert spawner blocks the render layer that
 * RenderType.m_110463_() returns; HedgeMagic adds clientSetup as a mod-bus listener.
 */
package com.ralleria.hedgemagic;

import com.ralleria.hedgemagic.blocks.BlockRegistry;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientHandler {

	protected static void clientSetup(FMLClientSetupEvent e) {
		//Block Rendering
		ItemBlockRenderTypes.setRenderLayer(BlockRegistry.COALESCED_SPAWNER.get(), RenderType.m_110463_());
		ItemBlockRenderTypes.setRenderLayer(BlockRegistry.INERT_SPAWNER.get(), RenderType.m_110463_());
	}
}
