// Stand-in for Minecraft's EntityPredicate: Composite.ANY matches every player.
package net.minecraft.advancements.critereon;

public class EntityPredicate {
    public static class Composite {
        /** ANY */
        public static final Composite f_36667_ = new Composite();
    }
}
