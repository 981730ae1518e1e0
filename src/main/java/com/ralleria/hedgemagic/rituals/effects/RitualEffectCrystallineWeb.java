/*
 * Passes a stack of eight ItemInit.CHIMERITE_GEM items to the RitualEffectCreateEssence
 * constructor; all behaviour comes from that base class.
 */
package com.ralleria.hedgemagic.rituals.effects;

import com.mna.items.ItemInit;
import com.mna.rituals.effects.RitualEffectCreateEssence;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RitualEffectCrystallineWeb extends RitualEffectCreateEssence {

	public RitualEffectCrystallineWeb(ResourceLocation ritualName) {
		super(ritualName, new ItemStack(ItemInit.CHIMERITE_GEM.get(), 8));
	}

}
