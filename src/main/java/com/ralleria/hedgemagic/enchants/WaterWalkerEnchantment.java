/*
 * Defines a feet-armour enchantment that holds players on water. The public constructor subscribes
 * the instance to the Forge event bus. On each living update, a player wearing the enchantment on
 * the feet slot is checked: if either water check holds and m_6047_ is false, the player is marked
 * on ground and vertical motion is zeroed.
 */
package com.ralleria.hedgemagic.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WaterWalkerEnchantment extends Enchantment
{
    protected WaterWalkerEnchantment(Rarity rarityIn,
                                  EnchantmentCategory typeIn,
                                  EquipmentSlot[] slots) {
        super(rarityIn, typeIn, slots);
    }

    public WaterWalkerEnchantment(Rarity rarityIn) {
        super(rarityIn, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET});

        // Each instance built through this constructor adds its own listener, so a second instance
        // would run the check twice per event.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Only ArmorItem stacks whose slot is FEET are accepted; other items are refused.
        return stack.m_41720_() instanceof ArmorItem && ((ArmorItem)stack.m_41720_()).m_40402_().equals(EquipmentSlot.FEET);
    }

    @Override
    public boolean m_6592_() { return false; }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent e) {
        if (e.getEntity() instanceof Player) {
            Player player = (Player)e.getEntity();

            // Any level counts, because only the key's presence in the feet item's enchantment map
            // is tested.
            if (EnchantmentHelper.m_44831_(player.m_6844_(EquipmentSlot.FEET)).containsKey(this)) {
                if (player.m_20069_() || player.f_19853_.m_46801_(player.m_142538_())) {
                    if (!player.m_6047_()) {
                        player.m_6853_(true);
                        // The first and third motion components are kept and the vertical one is
                        // set to 0.
                        player.m_20334_(player.m_20184_().f_82479_, 0, player.m_20184_().f_82481_);
                    }
                }
            }
        }
    }
}
