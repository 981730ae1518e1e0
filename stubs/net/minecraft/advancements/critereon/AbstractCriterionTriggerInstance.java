// Stand-in for Minecraft's AbstractCriterionTriggerInstance: one criterion's conditions.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance {
    private final ResourceLocation criterion;

    public AbstractCriterionTriggerInstance(ResourceLocation criterion, EntityPredicate.Composite player) { this.criterion = criterion; }

    /** getCriterion */
    public ResourceLocation m_7294_() { return criterion; }

    /** serializeToJson */
    public JsonObject m_7683_(SerializationContext context) { return new JsonObject(); }
}
