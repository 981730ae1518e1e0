// Stand-in for Mana and Artifice's EntityRitual: waits over its runes until confirmRitualReagents() starts it, applies
// its effect after the effect's application ticks (scaled by speed), posts RitualCompleteEvent and goes away.
package com.mna.entities.rituals;

import java.util.IntSummaryStatistics;
import java.util.UUID;

import com.mna.api.events.RitualCompleteEvent;
import com.mna.api.rituals.IRitualContext;
import com.mna.api.rituals.RitualBlockPos;
import com.mna.api.rituals.RitualEffect;
import com.mna.recipes.rituals.RitualRecipe;
import com.mna.rituals.RitualInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

public class EntityRitual extends Entity implements IRitualContext {
    private NonNullList<RitualBlockPos> positions = NonNullList.m_122779_();
    private ResourceLocation ritualName;
    private float speed = 1;
    private UUID casterUUID;
    private boolean started;
    private int ticksStarted;

    public EntityRitual(EntityType<? extends EntityRitual> type, Level level) { super(type, level); }

    public void setRitualBlockLocations(NonNullList<RitualBlockPos> positions) { this.positions = positions; }

    public void setRitualName(ResourceLocation name) { this.ritualName = name; }

    public void setSpeed(float speed) { this.speed = speed; }

    public void setCasterUUID(UUID caster) { this.casterUUID = caster; }

    public float getSpeed() { return speed; }

    /** Starts a waiting ritual if its effect allows; otherwise shows the caster why. False once started. */
    public boolean confirmRitualReagents() {
        if (started)
            return false;
        Component reason = getEffect().canRitualStart(this);
        if (reason != null) {
            Player caster = getCaster();
            if (caster != null)
                caster.m_5661_(reason, true);
            return false;
        }
        return started = true;
    }

    @Override
    public void m_8119_() {
        // Progress is the count of started ticks divided by speed, so speed 2 doubles the wait: an
        // effect that needs 20 ticks applies on the 40th tick.
        if (started && getEffect().tickRitual(this, (int) (++ticksStarted / speed))) {
            MinecraftForge.EVENT_BUS.post(new RitualCompleteEvent(getCaster(), RitualRecipe.get(ritualName)));
            m_146870_();
        }
    }

    private RitualEffect getEffect() {
        // Throws when no registered effect matches the ritual name.
        return RitualInit.RITUAL_EFFECTS.getValues().stream().filter(e -> e.matchRitual(ritualName)).findFirst().orElseThrow();
    }

    public Player getCaster() {
        return (Player) f_19853_.getAllEntities().stream().filter(e -> e instanceof Player && e.m_142081_().equals(casterUUID)).findFirst().orElse(null);
    }

    /** The middle of the rune pattern. */
    @Override
    public BlockPos getCenter() {
        IntSummaryStatistics x = positions.stream().mapToInt(p -> p.getBlockPos().x()).summaryStatistics();
        IntSummaryStatistics z = positions.stream().mapToInt(p -> p.getBlockPos().z()).summaryStatistics();
        // Uses the midpoint of the runes' x and z spans at the first rune's height; integer
        // division rounds toward zero, so x from -3 to 0 gives -1.
        return new BlockPos((x.getMin() + x.getMax()) / 2, positions.get(0).getBlockPos().y(), (z.getMin() + z.getMax()) / 2);
    }

    @Override
    public Level getWorld() { return f_19853_; }

    @Override
    public NonNullList<RitualBlockPos> getAllPositions() { return positions; }
}
