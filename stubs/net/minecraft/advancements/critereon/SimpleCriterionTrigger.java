// Stand-in for Minecraft's SimpleCriterionTrigger: reads its criteria from the advancements and grants those that match.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {
    /** This trigger's criteria in data/namespace/advancements, as "advancement id/criterion name". */
    private Map<String, T> criteria;

    /** getId */
    public abstract ResourceLocation m_7295_();

    /** createInstance */
    protected abstract T m_7214_(JsonObject json, EntityPredicate.Composite player, DeserializationContext context);

    /** trigger: grants the player each of this trigger's criteria whose instance passes the test */
    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        if (criteria == null) {
            criteria = new LinkedHashMap<>();
            ResourceManager.listJson("advancements").forEach((id, advancement) ->
                    advancement.getAsJsonObject("criteria").entrySet().forEach(entry -> {
                        JsonObject criterion = entry.getValue().getAsJsonObject();
                        if (criterion.get("trigger").getAsString().equals(m_7295_().toString()))
                            criteria.put(id + "/" + entry.getKey(), m_7214_(criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject(),
                                    EntityPredicate.Composite.f_36667_, new DeserializationContext(id)));
                    }));
        }
        criteria.forEach((key, instance) -> {
            if (test.test(instance))
                player.advancements.add(key);
        });
    }
}
