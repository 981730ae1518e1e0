// Stand-in for Minecraft's Level: block states, block entities, entities and particles of one world, client or server.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;

    public final boolean f_46443_;
    public final Random random = new Random();
    public final Random f_46441_ = random;
    public final List<Particle> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /**
     * Every position reports this one plains biome, while in Minecraft the biome depends on the
     * position.
     */
    private final Biome biome = new Biome("plains");

    public record Particle(ParticleOptions type, double x, double y, double z) {}

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    /** isClientSide */
    public boolean m_5776_() { return f_46443_; }

    /** getRandom */
    public Random m_5822_() { return random; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public BlockState getBlockState(BlockPos pos) { return m_8055_(pos); }

    /** getBlockEntity */
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /**
     * Checks the height only, while Minecraft also needs the chunk at that position to be loaded.
     */
    public boolean hasChunkAt(BlockPos pos) { return pos.y() >= MIN_Y && pos.y() < MAX_Y; }

    /** isWaterAt */
    public boolean m_46801_(BlockPos pos) { return m_8055_(pos).m_60713_(Blocks.f_49990_); }

    /** getBiome */
    public Biome m_204166_(BlockPos pos) { return biome; }

    /** setBlock: runs the old block's onRemove, then keeps the block entity or makes the new block's */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, so no neighbour updates, lighting or client sync happen as they
        // do in Minecraft.
        BlockState old = m_8055_(pos);
        if (old == state)
            return false;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock block && (blockEntity = block.m_142194_(pos, state)) != null) {
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** sendBlockUpdated: this host has no clients to tell */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** addFreshEntity: an item entity whose item has a custom entity is replaced by it, as Forge does */
    public boolean m_7967_(Entity entity) {
        if (entity instanceof ItemEntity itemEntity && !itemEntity.m_32055_().isEmpty()) {
            Item item = itemEntity.m_32055_().getItem();
            Entity custom = item.hasCustomEntity(itemEntity.m_32055_()) ? item.createEntity(this, entity, itemEntity.m_32055_()) : null;
            if (custom != null)
                entity = custom;
        }
        // Always succeeds, even for an entity already added, while Minecraft refuses a second
        // entity with the same UUID.
        return entities.add(entity);
    }

    public boolean addFreshEntity(Entity entity) { return m_7967_(entity); }

    public List<Entity> getAllEntities() { return List.copyOf(entities); }

    /** getEntities(except, box, filter) */
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && !e.m_146910_() && e.m_142469_().intersects(box) && filter.test(e)).toList();
    }

    /** getEntities(except, box) */
    public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> true); }

    /** getNearestPlayer within distance (any distance when negative) */
    public Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
        // The last argument is ignored, so no player is skipped for being in spectator or creative
        // mode as Minecraft does.
        Player nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Entity e : entities) {
            double d = Math.pow(e.m_20185_() - x, 2) + Math.pow(e.m_20186_() - y, 2) + Math.pow(e.m_20189_() - z, 2);
            if (e instanceof Player player && !e.m_146910_() && d <= best) {
                nearest = player;
                best = d;
            }
        }
        return nearest;
    }

    /** addParticle */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        // Particles are recorded on either side, and their motion is dropped, while Minecraft's
        // server level shows none.
        particles.add(new Particle(type, x, y, z));
    }

    public void addParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        m_7106_(type, x, y, z, dx, dy, dz);
    }

    /** getHeight: one above the highest block that is not air */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // Ignores the heightmap type and counts every block but air, water included, while
        // Minecraft's types differ in which blocks count.
        for (int y = MAX_Y - 1; y >= MIN_Y; y--)
            if (!m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.f_50016_))
                return y + 1;
        return MIN_Y;
    }

    /** True when no solid block overlaps the entity's box. */
    public boolean noCollision(Entity entity) {
        // Treats each colliding block as a full cube and skips the checks on entities and the
        // world border that Minecraft includes.
        AABB box = entity.m_142469_();
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
                    if (m_8055_(new BlockPos(x, y, z)).m_60734_().hasCollision())
                        return false;
        return true;
    }

    /** One game tick: every entity, then every block entity through its block's ticker. */
    public void tick() {
        for (Entity entity : List.copyOf(entities))
            if (!entity.m_146910_())
                entity.m_8119_();
        entities.removeIf(Entity::m_146910_);
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values()))
            if (blockEntities.get(blockEntity.m_58899_()) == blockEntity)
                tickBlockEntity(blockEntity);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = blockEntity.m_58900_();
        BlockEntityTicker<T> ticker = state.m_60734_() instanceof EntityBlock block
                ? block.m_142354_(this, state, (BlockEntityType<T>) blockEntity.getType()) : null;
        if (ticker != null)
            ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
    }
}
