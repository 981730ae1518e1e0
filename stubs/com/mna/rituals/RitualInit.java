// Stand-in for Mana and Artifice's RitualInit: the ritual-effect registry.
package com.mna.rituals;

import com.mna.api.rituals.RitualEffect;

import net.minecraftforge.registries.ForgeRegistry;

public class RitualInit {
    public static final ForgeRegistry<RitualEffect> RITUAL_EFFECTS = new ForgeRegistry<>(RitualEffect.class);
}
