/*
 * Runs a block entity that holds a single phylactery item and, on the server, turns mana from
 * nearby mana crystal blocks into mob spawns. Each server tick adds one mana for each remembered
 * crystal that is still standing, capped at SPAWN_MANA. Every SPAWN_TICKS the crystal list is
 * rebuilt by a cube scan. If the phylactery is filled and the mana cap has been reached, up to
 * three mobs of its stored type are then placed in a box around the block. The client tick only
 * draws particles while the slot holds something, and the phylactery, mana and timer are kept in
 * NBT.
 */
package com.ralleria.hedgemagic.blocks.tile;

import com.mna.api.items.IPhylacteryItem;
import com.mna.blocks.BlockInit;
import com.mna.items.ItemInit;
import com.mna.items.sorcery.ItemCrystalPhylactery;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CoalescedSpawnerTile extends BlockEntity implements Container{
  protected ItemStack phylactery;
  protected BlockPos pos;
  protected BlockState state;
  
  protected static final int SPAWN_TICKS = 200;
  protected static final int SPAWN_MANA = 500;
  
  protected int spawnTime = 0;
  protected int manaTaken = 0;
  
  /**
   * Crystal positions found by the last scan; it is empty until the first scan, so no mana builds
   * up before spawnTime first reaches SPAWN_TICKS.
   */
  private ArrayList<BlockPos> crystalLocations = new ArrayList<BlockPos>();
  /**
   * Scratch list reused by getManaFromCrystal, so that positions are not removed from
   * crystalLocations while it is being iterated.
   */
  private ArrayList<BlockPos> toRemove = new ArrayList<BlockPos>();
  
  public CoalescedSpawnerTile(BlockPos pos, BlockState state) {
    super(TileRegistry.COALESCED_SPAWNER_TILE.get(), pos, state);
    this.phylactery = ItemStack.EMPTY;
    this.pos = pos;
    this.state = state;
    
    this.spawnTime = 0;
    this.manaTaken = 0;
    this.crystalLocations = new ArrayList<BlockPos>();
    this.toRemove = new ArrayList<BlockPos>();
  }
  
  public EntityType<? extends Mob> getSpawnEntity() {
    // Returns null when the slot is empty or the phylactery holds no creature; serverTick treats
    // null as nothing to spawn.
    if(!this.isEmpty() && ItemCrystalPhylactery.isFilled(this.getItem(0))) {
      return ItemCrystalPhylactery.getEntityType(this.getItem(0));
    }
    return null;
  }

  @Override
  public int getContainerSize() {
    return 1;
  }

  @Override
  public boolean isEmpty() {
    return this.phylactery.isEmpty();
  }

  @Override
  public ItemStack getItem(int pIndex) {
    if(pIndex == 0) {
      return this.phylactery;
    }
    return ItemStack.EMPTY;
  }

  @Override
  public ItemStack removeItem(int pIndex, int pCount) {
    if(pIndex == 0) {
      ItemStack itemstack = this.phylactery.split(pCount);
      this.setChanged();
      return itemstack;
    }
    return ItemStack.EMPTY;
  }

  @Override
  public ItemStack removeItemNoUpdate(int pIndex) {
    if(pIndex == 0) {
      ItemStack itemstack = this.phylactery;
      this.phylactery = ItemStack.EMPTY;
      return itemstack;
    }
    return ItemStack.EMPTY;
  }

  @Override
  public void setItem(int pIndex, ItemStack pStack) {
    // Stacks other than a phylactery or an empty one, and any index but 0, are ignored; the slot
    // keeps a copy, not the caller's stack.
    if((pStack.isEmpty() || pStack.getItem()instanceof IPhylacteryItem) && pIndex == 0) {
      this.phylactery = pStack.copy();
    }
  }

  @Override
  public boolean stillValid(Player pPlayer) {
    // Validity depends only on the player holding any phylactery item in either hand, not on the
    // player's distance to the block.
    for(InteractionHand hand : InteractionHand.values()) {
      if(pPlayer.getItemInHand(hand).getItem() instanceof IPhylacteryItem) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void clearContent() {
    this.phylactery = ItemStack.EMPTY;
    this.setChanged();
  }
  
  @Override
  public void load(CompoundTag nbt) {
    super.load(nbt);
    this.pos = BlockPos.of(nbt.getLong("position"));
    if(nbt.contains("phylactery")) {
      // Only the item's tag is saved, so the stack is rebuilt as a crystal phylactery of count 1
      // with that tag attached.
      this.phylactery = new ItemStack(ItemInit.CRYSTAL_PHYLACTERY.get());
      this.phylactery.setTag((CompoundTag)nbt.get("phylactery"));
    }
    
    this.manaTaken = nbt.getInt("mana");
    this.spawnTime = nbt.getInt("spawnTime");
  }
  
  @Override
  public void saveAdditional(CompoundTag nbt) {
    super.saveAdditional(nbt);
    nbt.putLong("position", this.pos.asLong());
    if(!this.phylactery.isEmpty()) {
      nbt.put("phylactery", this.phylactery.getOrCreateTag());
    }
    nbt.putInt("spawnTime", this.spawnTime);
    nbt.putInt("mana", this.manaTaken);
  }
  
  public static void serverTick(Level level, BlockPos pos, BlockState state, CoalescedSpawnerTile entity) {
    entity.spawnTime++;
    entity.getManaFromCrystal();
    if(entity.spawnTime >= CoalescedSpawnerTile.SPAWN_TICKS) {
      entity.scanForCrystals(12);
      // The next attempt comes 100 ticks later instead of 200, unless a spawn below succeeds and
      // resets the timer to 0.
      entity.spawnTime = 100;
      // No filled phylactery, or not enough mana gathered yet
      if(entity.getSpawnEntity() == null || entity.manaTaken < CoalescedSpawnerTile.SPAWN_MANA) {
        return;
      }
      
      // Up to three tries, each at a random point in the spawn box; a try that collides is
      // skipped, and any try that succeeds resets both the timer and the mana.
      for(int i=0; i<3; i++) {
        Mob toSpawn = entity.getSpawnEntity().create(level);
        Vec3 spawnPos = new Vec3(level.random.nextDouble(entity.getSpawnBox().minX, entity.getSpawnBox().maxX), level.random.nextDouble(entity.getSpawnBox().minY,  entity.getSpawnBox().maxY), level.random.nextDouble(entity.getSpawnBox().minZ, entity.getSpawnBox().maxZ));
        toSpawn.moveTo(spawnPos);
        if(level.noCollision(toSpawn)) {
          level.addFreshEntity(toSpawn);
          entity.spawnTime = 0;
          entity.manaTaken = 0;
        }
      }
    }
  }
  
  public static void clientTick(Level level, BlockPos pos, BlockState state, CoalescedSpawnerTile entity) {
    if(!entity.phylactery.isEmpty()) {
      double particleX = pos.getX() + level.random.nextDouble();
      double particleY = pos.getY() + level.random.nextDouble();
      double particleZ = pos.getZ() + level.random.nextDouble();
      level.addParticle(ParticleTypes.ASH, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
      level.addParticle(ParticleTypes.POOF, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
    }
  }
  
  protected AABB getSpawnBox() {
    // A box of 9 by 5 by 9 centered on the block's center, reaching 4.5 blocks out horizontally
    // and 2.5 blocks up and down.
    return AABB.ofSize(Vec3.atCenterOf(this.pos), 9, 5, 9);
  }

  private void scanForCrystals(int range) {
    this.crystalLocations.clear();
    // Checks a cube of side 2*range+1 (25 blocks for range 12, or 15625 positions), skipping
    // positions in unloaded chunks.
    for(int i=-range; i<=range; i++) {
      for(int j=-range; j<=range; j++) {
        for(int k=-range; k<=range; k++) {
          BlockPos pos = this.getBlockPos().offset(i, j, k);
          if(this.level.hasChunkAt(pos) && this.level.getBlockState(pos).getBlock() == BlockInit.MANA_CRYSTAL.get()) {
            this.crystalLocations.add(pos);
          }
        }
      }
    }
  }
  
  private void getManaFromCrystal() {
    //Positions whose crystal is gone are dropped until the next scan.
    this.toRemove.clear();
    for(BlockPos pos : this.crystalLocations) {
      // Crystals in unloaded chunks stay listed but give no mana this tick. For example, five
      // standing crystals give 5 mana per tick, so 500 is reached after 100 ticks.
      if(this.level.hasChunkAt(pos)) {
        if(this.level.getBlockState(pos).getBlock() == BlockInit.MANA_CRYSTAL.get()) {
          this.manaTaken = Math.min(this.manaTaken + 1, CoalescedSpawnerTile.SPAWN_MANA);
        }else {
          this.toRemove.add(pos);
        }
      }
    }
    this.crystalLocations.removeAll(this.toRemove);
  }
}
