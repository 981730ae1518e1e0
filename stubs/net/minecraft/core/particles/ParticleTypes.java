// Stand-in for Minecraft's ParticleTypes: the vanilla particle kinds the mod adds.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType ASH = new SimpleParticleType("ash");
    public static final SimpleParticleType POOF = new SimpleParticleType("poof");
    public static final SimpleParticleType f_123809_ = new SimpleParticleType("happy_villager");
}
