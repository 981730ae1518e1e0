// Stand-in for Mana and Artifice's SpellRecipe: a spell as its list of parts.
package com.mna.spells;

import java.util.List;

import com.mna.api.spells.base.ISpellDefinition;

import net.minecraft.resources.ResourceLocation;

public class SpellRecipe implements ISpellDefinition {
    private final List<ResourceLocation> components;

    public SpellRecipe(ResourceLocation... components) { this.components = List.of(components); }

    @Override
    public int findComponent(ResourceLocation component) { return components.indexOf(component); }
}
