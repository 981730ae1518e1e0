// Stand-in for Minecraft's ServerPlayer: a player on the server, with its advancement criteria and open menu.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** Granted criteria, as "advancement id/criterion name". */
    public final Set<String> advancements = new HashSet<>();
    public MenuProvider openedMenu;

    public ServerPlayer(ServerLevel level) { super(level); }
}
