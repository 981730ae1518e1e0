// Stand-in for Minecraft's MenuProvider: something that opens a menu for a player.
package net.minecraft.world;

public interface MenuProvider {
}
