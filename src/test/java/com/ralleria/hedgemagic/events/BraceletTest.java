/*
 * Tests the deception bracelet's combat, stealth and blink behaviour, and the water walking
 * enchantment, by driving a ServerPlayer in a small world. Before each test a player is placed at
 * the origin with a fresh bracelet in their curios and m_20260_ set true, the crouching state the
 * checks depend on. Tests charge the bracelet with mana, act, then check pig health and motion,
 * the player's position and the mana left. A listener registered once cancels every teleport event
 * while the static cancelTeleports is true; the blink test sets it and restores it in a finally
 * block so it cannot leak into other tests.
 */
package com.ralleria.hedgemagic.events;

import static org.junit.jupiter.api.Assertions.*;

import com.ralleria.hedgemagic.enchants.EnchantRegistry;
import com.ralleria.hedgemagic.items.ItemRegistry;
import com.ralleria.hedgemagic.items.artifacts.DeceptionBraceletItem;
import com.mna.api.capabilities.Faction;

import java.util.Map;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class BraceletTest {
    /**
     * Read by the teleport listener. It is static because the listener lambda is registered once
     * for the whole class.
     */
    static boolean cancelTeleports;
    static DeceptionBraceletItem braceletItem;
    ServerLevel level;
    ServerPlayer player;
    ItemStack bracelet;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
        braceletItem = (DeceptionBraceletItem) ItemRegistry.DECEPTION_BRACELET.get();
        MinecraftForge.EVENT_BUS.addListener((EntityTeleportEvent e) -> e.setCanceled(cancelTeleports));
    }

    @BeforeEach
    void world() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        level.m_7967_(player);
        player.m_6034_(0, 64, 0);
        bracelet = new ItemStack(braceletItem);
        CuriosApi.getCurios(player).add(bracelet);
        player.m_20260_(true);
    }

    /**
     * Spawns a pig at z turned to look toward z + lookZ. With lookZ 1 the pig faces away from a
     * player at the origin, so a hit lands from behind; with -1 it faces the player.
     */
    Pig pigAt(double z, double lookZ) {
        Pig pig = EntityType.f_20510_.create(level);
        pig.m_6034_(0, 64, z);
        pig.m_7618_(EntityAnchorArgument.Anchor.FEET, new Vec3(0, 64, z + lookZ));
        level.m_7967_(pig);
        return pig;
    }

    /**
     * Adds the given mana to the bracelet, deals 4 damage from the player and returns the health
     * lost, counted from 20.
     */
    float hit(Pig target, float mana) {
        braceletItem.charge(bracelet, mana);
        target.m_6469_(DamageSource.m_19344_(player), 4);
        return 20 - target.m_21223_();
    }

    @Test
    void backstabFromBehindKnocksBackAndDealsTwoAndAHalfTimes() {
        Pig pig = pigAt(2, 1);
        // From behind with 5 mana the hit deals 2.5 × 4 = 10, pushes the pig further along +z and
        // uses all 5 mana.
        assertEquals(10, hit(pig, 5));
        assertTrue(pig.m_20184_().f_82481_ > 0, "pushed away from the player");
        assertEquals(0, braceletItem.getMana(bracelet));
    }

    @Test
    void strikeFromTheFrontOnlyKnocksBack() {
        Pig pig = pigAt(2, -1);
        // From the front only the knockback applies: damage stays 4 and 2 of the 5 mana are spent,
        // leaving 3.
        assertEquals(4, hit(pig, 5));
        assertEquals(3, braceletItem.getMana(bracelet));
        assertTrue(pig.m_20184_().f_82481_ > 0);
    }

    @Test
    void backstabNeedsTheBraceletManaAnEmptyHandAndCrouching() {
        // With 4 mana, enough for knockback but not the 3 more a backstab needs, the hit stays
        // plain. So does a hit while not crouching, with an item in hand or with no bracelet worn,
        // and the last case also leaves the pig unmoved.
        assertEquals(4, hit(pigAt(2, 1), 4), "a hit from behind without the 3 extra mana is plain");
        player.m_20260_(false);
        assertEquals(4, hit(pigAt(2, 1), 5));
        player.m_20260_(true);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.RAW_CHALK.get()));
        assertEquals(4, hit(pigAt(2, 1), 0));
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        CuriosApi.getCurios(player).clear();
        Pig pig = pigAt(2, 1);
        assertEquals(4, hit(pig, 0));
        assertEquals(0, pig.m_20184_().f_82481_);
    }

    @Test
    void invisibleWhileSneakingOrUnderAnInvisibilityEffect() {
        // m_20145_ is true while crouching with a charged bracelet or under f_19609_, and false
        // otherwise, including when the bracelet is removed while crouching.
        braceletItem.charge(bracelet, 100);
        player.m_8119_();
        assertTrue(player.m_20145_());
        player.m_20260_(false);
        player.m_8119_();
        assertFalse(player.m_20145_());
        player.activeEffects.add(MobEffects.f_19609_);
        player.m_8119_();
        assertTrue(player.m_20145_());
        player.activeEffects.clear();
        player.m_20260_(true);
        CuriosApi.getCurios(player).clear();
        player.m_8119_();
        assertFalse(player.m_20145_(), "taking the bracelet off while sneaking shows the player");
    }

    @Test
    void upkeepCostsOneManaATickWhileCrouching() {
        // Each crouching tick takes 1 mana (10 becomes 9), and a standing tick takes none.
        braceletItem.charge(bracelet, 10);
        player.m_8119_();
        assertEquals(9, braceletItem.getMana(bracelet));
        player.m_20260_(false);
        player.m_8119_();
        assertEquals(9, braceletItem.getMana(bracelet));
        assertEquals(Faction.FEY_COURT, braceletItem.getFaction());
        assertEquals(150, braceletItem.getMaxIre());
    }

    @Test
    void blinkLandsBehindTheNearestEntityInViewFacingIt() {
        // Of the pigs at z 5, 10 and -3, the one at 5 is the nearest in view; the one at -3 is
        // behind the player. The player lands 1.5 blocks short of it at z 3.5, in block 0, 64, 3,
        // facing straight at its bounding box centre, and the full 1000 mana is spent.
        Pig near = pigAt(5, 1);
        pigAt(10, 1);
        pigAt(-3, 1);
        braceletItem.charge(bracelet, 1000);
        player.m_6135_();
        assertEquals(new BlockPos(0, 64, 3), player.m_142538_());
        assertEquals(3.5, player.m_20189_(), 1e-9);
        Vec3 toCentre = near.m_142469_().m_82399_().m_82546_(player.m_146892_()).m_82541_();
        assertEquals(1, player.m_20154_().m_82526_(toCentre), 1e-9);
        assertEquals(0, braceletItem.getMana(bracelet));
    }

    @Test
    void blinkWithNothingInViewKeepsTheMana() {
        // With only the pig behind the player, blink finds no target and spends nothing.
        pigAt(-3, 1);
        braceletItem.charge(bracelet, 1000);
        player.m_6135_();
        assertEquals(1000, braceletItem.getMana(bracelet));
    }

    @Test
    void blinkBehindAPlayerTellsThem() {
        // Blinking toward a player at z 6 lands 1.5 short, at 4.5, and sends that player the
        // deception message.
        ServerPlayer other = new ServerPlayer(level);
        other.m_6034_(0, 64, 6);
        level.m_7967_(other);
        braceletItem.charge(bracelet, 1000);
        player.m_6135_();
        assertEquals(4.5, player.m_20189_(), 1e-9);
        assertEquals("hedgemagic:message.deception", ((TranslatableComponent) other.messages.get(0)).getKey());
    }

    @Test
    void blinkStaysPutWhenCancelledOrShortOfMana() {
        // 999 mana is one short of the 1000 cost, so the player stays put and keeps the mana.
        // charge adds to what is stored, so 999 + 1 = 1000 is then spent by the cancelled blink
        // even though the player stays at z 0.
        pigAt(5, 1);
        braceletItem.charge(bracelet, 999);
        player.m_6135_();
        assertEquals(0, player.m_20189_());
        assertEquals(999, braceletItem.getMana(bracelet));
        braceletItem.charge(bracelet, 1);
        cancelTeleports = true;
        try {
            player.m_6135_();
        } finally {
            cancelTeleports = false;
        }
        assertEquals(0, player.m_20189_());
        assertEquals(0, braceletItem.getMana(bracelet));
    }

    @Test
    void waterWalkingHoldsAPlayerOnWaterUnlessCrouching() {
        // Boots with level 1 water walking are equipped and f_49990_ is placed at the player's
        // position, with motion starting at 0.3, -0.5, 0.2.
        ItemStack boots = new ItemStack(new ArmorItem(EquipmentSlot.FEET, new Item.Properties()));
        EnchantmentHelper.m_44865_(Map.of(EnchantRegistry.WATER_WALKING.get(), 1), boots);
        player.m_8061_(EquipmentSlot.FEET, boots);
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
        player.m_20334_(0.3, -0.5, 0.2);
        player.m_8119_();
        assertEquals(-0.5, player.m_20184_().f_82480_, "crouching sinks");
        player.m_20260_(false);
        player.m_8119_();
        // Once the player stops crouching, the second motion component becomes 0, the first keeps
        // 0.3, and m_20096_ reports true.
        assertEquals(0, player.m_20184_().f_82480_);
        assertEquals(0.3, player.m_20184_().f_82479_);
        assertTrue(player.m_20096_());
        // The enchantment accepts feet armour but not chest armour or a non-armour item.
        assertTrue(EnchantRegistry.WATER_WALKING.get().m_6081_(boots));
        assertFalse(EnchantRegistry.WATER_WALKING.get().m_6081_(new ItemStack(new ArmorItem(EquipmentSlot.CHEST, new Item.Properties()))));
        assertFalse(EnchantRegistry.WATER_WALKING.get().m_6081_(new ItemStack(ItemRegistry.RAW_CHALK.get())));
    }
}
