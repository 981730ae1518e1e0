// Stand-in for Mojang's BufferBuilder: records each finished vertex as x, y, z, red, green, blue, alpha.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

public class BufferBuilder implements VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] vertex = new float[7];

    /**
     * Ignores pose; Minecraft transforms the position by that matrix.
     */
    @Override
    public VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) {
        vertex[0] = x;
        vertex[1] = y;
        vertex[2] = z;
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }

    /**
     * Drops UV, overlay, light and normal, which Minecraft stores.
     */
    @Override
    public VertexConsumer m_7421_(float u, float v) { return this; }

    @Override
    public VertexConsumer m_86008_(int overlay) { return this; }

    @Override
    public VertexConsumer m_85969_(int light) { return this; }

    @Override
    public VertexConsumer m_85977_(Matrix3f normal, float x, float y, float z) { return this; }

    @Override
    public void m_5752_() { vertices.add(vertex.clone()); }
}
