/*
 * Block with a boolean ACTIVE state that starts false and becomes true when a spell containing the
 * RIFT component hits it; nothing in this class sets it back to false. ACTIVE decides the light
 * value (15 or 0), the shape's top height (28 versus 23), and whether m_6227_ opens the NamedRift
 * screen through NetworkHooks. Each placed block gets a WorldboundRiftTile, ticked by ClientTick
 * when level.f_46443_ is true and by CommonTick otherwise.
 */
package com.ralleria.hedgemagic.blocks;

import com.ralleria.hedgemagic.blocks.tile.TileRegistry;
import com.ralleria.hedgemagic.blocks.tile.WorldboundRiftTile;
import com.mna.api.blocks.ISpellInteractibleBlock;
import com.mna.api.spells.base.ISpellDefinition;
import com.mna.gui.containers.providers.NamedRift;
import com.mna.items.sorcery.ItemSpell;
import com.mna.spells.SpellsInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class WorldboundRiftBlock extends Block implements ISpellInteractibleBlock<WorldboundRiftBlock>, EntityBlock {
	public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
	/**
	 * Both shapes share the 1 to 15 footprint and differ only in top height, so the active shape
	 * is the taller one.
	 */
	protected static final VoxelShape INACTIVE_SHAPE = m_49796_(1.0, 0.0, 1.0, 15.0, 23.0, 15.0);
	protected static final VoxelShape ACTIVE_SHAPE = m_49796_(1.0, 0.0, 1.0, 15.0, 28.0, 15.0);
	
	public WorldboundRiftBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76298_).m_60913_(1.0F, 1.0F));
		this.m_49959_(this.m_49966_().m_61124_(ACTIVE, false));
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
		// A held ItemSpell makes the method return FAIL without opening anything. Every other path
		// returns SUCCESS, including when the rift is inactive or f_46443_ is true.
		if(player.m_21120_(hand).m_41720_() instanceof  ItemSpell) {
			return InteractionResult.FAIL;
		}else if(!player.f_19853_.f_46443_ && state.m_61143_(ACTIVE)) {
			// The cast to ServerPlayer relies on the f_46443_ check in the condition just above.
			NetworkHooks.openGui((ServerPlayer)player, new NamedRift());
		}
		return InteractionResult.SUCCESS;
	}
	
	@Override
	public boolean m_49967_() {
		return true;
	}
	
	@Override
	public boolean onHitBySpell(Level level, BlockPos pos, ISpellDefinition iSpellDefinition) {
		// Activation needs all four checks to hold: findComponent does not return -1 for RIFT, the
		// block at pos is still the registered worldbound rift, its state has ACTIVE, and ACTIVE
		// is currently false. An already active rift therefore returns false and stays unchanged.
		if (iSpellDefinition.findComponent(SpellsInit.RIFT) != -1 && level.m_8055_(pos).m_60713_(BlockRegistry.WORLDBOUND_RIFT.get()) && level.m_8055_(pos).m_61138_(ACTIVE) && !level.m_8055_(pos).m_61143_(ACTIVE)) {
			level.m_7731_(pos, level.m_8055_(pos).m_61124_(ACTIVE, true), 3);
			return true;
		}else {
			return false;
		}
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(ACTIVE);
	}
	
	@Override
	public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_61143_(ACTIVE) ? 15 : 0;
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// States lacking the ACTIVE property fall back to INACTIVE_SHAPE instead of reading it.
		if(state.m_61138_(ACTIVE)) {
			if(state.m_61143_(ACTIVE)) {
				return ACTIVE_SHAPE;
			}else {
				return INACTIVE_SHAPE;
			}
		}else {
			return INACTIVE_SHAPE;
		}
	}
	
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	 }

	@Override
	@Nullable
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// Any other block entity type gets no ticker, so the casts to WorldboundRiftTile below run
		// only for the registered rift tile type.
		if(type != TileRegistry.WORLDBOUND_RIFT_TILE.get()) {
			return null;
		}
		// The side is chosen once, when the ticker is created, not on every tick.
		return level.f_46443_ ? ((lvl, pos, blockState, be) -> {
			WorldboundRiftTile.ClientTick(lvl, pos, blockState, (WorldboundRiftTile)be);
		}) : (lvl, pos, blockState, be) -> {
			WorldboundRiftTile.CommonTick(lvl, pos, blockState, (WorldboundRiftTile)be);
		};
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WorldboundRiftTile(pos, state);
	}
}
