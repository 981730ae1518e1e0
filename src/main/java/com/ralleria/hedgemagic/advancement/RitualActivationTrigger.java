/*
 * Defines a custom advancement criterion with the id hedgemagic:activate_ritual. Criterion JSON
 * becomes an Instance that holds a RitualPredicate read from its ritual field. At runtime, trigger
 * is called with the player and the completed recipe, and each listening Instance is tested with
 * its predicate. HMAdvancementTriggers registers the shared instance with CriteriaTriggers.
 */
package com.ralleria.hedgemagic.advancement;

import com.google.gson.JsonObject;
import com.ralleria.hedgemagic.HedgeMagic;
import com.mna.api.recipes.IRitualRecipe;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class RitualActivationTrigger extends SimpleCriterionTrigger<RitualActivationTrigger.Instance> {

    private static final ResourceLocation ID = new ResourceLocation(HedgeMagic.MODID, "activate_ritual");


    @Override
    protected Instance m_7214_(JsonObject jsonObject, EntityPredicate.Composite entityPredicate, DeserializationContext ctx) {
        // A missing or JSON-null ritual field yields RitualPredicate.ANY, so the criterion then
        // matches every completed ritual.
        RitualPredicate ritualPredicate = RitualPredicate.fromJson(jsonObject.get("ritual"));
        return new Instance(entityPredicate, ritualPredicate);
    }

    public ResourceLocation m_7295_() {
        return ID;
    }

    public void trigger(ServerPlayer player, IRitualRecipe recipe) {
        this.m_66234_(player, (instance) -> instance.matches(recipe));
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        private final RitualPredicate ritualPredicate;

        public Instance(EntityPredicate.Composite predicate, RitualPredicate ritual) {
            super(RitualActivationTrigger.ID, predicate);
            this.ritualPredicate = ritual;
        }

        public boolean matches(IRitualRecipe recipe) {
            return ritualPredicate.matches(recipe);
        }

        @Override
        public JsonObject m_7683_(SerializationContext conditions) {
            return super.m_7683_(conditions);
        }
    }
}
