/*
 * Loads the mod once and checks that what it registers can be found where the game and the mana
 * library look for it: registry entries, ritual effects, the advancement trigger, block render
 * types, the rift renderer, the guidebook and the creative tab icon. Everything runs in a single
 * test, so the first failing assertion hides every check after it.
 */
package com.ralleria.hedgemagic;

import static org.junit.jupiter.api.Assertions.*;

import com.ralleria.hedgemagic.advancement.HMAdvancementTriggers;
import com.ralleria.hedgemagic.api.HMCreativeTab;
import com.ralleria.hedgemagic.blocks.BlockRegistry;
import com.ralleria.hedgemagic.blocks.tile.TileRegistry;
import com.ralleria.hedgemagic.blocks.tile.renderer.WorldboundRiftRenderer;
import com.ralleria.hedgemagic.enchants.EnchantRegistry;
import com.ralleria.hedgemagic.items.ItemRegistry;
import com.mna.api.guidebook.RegisterGuidebooksEvent;
import com.mna.rituals.RitualInit;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class HedgeMagicTest {
    @Test
    void loadingRegistersEverything() throws Exception {
        ModLoader.load();
        // Holder classes and registries alternate. Each even index is a class whose public fields
        // are scanned, and the next index is the registry those fields must resolve in, so the
        // list must keep this order and an even length.
        List<?> registries = List.of(ItemRegistry.class, ForgeRegistries.ITEMS, BlockRegistry.class, ForgeRegistries.BLOCKS,
                TileRegistry.class, ForgeRegistries.BLOCK_ENTITIES, EnchantRegistry.class, ForgeRegistries.ENCHANTMENTS);
        for (int i = 0; i < registries.size(); i += 2)
            for (Field field : ((Class<?>) registries.get(i)).getFields())
                if (field.get(null) instanceof RegistryObject<?> entry) {
                    assertEquals("hedgemagic", entry.getId().getNamespace());
                    // assertSame requires the registry to return the very object the holder's
                    // entry resolves to, not an equal one.
                    assertSame(entry.get(), ((ForgeRegistry<?>) registries.get(i + 1)).getValue(entry.getId()));
                }
        // Ritual effect ids are the name with a ritual-effect- prefix in the hedgemagic namespace,
        // for example hedgemagic:ritual-effect-new-life.
        for (String name : List.of("lost-knowledge", "new-life", "crystal-web", "coalescence"))
            assertNotNull(RitualInit.RITUAL_EFFECTS.getValue(new ResourceLocation("hedgemagic", "ritual-effect-" + name)));
        assertSame(HMAdvancementTriggers.RITUAL_ACTIVATION, CriteriaTriggers.m_10597_(new ResourceLocation("hedgemagic:activate_ritual")));
        // Both spawner blocks must have an entry in the render type map.
        assertNotNull(ItemBlockRenderTypes.TYPE_BY_BLOCK.get(BlockRegistry.COALESCED_SPAWNER.get()));
        assertNotNull(ItemBlockRenderTypes.TYPE_BY_BLOCK.get(BlockRegistry.INERT_SPAWNER.get()));
        // The provider registered for the rift tile type is called with a new context and must
        // build a WorldboundRiftRenderer.
        assertInstanceOf(WorldboundRiftRenderer.class, BlockEntityRenderers.PROVIDERS.get(TileRegistry.WORLDBOUND_RIFT_TILE.get())
                .m_173570_(new BlockEntityRendererProvider.Context()));
        assertTrue(new RegisterGuidebooksEvent().getRegistry().paths.contains(new ResourceLocation("hedgemagic:guide")));
        assertSame(ItemRegistry.RUDIMENTARY_CHALK.get(), HMCreativeTab.INSTANCE.m_6976_().getItem());
    }
}
