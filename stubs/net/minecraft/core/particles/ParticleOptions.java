// Stand-in for Minecraft's ParticleOptions: what kind of particle to add.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
