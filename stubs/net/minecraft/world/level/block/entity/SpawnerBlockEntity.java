// Stand-in for Minecraft's SpawnerBlockEntity: a vanilla spawner's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only holds the spawner; Minecraft's class also ticks it and saves it with the block.
 */
public class SpawnerBlockEntity extends BlockEntity {
    private final BaseSpawner spawner = new BaseSpawner();

    public SpawnerBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.MOB_SPAWNER, pos, state); }

    /** getSpawner */
    public BaseSpawner m_59801_() { return spawner; }
}
