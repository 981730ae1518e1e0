/*
 * Runs the mod's four rituals from start to finish in a server world and checks the advancement
 * hook and its predicate. Each test draws chalk runes around CENTER from a square string pattern
 * and drops a chalk stack at the centre, which the world turns into an EntityActivationItem. It
 * then ticks the world and inspects the EntityRitual, the presented items, the player's messages
 * and the granted advancements. Before every test a fresh level is built with a player standing at
 * 3, 64, 3, and that player is the caster the ritual reports.
 */
package com.ralleria.hedgemagic.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.ralleria.hedgemagic.advancement.RitualPredicate;
import com.ralleria.hedgemagic.blocks.BlockRegistry;
import com.ralleria.hedgemagic.items.ItemRegistry;
import com.mna.api.events.RitualCompleteEvent;
import com.mna.blocks.BlockInit;
import com.mna.blocks.ritual.ChalkRuneBlock;
import com.mna.entities.rituals.EntityRitual;
import com.mna.entities.utility.EntityPresentItem;
import com.mna.items.ItemInit;
import com.mna.items.sorcery.ItemCrystalPhylactery;
import com.mna.recipes.rituals.RitualRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RitualTest {
    /**
     * Patterns are square, with r marking a rune, and their middle character lands on CENTER.
     */
    static final String[] LOST_KNOWLEDGE = {"r...r", ".....", "..r..", ".....", "r...r"};
    static final String[] NEW_LIFE = {"r.r", ".r.", "r.r"};
    static final BlockPos CENTER = new BlockPos(0, 64, 0);
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void load() throws Exception { ModLoader.load(); }

    @BeforeEach
    void world() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        player.m_6034_(3, 64, 3);
        level.m_7967_(player);
    }

    /**
     * Rune positions are offset by half the pattern size, so in a 5-wide pattern column 0 is x -2
     * and column 4 is x +2. Only the first pattern.length characters of each row are read, so
     * every row must be at least as long as the row count.
     */
    void draw(String... pattern) {
        for (int row = 0; row < pattern.length; row++)
            for (int col = 0; col < pattern.length; col++)
                if (pattern[row].charAt(col) == 'r')
                    level.m_46597_(CENTER.offset(col - pattern.length / 2, 0, row - pattern.length / 2), BlockInit.CHALK_RUNE.get().m_49966_());
    }

    /**
     * Fills the 24 positions of a 5 × 5 square one block below the circle, skipping the centre
     * column.
     */
    void pool() {
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                if (x != 0 || z != 0)
                    level.m_46597_(new BlockPos(x, 63, z), Blocks.f_49990_.m_49966_());
    }

    /**
     * Adds a plain ItemEntity of the chalk just above the centre and expects the last entity in
     * the world to be an EntityActivationItem, so the world replaces chalk drops with that type
     * when they are added.
     */
    Entity throwChalk(RegistryObject<Item> chalk, int count) {
        level.m_7967_(new ItemEntity(level, 0.5, 64.1, 0.5, new ItemStack(chalk.get(), count)));
        Entity thrown = level.getAllEntities().get(level.getAllEntities().size() - 1);
        assertInstanceOf(EntityActivationItem.class, thrown);
        return thrown;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }

    <T> List<T> all(Class<T> type) {
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Fails unless exactly one presented item exists, then returns its stack.
     */
    ItemStack presented() {
        assertEquals(1, all(EntityPresentItem.class).size());
        return all(EntityPresentItem.class).get(0).getItem();
    }

    /**
     * Returns the key of the newest message, and throws if the player has none or it is not
     * translatable.
     */
    String lastMessage() { return ((TranslatableComponent) player.messages.get(player.messages.size() - 1)).getKey(); }

    @Test
    void lostKnowledgePresentsAGuideBookOverAPoolAndGrantsTheAdvancement() {
        pool();
        draw(LOST_KNOWLEDGE);
        Entity chalk = throwChalk(ItemRegistry.RUDIMENTARY_CHALK, 1);
        // One tick after the throw the centre rune is activated and a ritual stands at the block
        // centre, with speed 1.0 for rudimentary chalk and the player as caster. The emptied chalk
        // entity is removed only on the following tick.
        tick(1);
        assertTrue(level.m_8055_(CENTER).<Boolean>m_61143_(ChalkRuneBlock.ACTIVATED));
        EntityRitual ritual = all(EntityRitual.class).get(0);
        assertEquals(1.0f, ritual.getSpeed());
        assertEquals(0.5, ritual.m_20185_());
        assertEquals(0.5, ritual.m_20189_());
        assertSame(player, ritual.getCaster());
        tick(1);
        assertTrue(chalk.m_146910_(), "the emptied stack is removed once the ritual starts");
        // By tick 62 the ritual has ended, presented a guide book at y 65 (one above the circle)
        // and granted the advancement.
        tick(60);
        assertSame(ItemInit.GUIDE_BOOK.get(), presented().getItem());
        EntityPresentItem book = all(EntityPresentItem.class).get(0);
        assertEquals(65, book.m_20186_());
        assertTrue(all(EntityRitual.class).isEmpty());
        assertTrue(player.advancements.contains("hedgemagic:lost_knowledge/activated"));
    }

    @Test
    void lostKnowledgeWithoutTheFullPoolNeedsWater() {
        pool();
        // Removing one block of the ring is enough for the ritual to refuse with the needwater
        // message and leave the chalk in place.
        level.m_46597_(new BlockPos(2, 63, -1), Blocks.f_50016_.m_49966_());
        draw(LOST_KNOWLEDGE);
        Entity chalk = throwChalk(ItemRegistry.RUDIMENTARY_CHALK, 1);
        tick(60);
        assertEquals("ritual.hedgemagic.lost_knowledge.needwater", lastMessage());
        assertTrue(all(EntityPresentItem.class).isEmpty());
        assertFalse(chalk.m_146910_(), "no chalk is taken while the ritual cannot start");
    }

    @Test
    void newLifeSpawnsACreatureNearTheCentreWithoutTheAdvancement() {
        draw(NEW_LIFE);
        throwChalk(ItemRegistry.MINOR_CHALK, 1);
        // The new creature must be within 48 blocks of the centre on both horizontal axes, and
        // f_123809_ particles must have been emitted.
        tick(60);
        List<Mob> creatures = all(Mob.class);
        assertEquals(1, creatures.size());
        assertTrue(Math.abs(creatures.get(0).m_20185_()) <= 48 && Math.abs(creatures.get(0).m_20189_()) <= 48);
        assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123809_));
        assertTrue(player.advancements.isEmpty(), "the advancement's predicate names Lost Knowledge only");
    }

    @Test
    void crystallineWebPresentsEightChimeriteGems() {
        // A plus-shaped pattern with lesser chalk presents one stack of eight chimerite gems after
        // 30 ticks.
        draw(".r.", "rrr", ".r.");
        throwChalk(ItemRegistry.LESSER_CHALK, 1);
        tick(30);
        assertSame(ItemInit.CHIMERITE_GEM.get(), presented().getItem());
        assertEquals(8, presented().m_41613_());
    }

    @Test
    void coalescenceFillsAPhylacteryAndLeavesAnInertSpawner() {
        // The vanilla spawner three blocks above the centre gets an entity id set to the type the
        // filled phylactery must report.
        BlockPos spawner = CENTER.m_6630_(3);
        level.m_46597_(spawner, Blocks.f_50085_.m_49966_());
        ((SpawnerBlockEntity) level.m_7702_(spawner)).m_59801_().setEntityId(EntityType.f_20510_);
        draw("rrr", "rrr", "rrr");
        throwChalk(ItemRegistry.GREATER_CHALK, 1);
        tick(3);
        ItemStack phylactery = presented();
        assertTrue(ItemCrystalPhylactery.isFilled(phylactery));
        assertSame(EntityType.f_20510_, ItemCrystalPhylactery.getEntityType(phylactery));
        EntityPresentItem shown = all(EntityPresentItem.class).get(0);
        // The phylactery is presented at the block centre two above the circle, and the spawner is
        // replaced by the inert spawner with no tile left.
        assertEquals(List.of(0.5, 66.0, 0.5), List.of(shown.m_20185_(), shown.m_20186_(), shown.m_20189_()));
        assertSame(BlockRegistry.INERT_SPAWNER.get(), level.m_8055_(spawner).m_60734_());
        assertNull(level.m_7702_(spawner));
    }

    @Test
    void coalescenceWithoutASpawnerSaysSo() {
        // With no spawner above, the same ritual sends the no_spawner message and presents
        // nothing.
        draw("rrr", "rrr", "rrr");
        throwChalk(ItemRegistry.GREATER_CHALK, 1);
        tick(3);
        assertEquals("ritual.hedgemagic.coalescence.no_spawner", lastMessage());
        assertTrue(all(EntityPresentItem.class).isEmpty());
    }

    @Test
    void chalkBelowTheRecipeTierDoesNothing() {
        // Lesser chalk under the full 3 × 3 pattern starts nothing: no ritual, no activated runes,
        // and the chalk stays in place.
        draw("rrr", "rrr", "rrr");
        Entity chalk = throwChalk(ItemRegistry.LESSER_CHALK, 1);
        tick(5);
        assertTrue(all(EntityRitual.class).isEmpty());
        assertFalse(level.m_8055_(CENTER).<Boolean>m_61143_(ChalkRuneBlock.ACTIVATED));
        assertFalse(chalk.m_146910_());
    }

    @Test
    void higherChalkSlowsTheRitualToAFloorAndTakesOneChalkWhenItStarts() {
        draw(NEW_LIFE);
        // Three greater chalks on new life give a speed of 0.2. The stack is unchanged on the
        // start tick, loses one chalk on the next tick and keeps 2 after that.
        EntityActivationItem chalk = (EntityActivationItem) throwChalk(ItemRegistry.GREATER_CHALK, 3);
        tick(1);
        assertEquals(0.2f, all(EntityRitual.class).get(0).getSpeed(), 1e-6);
        assertEquals(3, chalk.m_32055_().m_41613_());
        tick(1);
        assertEquals(2, chalk.m_32055_().m_41613_());
        tick(1);
        assertEquals(2, chalk.m_32055_().m_41613_(), "a started ritual takes no more chalk");
        assertFalse(chalk.m_146910_());
    }

    @Test
    void chalkEntityWithoutASetTierTakesItsStacksTier() {
        draw(NEW_LIFE);
        // An EntityActivationItem built directly, with no tier given, reads its tier from its
        // stack, so minor chalk gives speed 1.0 after one tick.
        EntityActivationItem chalk = new EntityActivationItem(EntityType.ITEM, level);
        chalk.m_32045_(new ItemStack(ItemRegistry.MINOR_CHALK.get()));
        chalk.m_6034_(0.5, 64.1, 0.5);
        chalk.m_8119_();
        assertEquals(1.0f, all(EntityRitual.class).get(0).getSpeed());
    }

    @Test
    void chalkTooltipIsGold() {
        List<Component> tooltip = new ArrayList<>();
        // The first tooltip line is the translatable use message, styled gold.
        ItemRegistry.MINOR_CHALK.get().m_7373_(new ItemStack(ItemRegistry.MINOR_CHALK.get()), level, tooltip, null);
        TranslatableComponent line = (TranslatableComponent) tooltip.get(0);
        assertEquals("hedgemagic.chalk.use_message", line.getKey());
        assertEquals(ChatFormatting.GOLD, line.getStyle());
    }

    @Test
    void ritualWithoutAServerCasterGrantsNothing() {
        RitualRecipe recipe = RitualRecipe.get(new ResourceLocation("hedgemagic:rituals/lost_knowledge"));
        // Completion events with a null caster, a client-side Player, or a recipe other than lost
        // knowledge grant nothing. Only the server player completing lost knowledge gets exactly
        // one advancement.
        MinecraftForge.EVENT_BUS.post(new RitualCompleteEvent(null, recipe));
        MinecraftForge.EVENT_BUS.post(new RitualCompleteEvent(new Player(new Level(true)), recipe));
        MinecraftForge.EVENT_BUS.post(new RitualCompleteEvent(player, RitualRecipe.get(new ResourceLocation("hedgemagic:rituals/new_life"))));
        assertTrue(player.advancements.isEmpty());
        MinecraftForge.EVENT_BUS.post(new RitualCompleteEvent(player, recipe));
        assertEquals(1, player.advancements.size());
    }

    @Test
    void ritualPredicateChecksIdAndInclusiveTiers() {
        RitualRecipe lostKnowledge = RitualRecipe.get(new ResourceLocation("hedgemagic:rituals/lost_knowledge"));
        RitualRecipe web = RitualRecipe.get(new ResourceLocation("hedgemagic:rituals/crystalline_web"));
        // A Java null yields the shared ANY instance, and a JSON null also matches any recipe.
        assertSame(RitualPredicate.ANY, RitualPredicate.fromJson(null));
        assertTrue(RitualPredicate.fromJson(JsonParser.parseString("null")).matches(web));
        RitualPredicate byId = RitualPredicate.fromJson(JsonParser.parseString("{\"id\":\"hedgemagic:ritual-effect-crystal-web\"}"));
        assertTrue(byId.matches(web));
        assertFalse(byId.matches(lostKnowledge));
        // Tier bounds are inclusive: crystalline web falls inside 1 to 3 and lost knowledge
        // outside. A minimum above the maximum, or a range of 4 to 5, rejects crystalline web.
        RitualPredicate tiers = RitualPredicate.fromJson(JsonParser.parseString("{\"minTier\":1,\"maxTier\":3}"));
        assertTrue(tiers.matches(web));
        assertFalse(tiers.matches(lostKnowledge));
        assertFalse(RitualPredicate.fromJson(JsonParser.parseString("{\"minTier\":4,\"maxTier\":3}")).matches(web));
        assertFalse(new RitualPredicate(null, 4, 5).matches(web));
        // A JSON array must throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> RitualPredicate.fromJson(JsonParser.parseString("[1]")));
    }
}
