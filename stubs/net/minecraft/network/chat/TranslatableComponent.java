// Stand-in for Minecraft's TranslatableComponent: text named by a translation key, with an optional colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TranslatableComponent implements Component {
    private final String key;
    private ChatFormatting style;

    public TranslatableComponent(String key) { this.key = key; }

    public String getKey() { return key; }

    public ChatFormatting getStyle() { return style; }

    /** withStyle(ChatFormatting) */
    public TranslatableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }
}
