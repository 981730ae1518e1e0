// Stand-in for Mana and Artifice's EffectInit: the host's effects that the mod names.
package com.mna.effects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class EffectInit {
    public static final RegistryObject<MobEffect> MIST_FORM = RegistryObject.of(new ResourceLocation("mna", "mist_form"), null, new MobEffect());
    public static final RegistryObject<MobEffect> TRUE_INVISIBILITY = RegistryObject.of(new ResourceLocation("mna", "true_invisibility"), null, new MobEffect());
}
