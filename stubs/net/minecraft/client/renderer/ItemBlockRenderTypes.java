// Stand-in for Minecraft's ItemBlockRenderTypes: the render layer each block is drawn in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    public static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) { TYPE_BY_BLOCK.put(block, type); }
}
