// Stand-in of Minecraft 1.11.2's InventoryPlayer: 36 main, 4 armor (0 feet .. 3 head), 1 offhand; not the game.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Three stack lists served as one 41-slot inventory through listOf, saved with the game's NBT slot
 * numbers, with a few methods doing less than the game's.
 */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    /** The selected hotbar stack. */
    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /** The stack held by the mouse. */
    public ItemStack func_70445_o() {
        return itemStack;
    }

    public void func_70437_b(ItemStack stack) {
        itemStack = stack;
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++)
            if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    /** Merges into matching main stacks, then fills empty main slots; true when some was taken. */
    public boolean func_70441_a(ItemStack stack) {
        int before = stack.func_190916_E();
        for (ItemStack s : field_70462_a)
            if (!s.func_190926_b() && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.func_77985_e()) {
                int n = Math.min(stack.func_190916_E(), Math.min(s.func_77976_d(), func_70297_j_()) - s.func_190916_E());
                if (n > 0) {
                    s.func_190917_f(n);
                    stack.func_190918_g(n);
                }
            }
        // An empty slot takes the whole remaining count, even past the stack limit, where the game
        // splits it. Merging also skips the game's held-slot-first order and the offhand.
        for (int i = func_70447_i(); i >= 0 && !stack.func_190926_b(); i = func_70447_i()) {
            field_70462_a.set(i, stack.func_77946_l());
            stack.func_190920_e(0);
        }
        return stack.func_190916_E() < before;
    }

    /** Each stack's updateAnimation (its item's func_77663_a). */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : allInventories)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).func_190926_b()) list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
    }

    /** Slots 0-35 main, 100-103 armor, 150 offhand. */
    public NBTTagList func_70442_a(NBTTagList list) {
        int[] base = {0, 100, 150};
        for (int l = 0; l < 3; l++)
            for (int i = 0; i < allInventories.get(l).size(); i++) {
                ItemStack s = allInventories.get(l).get(i);
                if (s.func_190926_b()) continue;
                NBTTagCompound tag = s.func_77955_b(new NBTTagCompound());
                tag.func_74774_a("Slot", (byte) (base[l] + i));
                list.func_74742_a(tag);
            }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        func_174888_l();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack s = new ItemStack(tag);
            if (slot < 36) field_70462_a.set(slot, s);
            else if (slot >= 100 && slot < 104) field_70460_b.set(slot - 100, s);
            else if (slot == 150) field_184439_c.set(0, s);
        }
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : allInventories)
            for (ItemStack s : list)
                if (!s.func_190926_b()) return false;
        return true;
    }

    /** The list holding overall slot index (0-35 main, 36-39 armor, 40 offhand), index made local in at[0]. */
    private NonNullList<ItemStack> listOf(int[] at) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (at[0] < list.size()) return list;
            at[0] -= list.size();
        }
        return null;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        int[] at = {index};
        NonNullList<ItemStack> list = listOf(at);
        return list == null ? ItemStack.field_190927_a : list.get(at[0]);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        int[] at = {index};
        NonNullList<ItemStack> list = listOf(at);
        return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188382_a(list, at[0], count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        int[] at = {index};
        NonNullList<ItemStack> list = listOf(at);
        return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188383_a(list, at[0]);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        int[] at = {index};
        NonNullList<ItemStack> list = listOf(at);
        if (list != null) list.set(at[0], stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The given player is ignored, while the game's also requires that player to be within 8
        // blocks of the owner.
        return !field_70458_d.field_70128_L;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : allInventories) list.clear();
    }

    @Override
    public String func_70005_c_() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }
}
