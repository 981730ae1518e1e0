// Stand-in for Mana and Artifice's ItemInit: the host's items that the mod names.
package com.mna.items;

import com.mna.items.artifice.curio.ItemTrickeryBracelet;
import com.mna.items.sorcery.ItemCrystalPhylactery;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final RegistryObject<ItemCrystalPhylactery> CRYSTAL_PHYLACTERY = register("crystal_phylactery", new ItemCrystalPhylactery());
    public static final RegistryObject<Item> VELLUM = register("vellum", new Item(new Item.Properties()));
    public static final RegistryObject<Item> GUIDE_BOOK = register("guide_book", new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> CHIMERITE_GEM = register("chimerite_gem", new Item(new Item.Properties()));
    public static final RegistryObject<ItemTrickeryBracelet> TRICKERY_BRACELET = register("trickery_bracelet", new ItemTrickeryBracelet());

    /**
     * Each item is built when this class first loads and named in the mna namespace.
     */
    private static <T extends Item> RegistryObject<T> register(String name, T item) {
        return RegistryObject.of(new ResourceLocation("mna", name), ForgeRegistries.ITEMS, item);
    }
}
