/*
 * Turns dropped activation powder into a ritual trigger. Each tick it checks nine nearby block
 * positions for chalk runes and asks RitualRecipe for a ritual matching the pattern there. On a
 * match it spawns sparkles. On the server, if a registered RitualEffect matches the recipe id, the
 * recipe tier is within the powder tier and no faction is needed, it marks the runes activated.
 * commandRitualEntity then either restarts a single nearby ritual entity, using up one powder, or
 * reports that none exists, and spawnRitualEntity creates one. The entity removes itself once its
 * stack is empty.
 */
package com.ralleria.hedgemagic.entity;

import com.ralleria.hedgemagic.items.ActivationPowderItem;
import com.mna.api.capabilities.Faction;
import com.mna.api.particles.MAParticleType;
import com.mna.api.particles.ParticleInit;
import com.mna.api.rituals.RitualBlockPos;
import com.mna.api.rituals.RitualEffect;
import com.mna.blocks.BlockInit;
import com.mna.blocks.ritual.ChalkRuneBlock;
import com.mna.entities.EntityInit;
import com.mna.entities.rituals.EntityRitual;
import com.mna.recipes.rituals.RitualRecipe;
import com.mna.rituals.MatchedRitual;
import com.mna.rituals.RitualInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Each tick this item looks for chalk runes around itself and starts or spawns a ritual. Without
 * setTier (a client copy, or one loaded from a save) the tier is taken from its chalk stack.
 */
public class EntityActivationItem extends ItemEntity
{
    /**
     * Null until setTier is called or the first ritual match reads it from the stack;
     * spawnParticles and spawnRitualEntity read tier.tier and rely on that assignment.
     */
    protected ActivationPowderItem.CHALK_TIER tier;
    
    public EntityActivationItem(Level level, double x, double y, double z, ItemStack itemStack, double mX, double mY, double mZ) {
        super(level, x, y, z, itemStack, mX, mY, mZ);
        this.m_32010_(50);
    }

    public EntityActivationItem(Level level, double x, double y, double z, ItemStack itemStack) {
        super(level, x, y, z, itemStack);
        this.m_32010_(50);
    }

    public EntityActivationItem(EntityType<? extends ItemEntity> entityType, Level level) {
        super(entityType, level);
        this.m_32010_(50);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        //check for chalk spots

        //Checks the 3x3 area of blocks around the entity for chalk runes
        for (int y : new int[] {0, -1, 1})
        {
            for (int x : new int[] {0, -1, 1}) {
                // The scan does not stop after a match, so every one of the nine positions holding
                // a chalk rune repeats the matching and triggering in the same tick.
                BlockPos checkPos = m_142538_().m_142390_(x).m_142385_(y);
                Block block = f_19853_.m_8055_(checkPos).m_60734_();

                if (block.getRegistryName().equals(BlockInit.CHALK_RUNE.getId())) {
                    //We found a valid chalk block!
                    MatchedRitual ritualMatch = RitualRecipe.matchAnyInWorld(checkPos, f_19853_);
                    if (ritualMatch != null) {
                        // Assumes the stack holds an ActivationPowderItem; the cast fails on any
                        // other item.
                        if (tier == null) tier = ((ActivationPowderItem) m_32055_().m_41720_()).tier;
                        spawnParticles();

                        if (!f_19853_.m_5776_()) {
                            //Find the RitualEffect
                            RitualEffect matchedEffect = RitualInit.RITUAL_EFFECTS.getValues().stream().filter(r -> r.matchRitual(ritualMatch.getRitual().m_6423_())).findFirst().orElse(null);

                            // With a tier 3 powder, this check accepts recipes up to tier 3 and
                            // refuses tier 4.
                            if (matchedEffect != null && ritualMatch.getRitual().getTier() <= tier.tier && ritualMatch.getRitual().getFactionRequirement().equals(Faction.NONE)) {
                                //We have a ritual-to-be if the tier is high enough
                                updateBlockStates(f_19853_, ritualMatch.getPositions(), true);
                                RitualInteractResult result = commandRitualEntity(f_19853_, m_142538_(), ritualMatch.getPositions());

                                if (result == RitualInteractResult.SPAWN) {
                                    spawnRitualEntity(f_19853_, ritualMatch.getRitual(), ritualMatch.getPositions());
                                }
                                else if (result == RitualInteractResult.STARTED) {
                                    // Only a restart uses up powder; SPAWN leaves the stack as it
                                    // is, and NO_ACTION does nothing.
                                    this.m_32055_().m_41774_(1);
                                }
                            }
                        }
                    }

                }
            }
        }

        if (this.m_32055_().m_41613_() <= 0)
        {
            this.m_6074_();
        }
    }

