// Stand-in for Mana and Artifice's IRitualContext: where a running ritual stands.
package com.mna.api.rituals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.level.Level;

public interface IRitualContext {
    BlockPos getCenter();

    Level getWorld();

    NonNullList<RitualBlockPos> getAllPositions();
}
