// Stand-in for Minecraft's VillagerType: a villager's look, after the biome it comes from.
package net.minecraft.world.entity.npc;

import net.minecraft.world.level.biome.Biome;

public record VillagerType(String name) {
    /** byBiome */
    public static VillagerType m_204073_(Biome biome) { return new VillagerType(biome.name()); }
}
