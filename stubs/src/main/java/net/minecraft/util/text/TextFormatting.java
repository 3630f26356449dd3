// Stand-in of Minecraft 1.11.2's TextFormatting: the colours the mod uses, with the game's section-sign codes; not the game.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), RED('c');

    private final String code;

    TextFormatting(char c) {
        this.code = "\u00a7" + c;
    }

    @Override
    public String toString() {
        return code;
    }
}
