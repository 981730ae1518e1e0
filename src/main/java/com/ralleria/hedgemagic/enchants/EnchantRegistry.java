/*
 * Holds the deferred register for hedgemagic enchantments and its single water_walking entry.
 */
package com.ralleria.hedgemagic.enchants;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantRegistry
{
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "hedgemagic");
    /**
     * The supplier runs at registration time, and that is when WaterWalkerEnchantment's
     * constructor subscribes the instance to the Forge event bus.
     */
    public static final RegistryObject<Enchantment> WATER_WALKING = ENCHANTMENTS.register("water_walking", () -> new WaterWalkerEnchantment(Enchantment.Rarity.UNCOMMON));
}
