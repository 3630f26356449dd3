// Stand-in of Minecraft 1.11.2's Gui: only what the mod uses; draws nothing but text records; not the game.
package net.minecraft.client.gui;

public class Gui {
    /** A part of the bound texture (no rendering). */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
