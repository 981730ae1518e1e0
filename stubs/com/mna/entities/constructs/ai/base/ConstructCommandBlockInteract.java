// Stand-in for Mana and Artifice's ConstructCommandBlockInteract: a construct command that works on a block.
package com.mna.entities.constructs.ai.base;

import com.mna.api.entities.construct.IConstruct;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class ConstructCommandBlockInteract<T extends ConstructCommandBlockInteract<?>> extends Goal {
    public ConstructCommandBlockInteract(IConstruct<?> construct) {
    }

    public abstract ResourceLocation getType();

    public abstract ConstructCommandBlockInteract<T> duplicate();

    public abstract int getRequiredIntelligence();
}
