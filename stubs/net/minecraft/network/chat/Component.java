// Stand-in for Minecraft's Component: a piece of chat or tooltip text.
package net.minecraft.network.chat;

public interface Component {
}
