// Stand-in for Mana and Artifice's IRitualRecipe: a ritual recipe's id and tier.
package com.mna.api.recipes;

import net.minecraft.resources.ResourceLocation;

public interface IRitualRecipe {
    ResourceLocation getRegistryId();

    int getTier();
}
