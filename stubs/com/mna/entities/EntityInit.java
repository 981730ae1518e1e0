// Stand-in for Mana and Artifice's EntityInit: the host's entity types that the mod names.
package com.mna.entities;

import com.mna.entities.rituals.EntityRitual;
import com.mna.entities.utility.EntityPresentItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Both entity types are built when this class first loads, under the mna namespace.
 */
public class EntityInit {
    public static final RegistryObject<EntityType<EntityRitual>> RITUAL_ENTITY = RegistryObject.of(new ResourceLocation("mna", "ritual_entity"),
            ForgeRegistries.ENTITIES, new EntityType<>(EntityRitual::new, 0.5f, 0.5f));
    public static final RegistryObject<EntityType<EntityPresentItem>> PRESENT_ITEM = RegistryObject.of(new ResourceLocation("mna", "present_item"),
            ForgeRegistries.ENTITIES, new EntityType<>(EntityPresentItem::new, 0.5f, 0.5f));
}
