// Stand-in of Minecraft 1.11.2's CreativeTabs: a labelled tab that lists the items set on it; not the game.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    private final int index;
    private final String tabLabel;

    public CreativeTabs(String label) {
        this(field_78032_a.length, label);
    }

    public CreativeTabs(int index, String label) {
        if (index >= field_78032_a.length) field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
        this.index = index;
        this.tabLabel = label;
        field_78032_a[index] = this;
    }

    public String func_78024_c() {
        return "itemGroup." + tabLabel;
    }

    public abstract ItemStack func_78016_d();

    /** Every registered item on this tab adds its sub-items. */
    public void func_78018_a(NonNullList<ItemStack> list) {
        for (Item item : Item.field_150901_e)
            if (item.func_77640_w() == this) item.func_150895_a(item, this, list);
    }
}
