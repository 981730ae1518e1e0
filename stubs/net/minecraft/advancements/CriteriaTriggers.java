// Stand-in for Minecraft's CriteriaTriggers: the advancement triggers, by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;

/**
 * A repeated id replaces the earlier trigger here; Minecraft throws instead.
 */
public class CriteriaTriggers {
    private static final Map<ResourceLocation, SimpleCriterionTrigger<?>> CRITERIA = new HashMap<>();

    /** register */
    public static <T extends SimpleCriterionTrigger<?>> T m_10595_(T trigger) {
        CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }

    /** getCriterion */
    public static SimpleCriterionTrigger<?> m_10597_(ResourceLocation id) { return CRITERIA.get(id); }
}
