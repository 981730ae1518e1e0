// Stand-in for Mana and Artifice's NamedRift: opens the rift storage menu.
package com.mna.gui.containers.providers;

import net.minecraft.world.MenuProvider;

public class NamedRift implements MenuProvider {
}
