// Stand-in for Mojang's Vector3f: the unit axes and rotations about them.
package com.mojang.math;

public record Vector3f(float x, float y, float z) {
    /** XP */
    public static final Vector3f f_122225_ = new Vector3f(1, 0, 0);
    /** YP */
    public static final Vector3f f_122227_ = new Vector3f(0, 1, 0);

    /** rotationDegrees */
    public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees); }
}
