/*
 * Creative tab labelled hedgemagic, held as one shared INSTANCE, whose m_6976_ builds a new
 * rudimentary chalk stack on every call.
 */
package com.ralleria.hedgemagic.api;

import com.ralleria.hedgemagic.items.ItemRegistry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class HMCreativeTab extends CreativeModeTab {

	public static final HMCreativeTab INSTANCE = new HMCreativeTab();
	HMCreativeTab() {
		super("hedgemagic");
	}
	
	@Override
	public ItemStack m_6976_() {
		return new ItemStack(ItemRegistry.RUDIMENTARY_CHALK.get());
	}

}
