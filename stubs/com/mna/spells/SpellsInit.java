// Stand-in for Mana and Artifice's SpellsInit: the spell parts the mod names.
package com.mna.spells;

import net.minecraft.resources.ResourceLocation;

public class SpellsInit {
    public static final ResourceLocation RIFT = new ResourceLocation("mna", "rift");
}
