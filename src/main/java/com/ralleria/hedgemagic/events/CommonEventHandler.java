/*
 * Forge-bus event handlers for the deception bracelet, which is found in the player's Curios
 * slots. On damage, a player attacker who passes m_6047_ and holds an m_41619_ stack spends mana
 * on knockback. If the target is facing away from them, the attacker also spends mana to deal 2.5
 * times the damage. Each player tick sets invisibility from the bracelet and three effects. On
 * jump, a player with at least 1000 mana picks the nearest living entity in a 30-degree cone. The
 * player then moves 1.5 units behind the way that entity faces, unless a posted
 * EntityTeleportEvent is cancelled. All three handlers look up the bracelet through CuriosApi and
 * charge mana through DeceptionBraceletItem.
 */
package com.ralleria.hedgemagic.events;

import com.ralleria.hedgemagic.items.ItemRegistry;
import com.ralleria.hedgemagic.items.artifacts.DeceptionBraceletItem;
import com.mna.effects.EffectInit;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Registers the static handlers below on the Forge event bus for mod id "hedgemagic", so no
 * instance is ever created.
 */
@Mod.EventBusSubscriber(modid = "hedgemagic", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommonEventHandler {
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        DamageSource source = event.getSource();
        Entity damager = source.m_7639_();
        Entity target = event.getEntity();
        if (target instanceof LivingEntity livingTarget) {
            if (damager instanceof Player player) {
                if (player.m_6047_() && player.m_21205_().m_41619_()) {
                    // findFirstCurio gives an empty Optional when no bracelet is equipped, so
                    // nothing happens; curio.stack() is the stack whose mana is charged.
                    CuriosApi.getCuriosHelper().findFirstCurio(player, ItemRegistry.DECEPTION_BRACELET.get()).ifPresent(curio -> {
                        // The knockback happens only when the 2-mana charge succeeds.
                        if (((DeceptionBraceletItem) ItemRegistry.DECEPTION_BRACELET.get()).consumeMana(curio.stack(), 2, player))
                            livingTarget.m_147240_(8, player.m_20185_() - livingTarget.m_20185_(), player.m_20189_() - livingTarget.m_20189_());
                        // The facing test runs whether or not the 2-mana charge succeeded, and
                        // both vectors keep only their x and z parts, so height is ignored.
                        Vec2 targetFacing = new Vec2((float) livingTarget.m_20154_().f_82479_, (float) livingTarget.m_20154_().f_82481_);
                        // The offset points from the player to the target, so it lines up with the
                        // target's facing when the player stands behind it. Example: a target
                        // facing (1,0) with the player 3 blocks toward -x gives offset (3,0) and a
                        // positive product.
                        Vec3 playerOffset3 = livingTarget.m_20182_().m_82546_(player.m_20182_());
                        Vec2 playerOffset = new Vec2((float) playerOffset3.f_82479_, (float) playerOffset3.f_82481_);
                        // Positive when the target faces away from the attacker, i.e. the hit comes from behind
                        float facing = targetFacing.m_165902_().m_165905_(playerOffset.m_165902_());
                        // A hit from behind costs 3 more mana on top of the 2 above and multiplies
                        // the amount by 2.5, so 4 damage becomes 10.
                        if (facing > 0)
                            if (((DeceptionBraceletItem) ItemRegistry.DECEPTION_BRACELET.get()).consumeMana(curio.stack(), 3, player))
                                event.setAmount(event.getAmount() * 2.5f);
                    });
                }
            }
        }
    }

    /**
     * Runs every tick. While the bracelet is worn, invisibility follows m_6144_ or any of three
     * effects, so it clears again once none holds. Without the bracelet it stays only under an effect.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // True while the player has any one of MobEffects.f_19609_, MIST_FORM or
        // TRUE_INVISIBILITY.
        boolean effect = event.player.m_21023_(MobEffects.f_19609_) || event.player.m_21023_(EffectInit.MIST_FORM.get()) || event.player.m_21023_(EffectInit.TRUE_INVISIBILITY.get());
        // The else branch ANDs with the current m_20145_ value, so without the bracelet this
        // handler can keep or clear the flag but never newly set it.
        CuriosApi.getCuriosHelper().findFirstCurio(event.player, ItemRegistry.DECEPTION_BRACELET.get()).ifPresentOrElse(curio ->
                event.player.m_6842_( event.player.m_6144_() ||  effect),
                () -> event.player.m_6842_(event.player.m_20145_() && effect)
        );

    }

    /**
     * Returns nine points: the eight corners built from the box's min and max coordinates plus its
     * m_82399_ point. An entity can then match the cone even when every corner lies outside it.
     */
    private static Vec3[] getCorners(AABB box) {
        Vec3[] corners = new Vec3[] {
                new Vec3(box.f_82288_, box.f_82289_, box.f_82290_),
                new Vec3(box.f_82291_, box.f_82289_, box.f_82290_),
                new Vec3(box.f_82288_, box.f_82292_, box.f_82290_),
                new Vec3(box.f_82291_, box.f_82292_, box.f_82290_),
                new Vec3(box.f_82288_, box.f_82289_, box.f_82293_),
                new Vec3(box.f_82291_, box.f_82289_, box.f_82293_),
                new Vec3(box.f_82288_, box.f_82292_, box.f_82293_),
                new Vec3(box.f_82291_, box.f_82292_, box.f_82293_),
                box.m_82399_()
        };
        return corners;

    }

    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent event){
        // The blink runs only for a Player who passes m_6047_, wears the bracelet and holds at
        // least 1000 mana. The mana is checked before the entity search, so the search is skipped
        // when mana is short.
        if (event.getEntityLiving() instanceof Player) {
            Player player = (Player)event.getEntityLiving();
            if (player.m_6047_()) {
                CuriosApi.getCuriosHelper().findFirstCurio(player, ItemRegistry.DECEPTION_BRACELET.get()).ifPresent(curio -> {
                    if(((DeceptionBraceletItem) ItemRegistry.DECEPTION_BRACELET.get()).getMana(curio.stack()) >= 1000) {
                        // lookVec is normalized, so its dot product with a normalized offset is
                        // the cosine of the angle between them.
                        Vec3 lookVec = player.m_20154_().m_82541_();
                        Vec3 eyePos = player.m_146892_();
                        // Entities within 32 blocks of the player's box are tested against the cone.
                        AABB targetArea = player.m_142469_().m_82400_(DeceptionBraceletItem.BLINK_RANGE);
                        // min_distance drops to the distance of each corner that hits, so the
                        // nearest entity in view is chosen.
                        double min_distance = DeceptionBraceletItem.BLINK_RANGE;
                        LivingEntity hit = null;
                        for ( Entity target : player.f_19853_.m_45933_(player, targetArea) ) {
                            if ( target instanceof LivingEntity ) {
                                for (Vec3 corner : getCorners(target.m_142469_() )) {
                                    Vec3 offset = corner.m_82546_(eyePos);
                                    // Equal distances pass, so a later corner at the same distance
                                    // replaces the hit. Example: matching corners at 10 and then 6
                                    // leave min_distance at 6, and another entity's corner at 8 is
                                    // then skipped.
                                    if ( offset.m_82553_() > min_distance )
                                        continue;
                                    Vec3 angleVector = offset.m_82541_();
                                    // 0.866 is cos(30 degrees): the corner lies within the view cone
                                    if ( lookVec.m_82526_(angleVector) > 0.866 ) {
                                        hit = (LivingEntity) target;
                                        min_distance = offset.m_82553_();
                                    }
                                }
                            }
                        }
                        // The 1000 mana is spent only once a target is found.
                        if (hit != null && ((DeceptionBraceletItem) ItemRegistry.DECEPTION_BRACELET.get()).consumeMana(curio.stack(), 1000, player)) {
                            // The destination is the hit's position minus 1.5 times its normalized
                            // m_20154_ vector. Example: a hit at (10,64,0) facing +x gives
                            // (8.5,64,0).
                            Vec3 targetPos = hit.m_20182_().m_82546_(hit.m_20154_().m_82541_().m_82490_(1.5));
                            EntityTeleportEvent teleportEvent = new EntityTeleportEvent(player, targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
                            // Other listeners can cancel the move, but the 1000 mana has already
                            // been spent by then, so a cancelled blink still costs it.
                            MinecraftForge.EVENT_BUS.post(teleportEvent);
                            if (!teleportEvent.isCanceled()) {
                                player.m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
                                // After m_6021_ moves the player to targetPos, m_7618_ with the
                                // EYES anchor turns the player toward the m_82399_ point of the
                                // hit's box.
                                player.m_7618_(EntityAnchorArgument.Anchor.EYES, hit.m_142469_().m_82399_());
                                // Only a Player target is sent the "hedgemagic:message.deception"
                                // translatable message, tagged with the attacker's m_142081_.
                                if (hit instanceof Player)
                                    ((Player)hit).m_6352_(new TranslatableComponent("hedgemagic:message.deception"), player.m_142081_());
                            }
                        }

                    }
                });
            }
        }
    }
}
