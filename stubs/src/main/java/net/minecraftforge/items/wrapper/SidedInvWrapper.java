// Stand-in of Forge 1.11.2's SidedInvWrapper: one face of an ISidedInventory as an IItemHandler; not Forge.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandler;

/** Slot i of the handler is the inventory slot func_180463_a(side)[i]; insert and extract follow the inventory's rules. */
public class SidedInvWrapper implements IItemHandler {
    /**
     * Wraps one face much as Forge's class does, except that a slot outside the face's array
     * throws ArrayIndexOutOfBoundsException here, where Forge treats it as absent, so nothing is
     * shown, inserted or extracted.
     */
    protected final ISidedInventory inv;
    protected final EnumFacing side;

    public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
        this.inv = inv;
        this.side = side;
    }

    @Override
    public int getSlots() {
        return inv.func_180463_a(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.func_70301_a(inv.func_180463_a(side)[slot]);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        int index = inv.func_180463_a(side)[slot];
        if (!inv.func_94041_b(index, stack) || !inv.func_180462_a(index, stack, side)) return stack;
        ItemStack here = inv.func_70301_a(index);
        int limit = Math.min(stack.func_77976_d(), inv.func_70297_j_());
        if (!here.func_190926_b()) {
            if (!here.func_77969_a(stack) || !ItemStack.func_77970_a(here, stack)) return stack;
            limit -= here.func_190916_E();
        }
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.func_190916_E());
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(here.func_190926_b() ? moved : here.func_190916_E() + moved);
            inv.func_70299_a(index, put);
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int index = inv.func_180463_a(side)[slot];
        ItemStack here = inv.func_70301_a(index);
        if (amount <= 0 || here.func_190926_b() || !inv.func_180461_b(index, here, side)) return ItemStack.field_190927_a;
        int n = Math.min(amount, here.func_190916_E());
        if (simulate) {
            ItemStack out = here.func_77946_l();
            out.func_190920_e(n);
            return out;
        }
        return inv.func_70298_a(index, n);
    }
}
