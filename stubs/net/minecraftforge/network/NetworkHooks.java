// Stand-in for Forge's NetworkHooks: opening a menu for a player on the server.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openGui(ServerPlayer player, MenuProvider provider) {
        player.openedMenu = provider;
    }
}
