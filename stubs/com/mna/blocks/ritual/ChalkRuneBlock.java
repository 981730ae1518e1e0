// Stand-in for Mana and Artifice's ChalkRuneBlock: a chalk rune on the ground, lit while its ritual is activated.
package com.mna.blocks.ritual;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Material;

public class ChalkRuneBlock extends Block {
    public static final BooleanProperty ACTIVATED = BooleanProperty.m_61465_("activated");

    public ChalkRuneBlock() {
        super(Properties.m_60939_(Material.f_76279_).noCollission());
        m_49959_(m_49966_().m_61124_(ACTIVATED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ACTIVATED);
    }
}
