/*
 * Block backed by a CoalescedSpawnerTile that keeps an ItemCrystalPhylactery in slot 0. m_6227_
 * moves a phylactery from the player's hand into that slot, or, when the hand stack reports
 * m_41619_, takes one item back out. Ticking is delegated to the tile's clientTick or serverTick,
 * depending on the level side. When the block is replaced on a server level, the tile's contents
 * are handed to Containers.m_19002_ before the super call runs.
 */
package com.ralleria.hedgemagic.blocks;

import com.ralleria.hedgemagic.blocks.tile.CoalescedSpawnerTile;
import com.ralleria.hedgemagic.blocks.tile.TileRegistry;
import com.mna.items.sorcery.ItemCrystalPhylactery;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CoalescedSpawnerBlock extends BaseEntityBlock {

    public CoalescedSpawnerBlock() {
        // The same Material, the same m_60913_(1.0F, 1.0F) values, the same predicate returning
        // false for every position, and m_60955_ are also used by InertSpawnerBlock.
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.0F, 1.0F).m_60960_((state, world, pos) -> false).m_60955_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CoalescedSpawnerTile(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // SUCCESS is returned on every path, including when no CoalescedSpawnerTile is at pos or
        // the hand holds some other non-empty item.
        if (level.m_7702_(pos) instanceof CoalescedSpawnerTile) {
            CoalescedSpawnerTile spawner = (CoalescedSpawnerTile) level.m_7702_(pos);
            if (player.m_21120_(hand).m_41720_() instanceof ItemCrystalPhylactery) {
                // Only inserts when slot 0 reports m_41619_, so a held phylactery is never
                // replaced. The slot receives the m_41777_ result of the hand stack, while the
                // hand stack itself is reduced by m_41774_(1).
                if (spawner.m_8020_(0).m_41619_()) {
                    ItemStack phylactery = player.m_21120_(hand).m_41777_();
                    spawner.m_6836_(0, phylactery);
                    player.m_21120_(hand).m_41774_(1);
                }
            } else if (player.m_21120_(hand).m_41619_()) {
                // m_7407_(0, 1) removes at most one item from slot 0, and m_36356_ then offers
                // that item to the player.
                ItemStack taken = spawner.m_7407_(0, 1);
                // With no room in the inventory, the item goes back into the spawner.
                if (!player.m_36356_(taken)) spawner.m_6836_(0, taken);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return createSpawnerTicker(level, type, TileRegistry.COALESCED_SPAWNER_TILE.get());
    }

    @Nullable
    protected static <T extends BlockEntity> BlockEntityTicker<T> createSpawnerTicker(Level level, BlockEntityType<T> type, BlockEntityType<? extends CoalescedSpawnerTile> tile) {
        // The side is checked once, when the ticker is built, so a given ticker always calls the
        // same one of clientTick or serverTick; the registered tile type is passed alongside type
        // to m_152132_.
        return level.m_5776_() ? m_152132_(type, tile, (lvl, pos, blockState, be) -> CoalescedSpawnerTile.clientTick(lvl, pos, blockState, be)) : m_152132_(type, tile, (lvl, pos, blockState, be) -> CoalescedSpawnerTile.serverTick(lvl, pos, blockState, be));
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents go to Containers.m_19002_ only when state fails m_60713_ against newState's
        // m_60734_ and the level is a ServerLevel; the super call runs on every path.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof CoalescedSpawnerTile && level instanceof ServerLevel) {
                Containers.m_19002_(level, pos, (CoalescedSpawnerTile) blockentity);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
