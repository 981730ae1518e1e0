// Stand-in for Mana and Artifice's HUDOverlayRenderer: keeps the recipe pinned on the player's HUD.
package com.mna.gui;

import com.mna.guide.recipe.RecipeRitual;

public class HUDOverlayRenderer {
    public static final HUDOverlayRenderer instance = new HUDOverlayRenderer();
    private RecipeRitual pinnedRecipe;

    public void setPinnedRecipe(RecipeRitual recipe) { this.pinnedRecipe = recipe; }

    public RecipeRitual getPinnedRecipe() { return pinnedRecipe; }
}
