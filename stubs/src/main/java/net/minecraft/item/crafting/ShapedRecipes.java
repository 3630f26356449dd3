// Stand-in of Minecraft 1.11.2's ShapedRecipes: a pattern matched anywhere in the grid, mirrored too; not the game.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack field_77575_e;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = items;
        this.field_77575_e = output;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        // Slides the pattern across this inventory's own width and height; the game's tries
        // offsets only within a fixed 3 by 3 grid, so the two can differ on a larger grid.
        for (int x = 0; x <= inv.func_174922_i() - field_77576_b; x++)
            for (int y = 0; y <= inv.func_174923_h() - field_77577_c; y++)
                if (matches(inv, x, y, false) || matches(inv, x, y, true)) return true;
        return false;
    }

    private boolean matches(InventoryCrafting inv, int x0, int y0, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++)
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int m = x - x0, n = y - y0;
                ItemStack want = ItemStack.field_190927_a;
                if (m >= 0 && n >= 0 && m < field_77576_b && n < field_77577_c)
                    want = field_77574_d[(mirror ? field_77576_b - m - 1 : m) + n * field_77576_b];
                if (!CraftingManager.sameIngredient(want, inv.func_70463_b(x, y))) return false;
            }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return field_77575_e.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return field_77576_b * field_77577_c;
    }

    @Override
    public ItemStack func_77571_b() {
        return field_77575_e;
    }
}
