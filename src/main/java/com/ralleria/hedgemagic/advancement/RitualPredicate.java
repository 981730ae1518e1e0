/*
 * Filter that decides whether a completed ritual recipe satisfies an advancement criterion: an
 * optional ritual effect plus an inclusive tier range. fromJson reads it from the criterion's
 * ritual object and falls back to the shared ANY instance when that object is absent or null.
 */
package com.ralleria.hedgemagic.advancement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mna.api.recipes.IRitualRecipe;
import com.mna.api.rituals.RitualEffect;
import com.mna.rituals.RitualInit;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class RitualPredicate {
    private final RitualEffect ritual;
    private final int minTier;
    private final int maxTier;
    /**
     * matches compares ANY by identity, so only this exact instance short-circuits; a predicate
     * built with the same null, 0 and 5 values still runs every check.
     */
    public static final RitualPredicate ANY = new RitualPredicate();

    public RitualPredicate()
    {
        this(null, 0, 5);
    }

    public RitualPredicate(@Nullable RitualEffect ritual, int min, int max)
    {
        this.ritual = ritual;
        this.minTier = min;
        this.maxTier = max;
    }

    public boolean matches(IRitualRecipe recipe)
    {
        if (this == ANY)
        {
            return true;
        }
        else
        {
            if(ritual != null)
            {
                if(!ritual.matchRitual(recipe.getRegistryId()))
                    return false;
            }

            // Both bounds are inclusive: with minTier 2 and maxTier 3, tiers 2 and 3 pass while
            // tiers 1 and 4 fail.
            if(recipe.getTier() < minTier)
                return false;

            if(recipe.getTier() > maxTier)
                return false;

            return true;
        }
    }

    public static RitualPredicate fromJson(@Nullable JsonElement jsonElement)
    {
        if (jsonElement != null && !jsonElement.isJsonNull())
        {
            JsonObject jsonobject = GsonHelper.m_13918_(jsonElement, "ritual");
            RitualEffect ritual = null;
            if(jsonobject.has("id"))
                ritual = RitualInit.RITUAL_EFFECTS.getValue(new ResourceLocation(jsonobject.get("id").getAsString()));
            // Absent keys keep the defaults 0 and 5, which are the same bounds the no-argument
            // constructor uses; getAsInt throws when a present value is not numeric.
            int min = 0;
            if(jsonobject.has("minTier"))
                min = jsonobject.get("minTier").getAsInt();
            int max = 5;
            if(jsonobject.has("maxTier"))
                max = jsonobject.get("maxTier").getAsInt();

            return new RitualPredicate(ritual, min, max);
        }
        else
        {
            return ANY;
        }
    }
}
