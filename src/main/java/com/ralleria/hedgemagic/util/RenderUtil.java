/*
 * Pins the lost_knowledge ritual recipe on the HUD overlay and shows a translated message, but
 * only when the player-world check passes.
 */
package com.ralleria.hedgemagic.util;

import com.mna.gui.HUDOverlayRenderer;
import com.mna.guide.recipe.RecipeRitual;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class RenderUtil {

	public static void openNote(Player player) {
		if (player.f_19853_.m_5776_()) {
			RecipeRitual ritRecipe = new RecipeRitual(0, 0);
			// The recipe is loaded by resource id after construction and before it is pinned.
			ritRecipe.init_internal(new ResourceLocation("hedgemagic:rituals/lost_knowledge"));
			player.m_5661_(new TranslatableComponent("hm.msg.ancient_note_read"), true);
			HUDOverlayRenderer.instance.setPinnedRecipe(ritRecipe);
		}
	}

}
