// Stand-in for Mana and Artifice's RecipeRitual: the codex's view of a ritual recipe.
package com.mna.guide.recipe;

import com.mna.recipes.rituals.RitualRecipe;

import net.minecraft.resources.ResourceLocation;

public class RecipeRitual {
    private RitualRecipe recipe;

    public RecipeRitual(int x, int y) {
    }

    /** Looks the ritual recipe up by its id. */
    public void init_internal(ResourceLocation id) { this.recipe = RitualRecipe.get(id); }

    public RitualRecipe getRecipe() { return recipe; }
}
