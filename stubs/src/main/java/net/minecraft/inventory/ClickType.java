// Stand-in of Minecraft 1.11.2's ClickType: the two clicks the host handles; not the game.
package net.minecraft.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