    /**
     * Only called with true here. Each matched position must hold a state with
     * ChalkRuneBlock.ACTIVATED; the new state is written, then passed to m_7260_ together with the
     * old one.
     */
    private void updateBlockStates(Level level, NonNullList<RitualBlockPos> matchedPositions, boolean activated) {
        var iterator = matchedPositions.iterator();
        while (iterator.hasNext()) {
            RitualBlockPos position = iterator.next();
            BlockState state = level.m_8055_(position.getBlockPos());
            BlockState newState = state.m_61124_(ChalkRuneBlock.ACTIVATED, activated);

            level.m_46597_(position.getBlockPos(), newState);
            level.m_7260_(position.getBlockPos(), state, newState, 2);
        }
    }

    private void spawnParticles() {
        // The particle count grows with tier: tier 2 gives 10 + 5 * 2 = 20 sparkles, scattered up
        // to 5 blocks either way on the first and third axes and up to 1 above.
        for (int i=0;i< (10 + (5 * tier.tier)) ;i++) {
            f_19853_.m_7106_(new MAParticleType(ParticleInit.SPARKLE_RANDOM.get()), this.m_20185_() + (f_19853_.m_5822_().nextFloat() * 10f - 5f), this.m_20186_() + f_19853_.m_5822_().nextFloat(), this.m_20189_() + (f_19853_.m_5822_().nextFloat() * 10f - 5f), 0, 0, 0);
        }
    }

    public void setTier(ActivationPowderItem.CHALK_TIER tier)
    {
        this.tier = tier;
    }

    private EntityRitual getRitualAbove(Level level, BlockPos pos) {
        // AABB(pos) is the one-block cube at pos, and growing it by 2 on every side gives a 5x5x5
        // search box.
        List<Entity> entities = level.m_6249_(this, new AABB(pos).m_82400_(2), (e) -> {
            return e.m_6095_() == EntityInit.RITUAL_ENTITY.get();
        });

        Entity ritualEntity = null;
        // Only exactly one ritual entity counts. With two or more in range this returns null, the
        // caller gets SPAWN, and yet another entity is created.
        if (entities != null && entities.size() == 1) {
            ritualEntity = entities.get(0);

            if (ritualEntity instanceof EntityRitual) {
                return (EntityRitual)ritualEntity;
            }
        }

        return null;
    }

    /**
     * UPDATED is never returned. A found entity whose confirmRitualReagents fails blocks spawning
     * without using up powder.
     */
    private RitualInteractResult commandRitualEntity(Level level, BlockPos pos, NonNullList<RitualBlockPos> matchedPositions) {
        EntityRitual ritualEntity = getRitualAbove(level, pos);

        if (ritualEntity != null) {
            //We found a ritual above the chalk object! Restart it.
            if (ritualEntity.confirmRitualReagents()) {
                return RitualInteractResult.STARTED;
            }
            else {
                return RitualInteractResult.NO_ACTION;
            }
        }

        return RitualInteractResult.SPAWN;
    }

    private boolean spawnRitualEntity(Level level, RitualRecipe ritual, NonNullList<RitualBlockPos> matchedPositions) {
        // On the client, nothing is spawned and false is returned. A tier 3 powder on a tier 1
        // recipe gives 1.0 - 0.2 * 2 = 0.6; tier 5 over tier 0 reaches 0 and is clamped to 0.2.
        if (!level.m_5776_()) {
            //Speed value drops by 0.2 for every tier above the recipe's, down to a minimum of 0.2
            float speed = Math.max(1.0f - (0.2f * (tier.tier - ritual.getTier())), 0.2f);

            EntityRitual ritualEntity = new EntityRitual(EntityInit.RITUAL_ENTITY.get(), level);
            BlockPos ritualSpawnPos = m_142538_();
            // The entity is placed at this item's block position, where commandRitualEntity looks
            // for it, not at the ritual centre, with 0.5 added to the first and third coordinates.
            ritualEntity.m_6034_(ritualSpawnPos.m_123341_() + 0.5f, ritualSpawnPos.m_123342_(), ritualSpawnPos.m_123343_() + 0.5f);
            ritualEntity.setRitualBlockLocations(matchedPositions);
            ritualEntity.setRitualName(ritual.m_6423_());
            ritualEntity.setSpeed(speed);

            // The caster is the nearest player the lookup finds within 32 of the spawn block; if
            // it finds none, no caster is set.
            Player player = level.m_45924_(ritualSpawnPos.m_123341_(), ritualSpawnPos.m_123342_(), ritualSpawnPos.m_123343_(), 32d, false);

            if (player != null) {
                ritualEntity.setCasterUUID(player.m_142081_());
            }

            level.m_7967_(ritualEntity);

            return true;
        }

        return false;
    }

    enum RitualInteractResult
    {
        SPAWN,
        UPDATED,
        STARTED,
        NO_ACTION
    };
}
