// Stand-in for Minecraft's DamageSource: what hurt an entity, and who.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) { this.entity = entity; }

    /** playerAttack */
    public static DamageSource m_19344_(Player player) { return new DamageSource("player", player); }

    /** getEntity: the attacker */
    public Entity m_7639_() { return entity; }
}
