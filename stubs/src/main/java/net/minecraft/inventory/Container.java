// Stand-in of Minecraft 1.11.2's Container: slots, listeners, merging and the two slot clicks; not the game.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Only PICKUP and QUICK_MOVE clicks are handled here. A negative slot id returns an empty stack,
 * whereas the game drops the carried stack outside the window. The carried stack is read from and
 * written to the player inventory, and every PICKUP ends with func_75142_b. That method compares
 * each slot with the copy last sent, so listeners get fresh copies only of slots whose contents
 * differ.
 */
public abstract class Container {
    /** Slot contents last sent to the listeners. */
    private final List<ItemStack> sent = new ArrayList<ItemStack>();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        sent.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public void func_75132_a(IContainerListener listener) {
        field_75149_d.add(listener);
        for (int i = 0; i < field_75151_b.size(); i++)
            listener.func_71111_a(this, i, field_75151_b.get(i).func_75211_c().func_77946_l());
    }

    /** Sends changed slots to the listeners. */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(sent.get(i), now)) {
                sent.set(i, now.func_77946_l());
                for (IContainerListener l : field_75149_d) l.func_71111_a(this, i, now.func_77946_l());
            }
        }
    }

    public void func_75130_a(IInventory inventory) {
        func_75142_b();
    }

    public void func_75137_b(int id, int data) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click: nothing moves by default. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    /** Moves the stack into slots start..end-1: first onto equal stacks, then into empty slots that accept it. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack here = slot.func_75211_c();
                if (pass == 0 && stack.func_77985_e() && !here.func_190926_b() && here.func_77969_a(stack) && ItemStack.func_77970_a(stack, here)) {
                    int n = Math.min(stack.func_190916_E(), Math.min(slot.func_178170_b(here), stack.func_77976_d()) - here.func_190916_E());
                    if (n > 0) {
                        here.func_190917_f(n);
                        stack.func_190918_g(n);
                        slot.func_75218_e();
                        moved = true;
                    }
                } else if (pass == 1 && here.func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(split(stack, slot.func_178170_b(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** Takes up to n items off the stack. */
    private static ItemStack split(ItemStack stack, int n) {
        ItemStack part = stack.func_77946_l();
        part.func_190920_e(Math.min(n, stack.func_190916_E()));
        stack.func_190918_g(part.func_190916_E());
        return part;
    }

    /**
     * A click on a slot. QUICK_MOVE repeats func_82846_b while it moves that item. PICKUP with button 0 (all) or 1 (one or
     * half) puts the carried stack in, adds it to an equal stack, swaps, or picks up; the carried stack is the player inventory's.
     */
    public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer player) {
        if (slotId < 0) return ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            if (!slot.func_82869_a(player)) return ItemStack.field_190927_a;
            ItemStack result = func_82846_b(player, slotId);
            for (ItemStack again = result; !again.func_190926_b() && slot.func_75211_c().func_77969_a(again); )
                again = func_82846_b(player, slotId);
            return result;
        }
        InventoryPlayer inv = player.field_71071_by;
        ItemStack held = inv.func_70445_o();
        ItemStack here = slot.func_75211_c();
        ItemStack result = here.func_77946_l();
        if (here.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held))
                slot.func_75215_d(split(held, Math.min(button == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held))));
        } else if (slot.func_82869_a(player)) {
            boolean same = here.func_77969_a(held) && ItemStack.func_77970_a(here, held);
            if (held.func_190926_b()) {
                ItemStack taken = slot.func_75209_a(button == 0 ? here.func_190916_E() : (here.func_190916_E() + 1) / 2);
                inv.func_70437_b(taken);
                slot.func_190901_a(player, taken);
            } else if (slot.func_75214_a(held)) {
                if (same) {
                    int n = Math.min(button == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - here.func_190916_E());
                    if (n > 0) {
                        held.func_190918_g(n);
                        here.func_190917_f(n);
                    }
                } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                    slot.func_75215_d(held);
                    inv.func_70437_b(here);
                }
            } else if (same && held.func_190916_E() + here.func_190916_E() <= held.func_77976_d()) {
                held.func_190917_f(slot.func_75209_a(here.func_190916_E()).func_190916_E());
                slot.func_190901_a(player, held);
            }
            slot.func_75218_e();
        }
        if (inv.func_70445_o().func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
        func_75142_b();
        return result;
    }
}
