/*
 * Entry point of the hedgemagic mod. Its constructor wires listeners and deferred registers onto
 * the mod event bus and the Forge event bus. Items, blocks, enchantments and tiles are registered
 * through their DeferredRegister objects. The nested RegistryEvents class adds four ritual effects
 * when the RitualEffect registry event arrives. Instance methods annotated with SubscribeEvent
 * receive game events because the constructor registers this object on the Forge bus; guidebook
 * registration and ritual completion reach the class this way, and ritual completion feeds the
 * advancement trigger held in HMAdvancementTriggers.
 */
package com.ralleria.hedgemagic;

import com.ralleria.hedgemagic.advancement.HMAdvancementTriggers;
import com.ralleria.hedgemagic.blocks.BlockRegistry;
import com.ralleria.hedgemagic.blocks.tile.TileRegistry;
import com.ralleria.hedgemagic.blocks.tile.renderer.HMRenderers;
import com.ralleria.hedgemagic.enchants.EnchantRegistry;
import com.ralleria.hedgemagic.items.ItemRegistry;
import com.ralleria.hedgemagic.rituals.effects.RitualEffectCoalescence;
import com.ralleria.hedgemagic.rituals.effects.RitualEffectCrystallineWeb;
import com.ralleria.hedgemagic.rituals.effects.RitualEffectLostKnowledge;
import com.ralleria.hedgemagic.rituals.effects.RitualEffectNewLife;
import com.mna.api.events.RitualCompleteEvent;
import com.mna.api.guidebook.RegisterGuidebooksEvent;
import com.mna.api.rituals.RitualEffect;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("hedgemagic")
public class HedgeMagic
{

    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Must equal the string in the Mod annotation, since other classes build their
     * ResourceLocations and deferred registers from it.
     */
    public static final String MODID = "hedgemagic";

    public HedgeMagic()
    {
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // clientSetup is protected, and this method reference can reach it only because both
        // classes share a package; FMLClientSetupEvent fires only on the client, so on a dedicated
        // server this listener is never called.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientHandler::clientSetup);
        // The nested lambda defers loading HMRenderers until the client side is confirmed, so a
        // dedicated server never loads that class.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            MinecraftForge.EVENT_BUS.register(HMRenderers.class);
        });

        // Each DeferredRegister must be attached to the mod bus before registry events fire, or
        // its entries are never added to the game registries.
        IEventBus hmBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegistry.ITEMS.register(hmBus); // items
        BlockRegistry.BLOCKS.register(hmBus); // blocks
        EnchantRegistry.ENCHANTMENTS.register(hmBus); // enchants
        TileRegistry.TILES.register(hmBus); // tiles

        // Registers the WATER_WALKING object itself on the Forge bus, so that any instance methods
        // it annotates with SubscribeEvent receive game events.
        MinecraftForge.EVENT_BUS.register(EnchantRegistry.WATER_WALKING);
    }

    private void setup(final FMLCommonSetupEvent event)
    {

    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {

    }

    /**
     * Subscribed on the mod bus because the RitualEffect registry event is posted there, not on
     * the Forge bus.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {

        @SubscribeEvent
        public static void onRegisterRituals(RegistryEvent.Register<RitualEffect> event) {
            // Each effect gets a constructor location under rituals/ and a separate registry name,
            // and the two need not mirror each other, as the crystalline web entry shows.
            event.getRegistry().register(new RitualEffectLostKnowledge(
                    new ResourceLocation(MODID, "rituals/lost_knowledge")
            ).setRegistryName(new ResourceLocation(MODID, "ritual-effect-lost-knowledge")));

            event.getRegistry().register(new RitualEffectNewLife(
                    new ResourceLocation(MODID, "rituals/new_life")
            ).setRegistryName(new ResourceLocation(MODID, "ritual-effect-new-life")));

            event.getRegistry().register(new RitualEffectCrystallineWeb(
                    new ResourceLocation(MODID, "rituals/crystalline_web")
            ).setRegistryName(new ResourceLocation(MODID, "ritual-effect-crystal-web")));

            event.getRegistry().register(new RitualEffectCoalescence(
                    new ResourceLocation(MODID, "rituals/coalescence")
            ).setRegistryName(new ResourceLocation(MODID, "ritual-effect-coalescence")));


            LOGGER.info("Registered Hedge Magic rituals.");
        }
    }

    /**
     * Reached through the Forge-bus registration in the constructor, since this is an instance
     * method.
     */
    @SubscribeEvent
    public void onRegisterGuidebook(RegisterGuidebooksEvent e)
    {
        e.getRegistry().addGuidebookPath(new ResourceLocation(MODID, "guide"));

        LOGGER.info("Registered Hedge Magic codex arcana content.");
    }

    @SubscribeEvent
    public void onRitualComplete(RitualCompleteEvent e) {
        // The trigger runs only when the caster is non-null and its f_19853_ reports false for
        // m_5776_. The caster is then passed as a ServerPlayer together with the ritual recipe,
        // and RITUAL_ACTIVATION checks it against each listening criterion's RitualPredicate.
        if(e.getCaster() != null && !e.getCaster().f_19853_.m_5776_())
            HMAdvancementTriggers.RITUAL_ACTIVATION.trigger((ServerPlayer) e.getCaster(), e.getRitual());
    }
}
