/*
 * An item with no behaviour of its own, built with m_41487_(16) and HMCreativeTab on its
 * properties.
 */
package com.ralleria.hedgemagic.items;

import com.ralleria.hedgemagic.api.HMCreativeTab;

import net.minecraft.world.item.Item;

public class RawChalkItem extends Item {

    public RawChalkItem(Properties properties) {
        super(properties.m_41487_(16).m_41491_(HMCreativeTab.INSTANCE));
    }

    public RawChalkItem() {
       this(new Properties());
    }
}
