// Stand-in of Minecraft 1.11.2's ITextComponent: only what the mod uses; not the game.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text without formatting (translated for a translation component). */
    String func_150260_c();
}
