// Stand-in for Minecraft's BlockHitResult: where a player's use of a block hit it.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 location, BlockPos pos) {
}
