// Stand-in for Minecraft's AABB: an axis-aligned box; the SRG and Mojang field names hold the same values.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = minX = Math.min(x1, x2);
        f_82289_ = minY = Math.min(y1, y2);
        f_82290_ = minZ = Math.min(z1, z2);
        f_82291_ = maxX = Math.max(x1, x2);
        f_82292_ = maxY = Math.max(y1, y2);
        f_82293_ = maxZ = Math.max(z1, z2);
    }

    public AABB(BlockPos pos) {
        this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
    }

    public static AABB ofSize(Vec3 center, double x, double y, double z) {
        return new AABB(center.f_82479_ - x / 2, center.f_82480_ - y / 2, center.f_82481_ - z / 2,
                center.f_82479_ + x / 2, center.f_82480_ + y / 2, center.f_82481_ + z / 2);
    }

    /** inflate */
    public AABB m_82400_(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    /** expandTowards */
    public AABB m_82369_(Vec3 v) {
        return new AABB(Math.min(minX, minX + v.f_82479_), Math.min(minY, minY + v.f_82480_), Math.min(minZ, minZ + v.f_82481_),
                Math.max(maxX, maxX + v.f_82479_), Math.max(maxY, maxY + v.f_82480_), Math.max(maxZ, maxZ + v.f_82481_));
    }

    /** getCenter */
    public Vec3 m_82399_() { return new Vec3((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
