// Stand-in for Minecraft's MobEffect: a status effect, known by identity.
package net.minecraft.world.effect;

public class MobEffect {
}
