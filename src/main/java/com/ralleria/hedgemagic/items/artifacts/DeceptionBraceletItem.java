/*
 * Defines a chargeable curio tied to Faction.FEY_COURT, built with a charge capacity of 10000 and
 * a maximum ire one and a half times that of ItemTrickeryBracelet. On each tick effect, while
 * playerIn.m_6047_() is true, it draws one unit of mana from the first curio slot that holds this
 * item, not from the ticked stack.
 */
package com.ralleria.hedgemagic.items.artifacts;

import com.ralleria.hedgemagic.api.HMCreativeTab;
import com.ralleria.hedgemagic.items.ItemRegistry;
import com.mna.api.capabilities.Faction;
import com.mna.api.items.ChargeableItem;
import com.mna.items.ItemInit;
import com.mna.items.artifice.curio.IPreEnchantedItem;
import com.mna.items.artifice.curio.ItemTrickeryBracelet;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;

public class DeceptionBraceletItem extends ChargeableItem implements IPreEnchantedItem<DeceptionBraceletItem> {

	/**
	 * How far the blink reaches; CommonEventHandler.onLivingJump reads it.
	 */
	public static final double BLINK_RANGE = 32D;
	
	public DeceptionBraceletItem() {
		super(new Item.Properties().setNoRepair().m_41491_(HMCreativeTab.INSTANCE).m_41497_(Rarity.EPIC), 10000f);
	}
	
	@Override
	protected boolean tickEffect(ItemStack itemStack, Player playerIn, Level level, int slot, float charges, boolean selected) {
		if (playerIn.m_6047_()) {
			// Mana is taken from t.stack(), the equipped curio, through the registry instance
			// rather than this; if no such curio is found nothing is drawn, yet the method still
			// returns true.
			CuriosApi.getCuriosHelper().findFirstCurio(playerIn, this).ifPresent(t -> { ((DeceptionBraceletItem)ItemRegistry.DECEPTION_BRACELET.get()).consumeMana(t.stack(), 1F, playerIn); });
			return true;
		}
		return false;
	}

	@Override
	public Faction getFaction() {
		return Faction.FEY_COURT;
	}
	
	@Override
	public float getMaxIre() {
		// Scales the trickery bracelet's value: if that returns 20, this returns 30.
		return ((ItemTrickeryBracelet)ItemInit.TRICKERY_BRACELET.get()).getMaxIre() * 1.5f;
	}
}
