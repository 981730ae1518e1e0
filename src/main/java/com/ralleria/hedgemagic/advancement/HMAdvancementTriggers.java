package com.ralleria.hedgemagic.advancement;

import com.ralleria.hedgemagic.HedgeMagic;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The trigger must be added during common setup. An advancement that names activate_ritual cannot
 * resolve it before then.
 */
@Mod.EventBusSubscriber(modid = HedgeMagic.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class HMAdvancementTriggers{

    /**
     * This is a single shared instance. HedgeMagic.onRitualComplete fires this same object.
     */
    public static final RitualActivationTrigger RITUAL_ACTIVATION = new RitualActivationTrigger();

    @SubscribeEvent
    public static void commonLoad(FMLCommonSetupEvent event)
    {
        // Setup runs in parallel across mods, so the shared trigger map is written on the main thread.
        event.enqueueWork(() -> CriteriaTriggers.m_10595_(RITUAL_ACTIVATION));
    }
}
