// Stand-in for Minecraft's Heightmap: which blocks count for a column's height.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { WORLD_SURFACE }
}
