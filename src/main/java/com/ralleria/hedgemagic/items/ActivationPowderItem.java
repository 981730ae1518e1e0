/*
 * A chalk item whose tier comes from CHALK_TIER, looked up by number, and that shows a gold
 * translatable tooltip line. When Forge asks for a custom entity, it builds an
 * EntityActivationItem that carries the dropping entity's position and m_20184_ vector, the stack
 * and the tier.
 */
package com.ralleria.hedgemagic.items;

import com.ralleria.hedgemagic.api.HMCreativeTab;
import com.ralleria.hedgemagic.entity.EntityActivationItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ActivationPowderItem extends Item {
    public enum CHALK_TIER {
        RUDIMENTARY(0, "rudimentary"),
        MINOR(1, "minor"),
        LESSER(3, "lesser"),
        @SuppressWarnings("unused")
        GREATER(5, "greater");
        public final int tier;
        public final String label;
        CHALK_TIER(int tier, String label) {
            this.tier = tier;
            this.label = label;
        }
        /**
         * Linear search over values(); numbers with no constant, such as 2 or 4, return null, and
         * the int constructor would then store that null as tier.
         */
        public static CHALK_TIER valueOfTier(int tier) {
            for (CHALK_TIER c : values()) {
                if (c.tier == tier)
                    return c;
            }
            return null;
        }
    }
    /**
     * Set once by the constructor and copied onto each EntityActivationItem in createEntity.
     */
    public CHALK_TIER tier;

    public ActivationPowderItem(CHALK_TIER t) {
        super(new Properties().m_41487_(16).m_41491_(HMCreativeTab.INSTANCE));
        tier = t;
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The gold line is added before any lines from super, so it appears first.
        tooltip.add((new TranslatableComponent("hedgemagic.chalk.use_message")).m_130940_(ChatFormatting.GOLD));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    public ActivationPowderItem(int t) {
        this(CHALK_TIER.valueOfTier(t));
    }

    /**
     * Defaults to tier 0, i.e. RUDIMENTARY.
     */
    public ActivationPowderItem() {
        this(0);
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }

    @Override
    public Entity createEntity(Level world, Entity location, ItemStack itemstack) {
        // Stacks of any other item get null, so no custom entity is made.
        if (! (itemstack.m_41720_() instanceof ActivationPowderItem) )
            return null;
        ActivationPowderItem chalkItem = (ActivationPowderItem) itemstack.m_41720_();
        EntityActivationItem chalkEntity = new EntityActivationItem(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack);
        chalkEntity.m_20256_(location.m_20184_());
        chalkEntity.setTier(chalkItem.tier);
        return chalkEntity;
    }
}
