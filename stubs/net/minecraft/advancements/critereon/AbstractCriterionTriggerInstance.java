// Stand-in for Minecraft's AbstractCriterionTriggerInstance: one criterion's conditions.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance {
    /**
     * Both arguments are dropped here; Minecraft keeps them.
     */
    public AbstractCriterionTriggerInstance(ResourceLocation criterion, EntityPredicate.Composite player) {
    }

    /** serializeToJson */
    public JsonObject m_7683_(SerializationContext context) { return new JsonObject(); }
}
