/*
 * Defines a construct command that builds on the block-interaction command base and passes
 * movement as its only goal flag. The overrides here set an intelligence requirement of 30 and
 * return this same instance when duplicated, while per-tick work goes straight to the base class.
 */
package com.ralleria.hedgemagic.entity.construct.ai;

import com.mna.api.entities.construct.ConstructCapability;
import com.mna.api.entities.construct.IConstruct;
import com.mna.entities.constructs.ai.base.ConstructCommandBlockInteract;

import java.util.EnumSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.goal.Goal;

public class ConstructManaweave extends ConstructCommandBlockInteract<ConstructManaweave>
{
    public ConstructManaweave(IConstruct<?> construct)
    {
        super(construct);
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public ResourceLocation getType() {
        return null;
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
    }

    @Override
    public ConstructCommandBlockInteract<ConstructManaweave> duplicate() {
        return this;
    }

    @Override
    public int getRequiredIntelligence() {
        return 30;
    }

    /**
     * Shared by all instances, this array names mana storage and spell casting.
     */
    private static final ConstructCapability[] required_capabilities = new ConstructCapability[]{
          ConstructCapability.STORE_MANA,
          ConstructCapability.CAST_SPELL,
    };
}
