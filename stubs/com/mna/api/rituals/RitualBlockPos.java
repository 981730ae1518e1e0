// Stand-in for Mana and Artifice's RitualBlockPos: one rune position of a matched ritual.
package com.mna.api.rituals;

import net.minecraft.core.BlockPos;

public class RitualBlockPos {
    private final BlockPos pos;

    public RitualBlockPos(BlockPos pos) { this.pos = pos; }

    public BlockPos getBlockPos() { return pos; }
}
