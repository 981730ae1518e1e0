// Stand-in for Mana and Artifice's RitualRecipe: read from data/*/recipes/rituals/*.json, each a tier, an optional
// faction and a square rune pattern ("r" a chalk rune, "." none) centred on its middle cell.
package com.mna.recipes.rituals;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mna.api.capabilities.Faction;
import com.mna.api.recipes.IRitualRecipe;
import com.mna.api.rituals.RitualBlockPos;
import com.mna.blocks.BlockInit;
import com.mna.rituals.MatchedRitual;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;

public class RitualRecipe implements IRitualRecipe {
    private static Map<ResourceLocation, RitualRecipe> recipes;

    private final ResourceLocation id;
    private final int tier;
    private final Faction faction;
    private final String[] pattern;

    public RitualRecipe(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.tier = json.get("tier").getAsInt();
        this.faction = json.has("faction") ? Faction.valueOf(json.get("faction").getAsString()) : Faction.NONE;
        this.pattern = json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toArray(String[]::new);
    }

    /**
     * Ritual recipes are read once, on first use, from recipe JSON whose path starts with
     * rituals/, and kept in listing order, which matchAnyInWorld tries in turn.
     */
    private static synchronized Map<ResourceLocation, RitualRecipe> recipes() {
        if (recipes == null) {
            recipes = new LinkedHashMap<>();
            ResourceManager.listJson("recipes").forEach((id, json) -> {
                if (id.getPath().startsWith("rituals/"))
                    recipes.put(id, new RitualRecipe(id, json));
            });
        }
        return recipes;
    }

    public static RitualRecipe get(ResourceLocation id) { return recipes().get(id); }

    /** The recipe whose pattern is drawn with pos as its centre, exactly, or null. */
    public static MatchedRitual matchAnyInWorld(BlockPos pos, Level level) {
        for (RitualRecipe recipe : recipes().values()) {
            NonNullList<RitualBlockPos> runes = recipe.runesAround(pos, level);
            if (runes != null)
                return new MatchedRitual(recipe, runes, pos);
        }
        return null;
    }

    private NonNullList<RitualBlockPos> runesAround(BlockPos center, Level level) {
        NonNullList<RitualBlockPos> runes = NonNullList.m_122779_();
        int half = pattern.length / 2;
        for (int row = 0; row < pattern.length; row++) {
            for (int col = 0; col < pattern[row].length(); col++) {
                // Rows run along z and columns along x, both shifted by half the row count, so a
                // five-row pattern spans -2 to 2 around the centre.
                BlockPos pos = center.offset(col - half, 0, row - half);
                boolean isRune = level.m_8055_(pos).m_60713_(BlockInit.CHALK_RUNE.get());
                if (isRune != (pattern[row].charAt(col) == 'r'))
                    return null;
                if (isRune)
                    runes.add(new RitualBlockPos(pos));
            }
        }
        return runes;
    }

    /** getId */
    public ResourceLocation m_6423_() { return id; }

    @Override
    public ResourceLocation getRegistryId() { return id; }

    @Override
    public int getTier() { return tier; }

    public Faction getFactionRequirement() { return faction; }
}
