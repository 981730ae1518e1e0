// Stand-in for Mojang's VertexConsumer: takes a vertex's parts one call at a time.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

public interface VertexConsumer {
    /** vertex */
    VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z);

    /** color */
    VertexConsumer m_6122_(int red, int green, int blue, int alpha);

    /** uv */
    VertexConsumer m_7421_(float u, float v);

    /** overlayCoords */
    VertexConsumer m_86008_(int overlay);

    /** uv2: light */
    VertexConsumer m_85969_(int light);

    /** normal */
    VertexConsumer m_85977_(Matrix3f normal, float x, float y, float z);

    /** endVertex */
    void m_5752_();
}
