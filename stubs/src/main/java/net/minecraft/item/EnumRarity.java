// Stand-in of Minecraft 1.11.2's EnumRarity; not the game.
package net.minecraft.item;

public enum EnumRarity {
    COMMON, UNCOMMON, RARE, EPIC
}
