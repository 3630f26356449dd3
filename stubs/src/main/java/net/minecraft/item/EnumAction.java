// Stand-in of Minecraft 1.11.2's EnumAction; not the game.
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
