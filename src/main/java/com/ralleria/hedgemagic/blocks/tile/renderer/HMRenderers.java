package com.ralleria.hedgemagic.blocks.tile.renderer;

import com.ralleria.hedgemagic.HedgeMagic;
import com.ralleria.hedgemagic.blocks.tile.TileRegistry;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribed on the mod event bus, not the Forge bus, because both events handled here are posted
 * on the mod bus; only on the client, as it names client-only types.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class HMRenderers
{
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers e)
	{
	}

	@SubscribeEvent
	public static void onClientSetupEvent(FMLClientSetupEvent e)
	{
		// Binds the rift tile type to its GeckoLib renderer. The registry object must already hold
		// a value when client setup runs.
		BlockEntityRenderers.m_173590_(TileRegistry.WORLDBOUND_RIFT_TILE.get(), WorldboundRiftRenderer::new);
		HedgeMagic.LOGGER.info("Hedgemagic Tile Renderers Loaded");
	}
}
