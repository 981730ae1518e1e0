// Stand-in for Mana and Artifice's MARenderTypes: the host's render types that the mod names.
package com.mna.tools.render;

import net.minecraft.client.renderer.RenderType;

public class MARenderTypes {
    public static final RenderType PORTAL_RENDER = new RenderType("mna:portal");
}
