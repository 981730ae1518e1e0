// Stand-in for Mana and Artifice's ISpellInteractibleBlock: a block that reacts to a spell hitting it.
package com.mna.api.blocks;

import com.mna.api.spells.base.ISpellDefinition;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ISpellInteractibleBlock<T> {
    /** Answers whether the spell changed the block. */
    boolean onHitBySpell(Level level, BlockPos pos, ISpellDefinition spell);
}
