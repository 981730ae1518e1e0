/*
 * Backs the worldbound rift block with a GeckoLib-animated block entity whose animation follows
 * the block state's ACTIVE property. The client tick watches for a new block state and switches
 * the animation. The age field counts ticks since creation or since the rift last turned active.
 * The update tag sent to clients carries only the active flag.
 */
package com.ralleria.hedgemagic.blocks.tile;

import com.ralleria.hedgemagic.blocks.WorldboundRiftBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeBlockEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class WorldboundRiftTile extends BlockEntity implements IAnimatable, IForgeBlockEntity {
	
	BlockPos pos;
	BlockState state;
	boolean active;
	boolean transition;
	public int age = 0;
	
	private final AnimationFactory factory;
	private final AnimationController controller;
	
	public WorldboundRiftTile(BlockPos pos, BlockState state) {
		super(TileRegistry.WORLDBOUND_RIFT_TILE.get(), pos, state);
		this.pos = pos;
		this.state = state;
		this.transition = false;		
		this.active = this.state.getValue(WorldboundRiftBlock.ACTIVE);
		// The third argument is the transition length, so a switch between idle animations blends
		// over 40 ticks.
		this.controller = new AnimationController(this, "controller", 40.0f, this::predicate);
		this.factory = new AnimationFactory(this);
		this.age = 0;
	}
	
	public static void ClientTick() {
	}
	
	/**
	 * A change of the block state makes the animation follow ACTIVE; turning active resets age.
	 */
	public static void ClientTick(Level level, BlockPos pos, BlockState state, WorldboundRiftTile tile) {
		// Block states are shared instances, so a reference comparison is enough to notice a
		// change.
		if (tile.state != state) {			
			tile.state = state;
			if (state.getValue(WorldboundRiftBlock.ACTIVE)) tile.setActive(); else tile.active = false;
		}
		CommonTick(level, pos, state, tile);
	}
	public static void CommonTick(Level level, BlockPos pos, BlockState state, WorldboundRiftTile tile) {
		tile.age++;
	}

	public void registerControllers(AnimationData data) {
		data.addAnimationController(this.controller);		
	}

	public void setActive() {
		// Forcing a reload makes the controller restart the active loop even if that loop was
		// already set.
		this.controller.markNeedsReload();
		this.controller.setAnimation(new AnimationBuilder().addAnimation("animation.model.active-idle", true));
		this.active = true;
		this.age = 0;
	}
	
	private PlayState predicate(AnimationEvent<WorldboundRiftTile> event) {
		// Called by GeckoLib while animating; when active is set it picks the looping active idle,
		// otherwise the inactive idle.
		if (this.active) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.active-idle", true));
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.inactive-idle"));
		}
		return PlayState.CONTINUE;
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}
	
	@Override
	public void deserializeNBT(CompoundTag nbt) {
		super.deserializeNBT(nbt);
	}
	
	@Override
	public CompoundTag serializeNBT() {
		return super.serializeNBT();
	}
	
	@Override
	public CompoundTag getUpdateTag()
	{
	    CompoundTag tag = new CompoundTag();
	    tag.putBoolean("active", this.active);
	    return tag;
	}

	@Override
	public Packet<ClientGamePacketListener> getUpdatePacket()
	{
	    // The packet is built from getUpdateTag, so clients receive just the active flag.
	    return ClientboundBlockEntityDataPacket.create(this);
	}
	
	
	
	
}
