// Stand-in of Minecraft 1.11.2's CraftingManager: the recipe list and its matcher; not the game.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    /**
     * The game's manager starts with every vanilla recipe and sorts the list, shaped before
     * shapeless and larger before smaller; this list starts empty and keeps the order recipes were
     * added, so the first added recipe that matches wins.
     */
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() {
        return INSTANCE;
    }

    public List<IRecipe> func_77592_b() {
        return recipes;
    }

    /** Rows (strings, or a String[]), then pairs of a character and an Item, Block or ItemStack. */
    public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
        StringBuilder pattern = new StringBuilder();
        int i = 0, width = 0, height = 0;
        if (params[0] instanceof String[]) {
            for (String row : (String[]) params[i++]) {
                width = row.length();
                height++;
                pattern.append(row);
            }
        } else
            while (params[i] instanceof String) {
                String row = (String) params[i++];
                width = row.length();
                height++;
                pattern.append(row);
            }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], ingredient(params[i + 1]));
        ItemStack[] items = new ItemStack[width * height];
        for (int j = 0; j < items.length; j++) {
            ItemStack s = keys.get(pattern.charAt(j));
            items[j] = s == null ? ItemStack.field_190927_a : s.func_77946_l();
        }
        ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
        recipes.add(recipe);
        return recipe;
    }

    public void func_77596_b(ItemStack output, Object... params) {
        List<ItemStack> ingredients = new ArrayList<ItemStack>();
        for (Object o : params) ingredients.add(ingredient(o));
        recipes.add(new ShapelessRecipes(output, ingredients));
    }

    /** A block matches any metadata (32767). */
    private static ItemStack ingredient(Object o) {
        if (o instanceof ItemStack) return ((ItemStack) o).func_77946_l();
        if (o instanceof Item) return new ItemStack((Item) o);
        if (o instanceof Block) return new ItemStack((Block) o, 1, 32767);
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    /** Same item and metadata (32767 in the recipe matches any), or both empty. */
    static boolean sameIngredient(ItemStack want, ItemStack have) {
        if (want.func_190926_b() || have.func_190926_b()) return want.func_190926_b() == have.func_190926_b();
        return want.func_77973_b() == have.func_77973_b() && (want.func_77960_j() == 32767 || want.func_77960_j() == have.func_77960_j());
    }

    /** The first matching recipe's result, or the empty stack. */
    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        for (IRecipe r : recipes)
            if (r.func_77569_a(inv, world)) return r.func_77572_b(inv);
        return ItemStack.field_190927_a;
    }
}
