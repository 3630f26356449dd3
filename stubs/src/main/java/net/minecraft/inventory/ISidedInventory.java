// Stand-in of Minecraft 1.11.2's ISidedInventory: only what the mod uses; not the game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public interface ISidedInventory extends IInventory {
    /** Slots reachable from that face. */
    int[] func_180463_a(EnumFacing side);

    boolean func_180462_a(int index, ItemStack stack, EnumFacing direction);

    boolean func_180461_b(int index, ItemStack stack, EnumFacing direction);
}
