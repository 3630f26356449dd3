// Stand-in of Minecraft 1.11.2's EnumBlockRenderType; not the game.
package net.minecraft.util;

public enum EnumBlockRenderType {
    INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL
}
