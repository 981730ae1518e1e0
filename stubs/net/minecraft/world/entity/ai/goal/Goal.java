// Stand-in for Minecraft's Goal: a mob's task and the controls it holds.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** setFlags */
    public void m_7021_(EnumSet<Flag> newFlags) {
        flags.clear();
        flags.addAll(newFlags);
    }

    /** tick */
    public void m_8037_() {
    }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
