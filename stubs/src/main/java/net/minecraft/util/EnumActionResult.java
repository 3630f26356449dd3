// Stand-in of Minecraft 1.11.2's EnumActionResult; not the game.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
