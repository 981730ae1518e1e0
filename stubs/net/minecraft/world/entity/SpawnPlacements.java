// Stand-in for Minecraft's SpawnPlacements: where a mob may stand when it spawns.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class SpawnPlacements {
    public enum Type {
        ON_GROUND;

        /** A solid block below, and room for the body at pos and above it. */
        public boolean canSpawnAt(Level level, BlockPos pos, EntityType<?> type) {
            return level.m_8055_(pos.m_7495_()).m_60734_().hasCollision() && !level.m_8055_(pos).m_60734_().hasCollision()
                    && !level.m_8055_(pos.m_7494_()).m_60734_().hasCollision();
        }
    }
}
