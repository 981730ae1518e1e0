// Stand-in for Minecraft's BaseSpawner: the mob a spawner is set to, and the entity it shows.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class BaseSpawner {
    private EntityType<?> entityType;
    private Entity displayEntity;

    public void setEntityId(EntityType<?> type) {
        this.entityType = type;
        this.displayEntity = null;
    }

    /** getOrCreateDisplayEntity: null while no mob is set */
    public Entity m_151314_(Level level) {
        if (displayEntity == null && entityType != null)
            displayEntity = entityType.create(level);
        return displayEntity;
    }
}
