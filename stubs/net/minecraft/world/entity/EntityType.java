// Stand-in for Minecraft's EntityType: a registered kind of entity, its size and how to make one.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.RegistryObject;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25f, 0.25f);
    /**
     * This stub builds a Player; Minecraft's player type makes nothing, so create gives null.
     */
    public static final EntityType<Player> PLAYER = register("player", (type, level) -> new Player(level), 0.6f, 1.8f);
    /**
     * The villager type comes from the biome at the origin here; Minecraft's two-argument
     * constructor always uses plains.
     */
    public static final EntityType<Villager> f_20492_ = register("villager",
            (type, level) -> new Villager(type, level, VillagerType.m_204073_(level.m_204166_(new BlockPos(0, 0, 0)))), 0.6f, 1.95f);
    public static final EntityType<Cow> f_20557_ = register("cow", Cow::new, 0.9f, 1.4f);
    public static final EntityType<Horse> f_20457_ = register("horse", Horse::new, 1.4f, 1.6f);
    public static final EntityType<Pig> f_20510_ = register("pig", Pig::new, 0.9f, 0.9f);
    public static final EntityType<Chicken> f_20555_ = register("chicken", Chicken::new, 0.4f, 0.7f);
    public static final EntityType<Turtle> f_20490_ = register("turtle", Turtle::new, 1.2f, 0.4f);
    public static final EntityType<Bee> f_20550_ = register("bee", Bee::new, 0.7f, 0.6f);
    public static final EntityType<Sheep> f_20520_ = register("sheep", Sheep::new, 0.9f, 1.3f);

    public final float width;
    public final float height;
    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T create(Level level) { return factory.create(this, level); }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height) {
        return RegistryObject.of(new ResourceLocation(id), ForgeRegistries.ENTITIES, new EntityType<>(factory, width, height)).get();
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
