// Stand-in for Mana and Artifice's ItemSpell: a spell held in the hand.
package com.mna.items.sorcery;

import net.minecraft.world.item.Item;

public class ItemSpell extends Item {
    public ItemSpell() { super(new Item.Properties().m_41487_(1)); }
}
