// Stand-in for Minecraft's BlockBehaviour: what every block does unless it says otherwise, and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    protected final boolean hasCollision;

    protected BlockBehaviour(Properties properties) { this.hasCollision = properties.hasCollision; }

    /** use */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** getShape */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /** onRemove: the block entity goes once the block itself changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_()))
            level.removeBlockEntity(pos);
    }

    /**
     * Of all its settings only collision is kept: the material, strength, redstone-conductor test
     * and noOcclusion are taken and ignored, while Minecraft stores them for the block.
     */
    public static class Properties {
        boolean hasCollision = true;

        /** of */
        public static Properties m_60939_(Material material) { return new Properties(); }

        /** strength */
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        /** isRedstoneConductor */
        public Properties m_60960_(StatePredicate predicate) { return this; }

        /** noOcclusion */
        public Properties m_60955_() { return this; }

        public Properties noCollission() {
            hasCollision = false;
            return this;
        }
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }
}
