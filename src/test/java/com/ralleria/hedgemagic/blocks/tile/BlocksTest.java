/*
 * Exercises the mod's blocks and block entities in small in-memory worlds: the ancient note, the
 * worldbound rift block and its renderer, the coalesced spawner with its phylactery slot and
 * crystal-fed mana, and the inert spawner. Before every test a fresh ServerLevel with one
 * ServerPlayer is built, and tests that need client behaviour make their own Level(true). The
 * helpers place blocks at the fixed POS and interact through use, so most tests go place,
 * interact, tick, then assert on the tile's fields. Mod loading runs once per class, before any of
 * this.
 */
package com.ralleria.hedgemagic.blocks.tile;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralleria.hedgemagic.blocks.BlockRegistry;
import com.ralleria.hedgemagic.blocks.WorldboundRiftBlock;
import com.ralleria.hedgemagic.blocks.tile.renderer.WorldboundRiftRenderer;
import com.ralleria.hedgemagic.items.ItemRegistry;
import com.mna.blocks.BlockInit;
import com.mna.gui.HUDOverlayRenderer;
import com.mna.gui.containers.providers.NamedRift;
import com.mna.items.ItemInit;
import com.mna.items.sorcery.ItemCrystalPhylactery;
import com.mna.items.sorcery.ItemSpell;
import com.mna.spells.SpellRecipe;
import com.mna.spells.SpellsInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * Every block under test sits here. use and spawner both target this position, so a second
     * block must be placed elsewhere.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void load() throws Exception { ModLoader.load(); }

    @BeforeEach
    void world() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        level.m_7967_(player);
    }

    /**
     * Puts held into the main hand, then calls m_6227_ on whatever block is at POS with a null
     * last argument and returns the result. The held stack is the same object the test keeps, so
     * tests can check its count afterwards.
     */
    InteractionResult use(Level world, Player user, ItemStack held) {
        user.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockState state = world.m_8055_(POS);
        return state.m_60734_().m_6227_(state, world, POS, user, InteractionHand.MAIN_HAND, null);
    }

    /**
     * The fill amount decides whether the spawner accepts the phylactery as filled: the spawner
     * tests treat 100 as filled and 50 as not.
     */
    static ItemStack phylactery(float fill) {
        ItemStack stack = new ItemStack(ItemInit.CRYSTAL_PHYLACTERY.get());
        ItemInit.CRYSTAL_PHYLACTERY.get().fill(stack, EntityType.f_20510_, fill, null);
        return stack;
    }

    /**
     * Places the spawner at POS and one crystal per count along x starting at -10 (3 crystals go
     * to x -10, -9 and -8 at y 64, z 10). If held is non-null it is handed to the spawner through
     * use. The cast fails if the block at POS has no CoalescedSpawnerTile.
     */
    CoalescedSpawnerTile spawner(Level world, ItemStack held, int crystals) {
        world.m_46597_(POS, BlockRegistry.COALESCED_SPAWNER.get().m_49966_());
        for (int i = 0; i < crystals; i++)
            world.m_46597_(new BlockPos(-10 + i, 64, 10), BlockInit.MANA_CRYSTAL.get().m_49966_());
        if (held != null)
            use(world, player, held);
        return (CoalescedSpawnerTile) world.m_7702_(POS);
    }

    void tick(Level world, int ticks) {
        for (int i = 0; i < ticks; i++)
            world.tick();
    }

    /**
     * Counts Pig instances in the level field only, not in any client Level a test creates.
     */
    long pigs() { return level.getAllEntities().stream().filter(Pig.class::isInstance).count(); }

    @Test
    void ancientNoteBecomesVellumAndPinsLostKnowledgeOnTheClient() {
        // On a client Level the note pins the lost knowledge ritual and sends the read message.
        // The second half repeats this on the server world, where only the swap from note to
        // vellum happens.
        Player reader = new Player(new Level(true));
        reader.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.ANCIENT_NOTE.get()));
        ItemRegistry.ANCIENT_NOTE.get().m_7203_(reader.f_19853_, reader, InteractionHand.MAIN_HAND);
        assertTrue(reader.m_21205_().isEmpty());
        assertSame(ItemInit.VELLUM.get(), reader.inventory.get(0).getItem());
        assertEquals(new ResourceLocation("hedgemagic:rituals/lost_knowledge"), HUDOverlayRenderer.instance.getPinnedRecipe().getRecipe().m_6423_());
        assertEquals("hm.msg.ancient_note_read", ((TranslatableComponent) reader.messages.get(0)).getKey());

        // HUDOverlayRenderer.instance is shared static state, so the pin left by the client half
        // is cleared first; otherwise the null check below would see it.
        HUDOverlayRenderer.instance.setPinnedRecipe(null);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.ANCIENT_NOTE.get()));
        ItemRegistry.ANCIENT_NOTE.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertSame(ItemInit.VELLUM.get(), player.inventory.get(0).getItem());
        assertTrue(player.m_21205_().isEmpty());
        assertNull(HUDOverlayRenderer.instance.getPinnedRecipe());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void riftSpellActivatesTheRiftWhichThenOpensTheRiftMenu() {
        WorldboundRiftBlock rift = BlockRegistry.WORLDBOUND_RIFT.get();
        level.m_46597_(POS, rift.m_49966_());
        // An inactive rift emits no light, and an empty-handed use succeeds without opening a
        // menu.
        assertEquals(0, rift.getLightEmission(level.m_8055_(POS), level, POS));
        assertEquals(InteractionResult.SUCCESS, use(level, player, ItemStack.EMPTY));
        assertNull(player.openedMenu);
        // A spell without the rift component is refused. One whose parts include SpellsInit.RIFT
        // activates the block and returns true.
        assertFalse(rift.onHitBySpell(level, POS, new SpellRecipe()));
        assertTrue(rift.onHitBySpell(level, POS, new SpellRecipe(new ResourceLocation("mna:fire"), SpellsInit.RIFT)));
        BlockState active = level.m_8055_(POS);
        assertTrue(active.m_61143_(WorldboundRiftBlock.ACTIVE));
        assertEquals(15, rift.getLightEmission(active, level, POS));
        // The active shape reaches 28/16 of a block and the inactive one 23/16.
        assertEquals(28 / 16.0, rift.m_5940_(active, level, POS, null).bounds().maxY);
        assertEquals(23 / 16.0, rift.m_5940_(rift.m_49966_(), level, POS, null).bounds().maxY);
        // Once the rift is active, another rift spell returns false, and using the block while
        // holding a spell item fails without opening a menu. Only an empty hand opens the
        // NamedRift menu.
        assertFalse(rift.onHitBySpell(level, POS, new SpellRecipe(SpellsInit.RIFT)));
        assertEquals(InteractionResult.FAIL, use(level, player, new ItemStack(new ItemSpell())));
        assertNull(player.openedMenu);
        assertEquals(InteractionResult.SUCCESS, use(level, player, ItemStack.EMPTY));
        assertInstanceOf(NamedRift.class, player.openedMenu);
    }

    @Test
    void riftTileAnimatesAndDrawsItsPortalOnlyWhileActive() {
        Level client = new Level(true);
        client.m_46597_(POS, BlockRegistry.WORLDBOUND_RIFT.get().m_49966_());
        // The same tile object is kept across the state changes below, so its age and animation
        // show how it reacts to them.
        WorldboundRiftTile tile = (WorldboundRiftTile) client.m_7702_(POS);
        WorldboundRiftRenderer renderer = new WorldboundRiftRenderer(null);
        BufferBuilder buffer = new BufferBuilder();
        PoseStack pose = new PoseStack();
        tick(client, 3);
        // age reads 3 after three ticks and 1 on the tick after ACTIVE changes, so a state switch
        // restarts the count.
        assertEquals(3, tile.age);
        renderer.m_6922_(tile, 0, pose, type -> buffer, 15, 0);
        assertEquals("animation.model.inactive-idle", animation(tile));
        // An inactive tile plays the inactive idle animation and adds no vertices.
        assertTrue(buffer.vertices.isEmpty());

        client.m_46597_(POS, client.m_8055_(POS).m_61124_(WorldboundRiftBlock.ACTIVE, true));
        tick(client, 1);
        assertEquals("animation.model.active-idle", animation(tile));
        assertEquals(1, tile.age);
        renderer.m_6922_(tile, 0, pose, type -> buffer, 15, 0);
        // While active the renderer adds 8 vertices, each with the same four values at indices 3
        // to 6. The buffer lambda returns the one shared buffer for every render type, so all
        // vertices land in it.
        assertEquals(8, buffer.vertices.size());
        for (float[] vertex : buffer.vertices)
            assertArrayEquals(new float[] {0x5C, 0x07, 0x69, 230}, new float[] {vertex[3], vertex[4], vertex[5], vertex[6]});
        // The pose stack must be balanced after rendering, or later renders would inherit leftover
        // transforms.
        assertTrue(pose.m_85851_(), "every pushed pose is popped");
        client.m_46597_(POS, client.m_8055_(POS).m_61124_(WorldboundRiftBlock.ACTIVE, false));
        tick(client, 1);
        renderer.m_6922_(tile, 0, pose, type -> buffer, 15, 0);
        assertEquals("animation.model.inactive-idle", animation(tile));
    }

    /**
     * Reads the name of the first queued animation on the controller named controller for
     * animation instance 0, and throws if that controller is missing.
     */
    static String animation(WorldboundRiftTile tile) {
        return tile.getFactory().getOrCreateAnimationData(0).getAnimationControllers().get("controller")
                .currentAnimationBuilder.getRawAnimationList().get(0).animationName();
    }

    @Test
    void spawnerTakesOnePhylacteryAndGivesItBack() {
        // A held full phylactery moves into slot 0, which leaves the held stack empty.
        ItemStack held = phylactery(100);
        CoalescedSpawnerTile tile = spawner(level, held, 0);
        assertTrue(held.isEmpty());
        assertTrue(ItemCrystalPhylactery.isFilled(tile.getItem(0)));
        ItemStack second = phylactery(100);
        use(level, player, second);
        assertEquals(1, second.m_41613_(), "a full spawner refuses a second phylactery");
        // An empty hand takes the phylactery back into inventory slot 0, and using that stack
        // again puts it back in the spawner.
        use(level, player, ItemStack.EMPTY);
        assertTrue(tile.isEmpty());
        assertSame(ItemInit.CRYSTAL_PHYLACTERY.get(), player.inventory.get(0).getItem());
        use(level, player, player.inventory.get(0));
        // removeItemNoUpdate returns the stored stack and leaves the slot empty.
        assertTrue(ItemCrystalPhylactery.isFilled(tile.removeItemNoUpdate(0)));
        assertTrue(tile.isEmpty(), "the slot empties once taken");
    }

    @Test
    void fullInventoryLeavesThePhylacteryInTheSpawner() {
        CoalescedSpawnerTile tile = spawner(level, phylactery(100), 0);
        // 36 stacks of raw chalk fill every inventory slot, so the phylactery has nowhere to go
        // and the spawner keeps it.
        for (int i = 0; i < 36; i++)
            player.inventory.add(new ItemStack(ItemRegistry.RAW_CHALK.get()));
        use(level, player, ItemStack.EMPTY);
        assertFalse(tile.isEmpty());
    }

    @Test
    void spawnerGathersCrystalManaThenSpawnsItsMobInTheBox() {
        // The expected numbers fit one mana per crystal per tick after the first 200 ticks. Five
        // crystals over ticks 201 to 299 give 5 × 99 = 495; the 300th tick reaches 500, spawns and
        // resets the count to 0.
        CoalescedSpawnerTile tile = spawner(level, phylactery(100), 5);
        tick(level, 299);
        assertEquals(495, tile.manaTaken);
        assertEquals(0, pigs());
        tick(level, 1);
        // One spawn round yields between one and three pigs.
        assertTrue(pigs() >= 1 && pigs() <= 3);
        assertEquals(0, tile.manaTaken);
        // Each spawned pig lies in a box around the centre of POS: within 4.5 blocks horizontally
        // and 2.5 vertically.
        for (var pig : level.getAllEntities())
            if (pig instanceof Pig)
                assertTrue(Math.abs(pig.m_20185_() - 0.5) <= 4.5 && Math.abs(pig.m_20186_() - 64.5) <= 2.5 && Math.abs(pig.m_20189_() - 0.5) <= 4.5);
    }

    @Test
    void spawnerNeedsAFilledPhylacteryAndFullMana() {
        // A phylactery filled to 50 never spawns, even with enough crystals. A full one fed by a
        // single crystal reaches only 1 × 200 = 200 mana after 400 ticks, short of a spawn.
        spawner(level, phylactery(50), 5);
        tick(level, 400);
        assertEquals(0, pigs());
        // A new level keeps the second case separate, and pigs() reads the reassigned field.
        level = new ServerLevel();
        CoalescedSpawnerTile tile = spawner(level, phylactery(100), 1);
        tick(level, 400);
        assertEquals(0, pigs());
        assertEquals(200, tile.manaTaken);
    }

    @Test
    void removedCrystalStopsGivingMana() {
        CoalescedSpawnerTile tile = spawner(level, phylactery(100), 2);
        // Two crystals give 2 × 10 = 20 after 210 ticks. Once the first crystal's block is
        // replaced, only one crystal feeds for the last 10 ticks, so the total is 20 + 10 = 30.
        tick(level, 210);
        assertEquals(20, tile.manaTaken);
        level.m_46597_(new BlockPos(-10, 64, 10), Blocks.f_50016_.m_49966_());
        tick(level, 10);
        assertEquals(30, tile.manaTaken);
    }

    @Test
    void spawnerKeepsItsContentsThroughSaveAndDropsThemWhenBroken() {
        CoalescedSpawnerTile tile = spawner(level, phylactery(100), 3);
        tick(level, 250);
        // A new tile built from the same state and given the saved NBT must match the original's
        // manaTaken and spawnTime (both 150 after 250 ticks with 3 crystals) and hold the same
        // filled phylactery.
        CoalescedSpawnerTile loaded = new CoalescedSpawnerTile(POS, tile.m_58900_());
        loaded.deserializeNBT(tile.serializeNBT());
        assertEquals(List.of(150, 150), List.of(tile.manaTaken, loaded.manaTaken));
        assertEquals(List.of(150, 150), List.of(tile.spawnTime, loaded.spawnTime));
        assertSame(EntityType.f_20510_, ItemCrystalPhylactery.getEntityType(loaded.getItem(0)));
        assertTrue(ItemCrystalPhylactery.isFilled(loaded.getItem(0)));

        // Replacing the spawner block removes its tile and drops the stored phylactery as an item
        // entity.
        level.m_46597_(POS, Blocks.f_50016_.m_49966_());
        assertNull(level.m_7702_(POS));
        ItemEntity dropped = (ItemEntity) level.getAllEntities().stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
        assertSame(ItemInit.CRYSTAL_PHYLACTERY.get(), dropped.m_32055_().getItem());
    }

    @Test
    void filledSpawnerShowsParticlesOnTheClient() {
        Level client = new Level(true);
        // An empty spawner on the client shows no particles. After a full phylactery goes into
        // slot 0, the next tick shows both ash and poof particles.
        CoalescedSpawnerTile tile = spawner(client, null, 0);
        tick(client, 1);
        assertTrue(client.particles.isEmpty());
        tile.m_6836_(0, phylactery(100));
        tick(client, 1);
        assertTrue(client.particles.stream().anyMatch(p -> p.type() == ParticleTypes.ASH));
        assertTrue(client.particles.stream().anyMatch(p -> p.type() == ParticleTypes.POOF));
    }

    @Test
    void inertSpawnerIsAPlainBlock() {
        // The inert spawner is placed as an ordinary block, with no tile at its position.
        Block inert = BlockRegistry.INERT_SPAWNER.get();
        level.m_46597_(POS, inert.m_49966_());
        assertSame(inert, level.m_8055_(POS).m_60734_());
        assertNull(level.m_7702_(POS));
    }
}
