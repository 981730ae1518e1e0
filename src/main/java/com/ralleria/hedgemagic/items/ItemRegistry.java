/*
 * Holds all the mod's items in one DeferredRegister under "hedgemagic". Each RegistryObject's
 * supplier builds its item only when Forge runs registration, so get() works only after that, and
 * ITEMS must be attached to an event bus for any entry to register. Chalk tiers, the note, three
 * block items and the bracelet are listed here.
 */
package com.ralleria.hedgemagic.items;

import com.ralleria.hedgemagic.api.HMCreativeTab;
import com.ralleria.hedgemagic.blocks.BlockRegistry;
import com.ralleria.hedgemagic.items.artifacts.DeceptionBraceletItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "hedgemagic");

    public static final RegistryObject<Item> RAW_CHALK = ITEMS.register("raw_chalk", () -> new RawChalkItem());
    /**
     * The numbers 0, 1, 3 and 5 match CHALK_TIER constants; any other number would leave the
     * item's tier null.
     */
    public static final RegistryObject<Item> RUDIMENTARY_CHALK = ITEMS.register("rudimentary_chalk", () -> new ActivationPowderItem(0));
    public static final RegistryObject<Item> MINOR_CHALK = ITEMS.register("minor_chalk", () -> new ActivationPowderItem(1));
    public static final RegistryObject<Item> LESSER_CHALK = ITEMS.register("lesser_chalk", () -> new ActivationPowderItem(3));
    public static final RegistryObject<Item> GREATER_CHALK = ITEMS.register("greater_chalk", () -> new ActivationPowderItem(5));

    public static final RegistryObject<Item> ANCIENT_NOTE = ITEMS.register("ancient_note", () -> new AncientNoteItem());

    /**
     * Each block item reads its BlockRegistry entry inside the supplier, which relies on Forge
     * registering blocks before items.
     */
    public static final RegistryObject<Item> WORLDBOUND_RIFT = ITEMS.register("worldbound_rift", () ->
            new BlockItem(
                    BlockRegistry.WORLDBOUND_RIFT.get(),
                    new Item.Properties().m_41491_(HMCreativeTab.INSTANCE)
            ));
    public static final RegistryObject<Item> COALESCED_SPAWNER = ITEMS.register("coalesced_spawner", () ->
            new BlockItem(
                    BlockRegistry.COALESCED_SPAWNER.get(),
                    new Item.Properties().m_41491_(HMCreativeTab.INSTANCE)
            ));
    public static final RegistryObject<Item> INERT_SPAWNER = ITEMS.register("inert_spawner", () ->
            new BlockItem(
                    BlockRegistry.INERT_SPAWNER.get(),
                    new Item.Properties().m_41491_(HMCreativeTab.INSTANCE)
            ));
    /**
     * CommonEventHandler casts this entry's get() to DeceptionBraceletItem, so it must keep
     * supplying that type.
     */
    public static final RegistryObject<Item> DECEPTION_BRACELET = ITEMS.register("deception_bracelet", () -> new DeceptionBraceletItem());
}
