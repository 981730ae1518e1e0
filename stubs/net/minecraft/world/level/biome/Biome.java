// Stand-in for Minecraft's Biome: known by name only.
package net.minecraft.world.level.biome;

public record Biome(String name) {
}
