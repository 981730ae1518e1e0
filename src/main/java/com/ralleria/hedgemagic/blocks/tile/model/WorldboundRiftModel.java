/*
 * Points the GeckoLib model for WorldboundRiftTile at three fixed hedgemagic assets: geometry,
 * texture and animation file. WorldboundRiftRenderer builds one of these and hands it to its
 * parent renderer.
 */
package com.ralleria.hedgemagic.blocks.tile.model;

import com.ralleria.hedgemagic.blocks.tile.WorldboundRiftTile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WorldboundRiftModel extends AnimatedGeoModel<WorldboundRiftTile>
{
	/**
	 * The tile argument is ignored, so every rift gets the same resources.
	 */
	@Override
	public ResourceLocation getModelLocation(WorldboundRiftTile worldboundRiftTile) {
		return new ResourceLocation("hedgemagic", "geo/blocks/worldbound_rift.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(WorldboundRiftTile worldboundRiftTile) {
		return new ResourceLocation("hedgemagic", "textures/block/worldbound_rift_structure.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(WorldboundRiftTile worldboundRiftTile) {
		return new ResourceLocation("hedgemagic", "animations/worldbound_rift.animation.json");
	}
}
