/*
 * Renders the worldbound rift block entity with GeckoLib. While the block's ACTIVE property is
 * true, it first draws two translucent purple quads with the portal render type from
 * MARenderTypes. Both quads turn by angles taken from the tile's age, the second with the spin
 * angle negated, so they rotate against each other. Each quad is emitted through addVertex, which
 * recentres the unit square and applies the fixed colour and alpha. The parent renderer then draws
 * the animated WorldboundRiftModel whether or not the rift is active.
 */
package com.ralleria.hedgemagic.blocks.tile.renderer;

import com.ralleria.hedgemagic.blocks.WorldboundRiftBlock;
import com.ralleria.hedgemagic.blocks.tile.WorldboundRiftTile;
import com.ralleria.hedgemagic.blocks.tile.model.WorldboundRiftModel;
import com.mna.tools.render.MARenderTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class WorldboundRiftRenderer extends GeoBlockRenderer<WorldboundRiftTile>
{
	/**
	 * addVertex reads these as the three colour channels, each from 0 to 255, and fixes the fourth
	 * channel at 230.
	 */
	private static final int[] COLOUR = new int[] { 0x5C, 0x07, 0x69 };

	public WorldboundRiftRenderer(BlockEntityRendererProvider.Context context) {
		super(context, new WorldboundRiftModel());
	}

	@Override
	public void m_6922_(BlockEntity tile, float partialTicks, PoseStack matrixStackIn,
						MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {

		BlockState blockState = tile.m_58900_();

		//Portal effect drawn while the rift is active
		matrixStackIn.m_85836_();

		// The property presence check runs first so that reading ACTIVE cannot fail on a state
		// without it; the instanceof check allows the cast that reads age.
		if (blockState.m_61138_(WorldboundRiftBlock.ACTIVE) && blockState.m_61143_(WorldboundRiftBlock.ACTIVE) && tile instanceof WorldboundRiftTile) {
			WorldboundRiftTile riftTile = (WorldboundRiftTile) tile;

			matrixStackIn.m_85836_();

			//Two spinning quads, mirrored against each other

				float spinDegrees = (riftTile.age * 3) % 360;
				// Age drives both angles at different rates: for age 150, spin is 450 % 360 = 90
				// and rotation is 300.
				float rotationDegrees = (riftTile.age * 2) % 360;
				matrixStackIn.m_85837_(0.5f, 0.75f, 0.5f);

				float scaleFactor = 1f;
				float verticalOffset = 1f;

				VertexConsumer vertexBuilder = bufferIn.m_6299_(MARenderTypes.PORTAL_RENDER);
				{
					matrixStackIn.m_85836_();
					matrixStackIn.m_85837_(0, verticalOffset, 0);
					matrixStackIn.m_85841_(scaleFactor, scaleFactor, scaleFactor);

					matrixStackIn.m_85845_(Vector3f.f_122227_.m_122240_(spinDegrees));
					matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(rotationDegrees));

					matrixStackIn.m_85837_(0, -0.25, 0f);
					PoseStack.Pose entry = matrixStackIn.m_85850_();
					Matrix4f positionMat = entry.m_85861_();
					Matrix3f normalMat = entry.m_85864_();

					// The normal follows the spin: at spin 90, nrmV is cos 90 = 0 and nrmH is cos
					// 0 = 1.
					float nrmV = (float) Math.cos(Math.PI * (spinDegrees) / 180.0);
					float nrmH = (float) Math.cos(Math.PI * (spinDegrees - 90) / 180.0);

					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 0, 0, 0, 1, nrmH, nrmV, COLOUR);
					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 1, 0, 1, 1, nrmH, nrmV, COLOUR);
					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 1, 1, 1, 0, nrmH, nrmV, COLOUR);
					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 0, 1, 0, 0, nrmH, nrmV, COLOUR);
					matrixStackIn.m_85849_();
				}
				{
					matrixStackIn.m_85836_();
					matrixStackIn.m_85837_(0, verticalOffset, 0);
					matrixStackIn.m_85841_(scaleFactor, scaleFactor, scaleFactor);
					matrixStackIn.m_85845_(Vector3f.f_122227_.m_122240_(-spinDegrees));
					matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(rotationDegrees));
					// The extra 0.001 on the last axis keeps this quad from lying exactly on the
					// first when their spins coincide, as at spin 0 or 180.
					matrixStackIn.m_85837_(0, -0.25, 0.001f);
					PoseStack.Pose entry = matrixStackIn.m_85850_();
					Matrix4f positionMat = entry.m_85861_();
					Matrix3f normalMat = entry.m_85864_();

					float nrmV = (float) Math.cos(Math.PI * (spinDegrees) / 180.0);
					// Using spin + 90 flips the sign of nrmH relative to the first quad, so at
					// spin 90 it is cos 180 = -1.
					float nrmH = (float) Math.cos(Math.PI * (spinDegrees + 90) / 180.0);

					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 0, 0, 0, 1, nrmH, nrmV, COLOUR);
					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 1, 0, 1, 1, nrmH, nrmV, COLOUR);
					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 1, 1, 1, 0, nrmH, nrmV, COLOUR);
					WorldboundRiftRenderer.addVertex(vertexBuilder, positionMat, normalMat, combinedLightIn, 0, 1, 0, 0, nrmH, nrmV, COLOUR);
					matrixStackIn.m_85849_();
				}



			matrixStackIn.m_85849_();
		}

		// Every rift draws the GeckoLib model, active or not. The final m_85849_ balances the
		// first m_85836_.
		super.m_6922_(tile, partialTicks, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
		matrixStackIn.m_85849_();
	}

	/**
	 * The corners (0,0) to (1,1) are shifted by -0.5 and -0.25, so the square spans -0.5..0.5
	 * across and -0.25..0.75 up before the pose matrix is applied. The normal uses nrmX for both
	 * its first and third components.
	 */
	private static void addVertex(VertexConsumer vertexBuilder, Matrix4f positionMat, Matrix3f normalMat, int light, float x, float y, float textureX, float textureY, float nrmX, float nrmY, int[] colors) {
		vertexBuilder.m_85982_(positionMat, x - 0.5f, y - 0.25f, 0.0f).m_6122_(colors[0], colors[1], colors[2], 230).m_7421_(textureX, textureY).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_85977_(normalMat, nrmX, nrmY, nrmX).m_5752_();
	}
}
