// Stand-in for Forge's IForgeBlockEntity: Forge's additions to block entities (BlockEntity holds them here).
package net.minecraftforge.common.extensions;

public interface IForgeBlockEntity {
}
