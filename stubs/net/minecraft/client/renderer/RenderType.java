// Stand-in for Minecraft's RenderType: a named way of drawing.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout");

    /** cutout */
    public static RenderType m_110463_() { return CUTOUT; }
}
