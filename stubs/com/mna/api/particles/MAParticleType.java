// Stand-in for Mana and Artifice's MAParticleType: one of the host's particle kinds.
package com.mna.api.particles;

import net.minecraft.core.particles.ParticleOptions;

public record MAParticleType(ParticleOptions type) implements ParticleOptions {
}
