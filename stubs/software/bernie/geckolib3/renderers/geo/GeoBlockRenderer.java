// Stand-in for GeckoLib's GeoBlockRenderer: draws a block entity's model by loading its three resources (once) and
// running its animation controllers (nothing reaches a screen here).
package software.bernie.geckolib3.renderers.geo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("rawtypes")
public abstract class GeoBlockRenderer<T extends BlockEntity & IAnimatable> implements BlockEntityRenderer {
    private final AnimatedGeoModel<T> model;
    private final Set<ResourceLocation> loaded = new HashSet<>();

    public GeoBlockRenderer(BlockEntityRendererProvider.Context context, AnimatedGeoModel<T> model) { this.model = model; }

    @Override
    @SuppressWarnings("unchecked")
    public void m_6922_(BlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        // Unlike GeckoLib, which draws the model into the buffers, this stub draws nothing and
        // ignores the pose, light and overlay: it only reads each resource once and runs every
        // controller.
        T animatable = (T) tile;
        for (ResourceLocation resource : List.of(model.getModelLocation(animatable), model.getTextureLocation(animatable), model.getAnimationFileLocation(animatable))) {
            if (!loaded.add(resource))
                continue;
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + resource.getNamespace() + "/" + resource.getPath())) {
                if (in == null)
                    throw new IllegalStateException("Missing resource " + resource);
                in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData(tile.m_58899_().hashCode()).getAnimationControllers().values())
            controller.process();
    }
}
