// Stand-in for Minecraft's LivingEntity: health, hands and armour, effects, hurting, knockback and jumping.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    public final Set<MobEffect> activeEffects = new HashSet<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) { return m_21120_(hand); }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) { return activeEffects.contains(effect); }

    /** getHealth */
    public float m_21223_() { return health; }

    /** hurt: takes the amount the LivingDamageEvent handlers leave */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event))
            return false;
        // No armour, hurt cooldown or floor here: health can go below zero without death;
        // Minecraft clamps it at zero.
        health -= event.getAmount();
        return true;
    }

    /** knockback: pushed away from the point (x, z) points to */
    public void m_147240_(double strength, double x, double z) {
        // No knockback resistance here; Minecraft leaves motion alone when strength is zero or
        // below.
        Vec3 motion = m_20184_();
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        m_20334_(motion.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2 + strength) : motion.f_82480_,
                motion.f_82481_ / 2 - push.f_82481_);
    }

    /** jumpFromGround */
    public void m_6135_() {
        // Fixed 0.42 here; Minecraft scales it by the block's jump factor and adds Jump Boost.
        m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    @Override
    public void m_8119_() {
        // Cancelling this event does not skip the tick here, unlike Forge.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
        super.m_8119_();
    }
}
