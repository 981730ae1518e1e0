// Stand-in for Mana and Artifice's RitualCompleteEvent: posted on the game bus when a ritual completes.
package com.mna.api.events;

import com.mna.api.recipes.IRitualRecipe;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class RitualCompleteEvent extends Event {
    private final Player caster;
    private final IRitualRecipe ritual;

    public RitualCompleteEvent(Player caster, IRitualRecipe ritual) {
        this.caster = caster;
        this.ritual = ritual;
    }

    /** The player who started the ritual, or null. */
    public Player getCaster() { return caster; }

    public IRitualRecipe getRitual() { return ritual; }
}
