// Stand-in for Minecraft's Vec2: an immutable vector of two floats.
package net.minecraft.world.phys;

public class Vec2 {
    private final float x;
    private final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** normalized */
    public Vec2 m_165902_() {
        float length = (float) Math.sqrt(x * x + y * y);
        return length < 1.0E-4f ? new Vec2(0, 0) : new Vec2(x / length, y / length);
    }

    /** dot */
    public float m_165905_(Vec2 o) { return x * o.x + y * o.y; }
}
