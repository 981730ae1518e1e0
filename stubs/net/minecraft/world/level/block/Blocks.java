// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Water is a plain block without collision here, while Minecraft makes it a liquid block.
 */
public class Blocks {
    /** air */
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.f_76279_).noCollission()));
    /** water */
    public static final Block f_49990_ = register("water", new Block(Properties.m_60939_(Material.f_76279_).noCollission()));
    /** spawner */
    public static final Block f_50085_ = register("spawner", new BaseEntityBlock(Properties.m_60939_(Material.f_76279_)) {
        // No ticker is given, so this spawner never ticks, unlike Minecraft's.
        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SpawnerBlockEntity(pos, state); }
    });

    private static Block register(String name, Block block) {
        return RegistryObject.of(new ResourceLocation(name), ForgeRegistries.BLOCKS, block).get();
    }
}
