// Stand-in for Mana and Artifice's ISpellDefinition: the parts a spell is made of.
package com.mna.api.spells.base;

import net.minecraft.resources.ResourceLocation;

public interface ISpellDefinition {
    /** The index of the part in the spell, or -1 when the spell lacks it. */
    int findComponent(ResourceLocation component);
}
