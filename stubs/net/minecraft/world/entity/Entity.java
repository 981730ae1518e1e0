// Stand-in for Minecraft's Entity: position, motion, look, box, sneaking, invisibility and removal of a thing in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public Level f_19853_;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private Vec3 look = new Vec3(0, 0, 1);
    /**
     * onGround changes only through setOnGround here; Minecraft sets it from collisions during
     * movement.
     */
    private boolean onGround, invisible, shiftKeyDown, removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    /** getType */
    public EntityType<?> m_6095_() { return type; }

    /** getUUID */
    public UUID m_142081_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /** position */
    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    /** blockPosition */
    public BlockPos m_142538_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** setPos(Vec3) */
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void moveTo(Vec3 pos) { m_146884_(pos); }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    /** getDeltaMovement */
    public Vec3 m_20184_() { return deltaMovement; }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /** getLookAngle */
    public Vec3 m_20154_() { return look; }

    /** lookAt: turns the anchor point toward the target */
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        // EYES uses 0.85 of the type's height for every entity; Minecraft uses each entity's own
        // eye height, 1.62 rather than 1.53 for a player.
        look = target.m_82546_(anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_()).m_82541_();
    }

    /** getEyePosition */
    public Vec3 m_146892_() { return m_20182_().add(0, type.height * 0.85, 0); }

    /** getBoundingBox */
    public AABB m_142469_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /** isShiftKeyDown */
    public boolean m_6144_() { return shiftKeyDown; }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }

    /** isCrouching: the crouching pose follows the sneak key */
    public boolean m_6047_() { return shiftKeyDown; }

    /** isInvisible */
    public boolean m_20145_() { return invisible; }

    /** setInvisible */
    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    /** isOnGround */
    public boolean m_20096_() { return onGround; }

    /** setOnGround */
    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    /** isInWater */
    public boolean m_20069_() { return f_19853_.m_46801_(m_142538_()); }

    /** tick */
    public void m_8119_() {
    }

    /** kill */
    public void m_6074_() { m_146870_(); }

    /** discard */
    public void m_146870_() { removed = true; }

    /** isRemoved */
    public boolean m_146910_() { return removed; }

    /** sendMessage: only players keep messages */
    public void m_6352_(Component message, UUID sender) {
    }
}
