// Stand-in of Minecraft 1.11.2's IContainerListener: only what the mod and the host use; not the game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IContainerListener {
    /** A slot's new contents. */
    void func_71111_a(Container container, int slotIndex, ItemStack stack);

    /** A window property (a machine's field). */
    void func_71112_a(Container container, int id, int value);

    void func_175173_a(Container container, IInventory inventory);
}
