// Stand-in of Forge 1.11.2's IItemHandler: only what the host and tests use; not Forge.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** What is left of the stack after inserting (all of it when refused). */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    /** What was taken (empty when refused). */
    ItemStack extractItem(int slot, int amount, boolean simulate);
}
