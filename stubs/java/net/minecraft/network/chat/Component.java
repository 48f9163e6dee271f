// Stand-in for the game.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, ChatFormatting style) {
    public static Component m_237113_(String text) {
        return new Component(text, null);
    }

    public Component m_130940_(ChatFormatting style) {
        // Returns a copy; the game's component restyles itself.
        return new Component(text, style);
    }

    @Override
    public String toString() {
        return style == null ? text : "[" + style + "] " + text;
    }
}
