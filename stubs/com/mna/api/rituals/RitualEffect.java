// Stand-in for Mana and Artifice's RitualEffect: what a ritual does, registered for the recipe id it is named after.
package com.mna.api.rituals;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class RitualEffect extends ForgeRegistryEntry<RitualEffect> {
    private final ResourceLocation ritualName;

    public RitualEffect(ResourceLocation ritualName) { this.ritualName = ritualName; }

    protected abstract boolean applyRitualEffect(IRitualContext context);

    protected abstract int getApplicationTicks(IRitualContext context);

    /** Why the ritual cannot start, or null when it may. */
    public Component canRitualStart(IRitualContext context) { return null; }

    public boolean spawnRitualParticles(IRitualContext context) { return false; }

    public boolean matchRitual(ResourceLocation recipeId) { return ritualName.equals(recipeId); }

    /** One tick of a started ritual: its particles, then its effect once the application ticks are reached; true once applied. */
    public boolean tickRitual(IRitualContext context, int ticks) {
        spawnRitualParticles(context);
        if (ticks < getApplicationTicks(context))
            return false;
        applyRitualEffect(context);
        return true;
    }
}
