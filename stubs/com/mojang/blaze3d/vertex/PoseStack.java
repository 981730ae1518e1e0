// Stand-in for Mojang's PoseStack: a stack of plain poses; pushes and pops must pair up.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose()); }

    /** pushPose */
    public void m_85836_() { poses.push(new Pose()); }

    /** popPose */
    public void m_85849_() { poses.pop(); }

    /** translate */
    public void m_85837_(double x, double y, double z) {
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
    }

    /** mulPose */
    public void m_85845_(Quaternion rotation) {
    }

    /** last */
    public Pose m_85850_() { return poses.peek(); }

    /** clear: true when every push has been popped */
    public boolean m_85851_() { return poses.size() == 1; }

    public static final class Pose {
        private final Matrix4f pose = new Matrix4f();
        private final Matrix3f normal = new Matrix3f();

        /** pose */
        public Matrix4f m_85861_() { return pose; }

        /** normal */
        public Matrix3f m_85864_() { return normal; }
    }
}
