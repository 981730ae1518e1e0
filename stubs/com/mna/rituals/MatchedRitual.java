// Stand-in for Mana and Artifice's MatchedRitual: a recipe found drawn in the world, its runes and centre.
package com.mna.rituals;

import com.mna.api.rituals.RitualBlockPos;
import com.mna.recipes.rituals.RitualRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;

public class MatchedRitual {
    private final RitualRecipe ritual;
    private final NonNullList<RitualBlockPos> positions;
    private final BlockPos center;

    public MatchedRitual(RitualRecipe ritual, NonNullList<RitualBlockPos> positions, BlockPos center) {
        this.ritual = ritual;
        this.positions = positions;
        this.center = center;
    }

    public RitualRecipe getRitual() { return ritual; }

    public NonNullList<RitualBlockPos> getPositions() { return positions; }

    public BlockPos getCenter() { return center; }
}
