// Stand-in for Forge's EntityTeleportEvent: posted before an entity teleports; cancelling it stops the move.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

public class EntityTeleportEvent extends EntityEvent {
    public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) {
        super(entity);
    }
}
