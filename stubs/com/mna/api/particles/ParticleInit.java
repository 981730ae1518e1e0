// Stand-in for Mana and Artifice's ParticleInit: the host's particles that the mod names.
package com.mna.api.particles;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class ParticleInit {
    public static final RegistryObject<SimpleParticleType> SPARKLE_RANDOM = RegistryObject.of(new ResourceLocation("mna", "sparkle_random"),
            null, new SimpleParticleType("mna:sparkle_random"));
}
