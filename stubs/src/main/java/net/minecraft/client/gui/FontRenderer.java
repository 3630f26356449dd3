// Stand-in of Minecraft 1.11.2's FontRenderer: records the strings drawn; 6 pixels a character; not the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** Every string drawn, in order, readable. */
    public final List<String> drawn = new ArrayList<String>();

    /** Width in pixels; section-sign formatting codes take none. */
    public int func_78256_a(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    /** Draws the text wrapped at wrapWidth; recorded as one string. */
    public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
        drawn.add(text);
    }
}
