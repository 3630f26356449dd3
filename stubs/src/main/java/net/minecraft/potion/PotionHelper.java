// Stand-in of Minecraft 1.11.2's PotionHelper: potion-type conversions by reagent; not the game.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PotionHelper {
    /** Registered conversions, readable. */
    public static final List<MixPredicate<PotionType>> field_185213_a = new ArrayList<MixPredicate<PotionType>>();

    public static void func_185204_a(PotionType input, Predicate<ItemStack> reagent, PotionType output) {
        field_185213_a.add(new MixPredicate<PotionType>(input, reagent, output));
    }

    /** The potion the reagent makes of the bottle, or the bottle itself when no conversion fits. */
    public static ItemStack func_185212_d(ItemStack reagent, ItemStack potionIn) {
        if (potionIn.func_190926_b()) return potionIn;
        PotionType type = PotionUtils.func_185191_c(potionIn);
        // Only type conversions are tried here; the game also tries item conversions, which change
        // the bottle item.
        for (MixPredicate<PotionType> m : field_185213_a)
            if (m.field_185198_a == type && m.field_185199_b.apply(reagent))
                return PotionUtils.func_185188_a(new ItemStack(potionIn.func_77973_b()), m.field_185200_c);
        return potionIn;
    }

    public static class MixPredicate<T> {
        public final T field_185198_a;
        public final Predicate<ItemStack> field_185199_b;
        public final T field_185200_c;

        public MixPredicate(T input, Predicate<ItemStack> reagent, T output) {
            this.field_185198_a = input;
            this.field_185199_b = reagent;
            this.field_185200_c = output;
        }
    }

    public static class ItemPredicateInstance implements Predicate<ItemStack> {
        private final Item item;
        private final int meta;

        public ItemPredicateInstance(Item item) {
            this(item, -1);
        }

        public ItemPredicateInstance(Item item, int meta) {
            this.item = item;
            this.meta = meta;
        }

        @Override
        public boolean apply(ItemStack stack) {
            return stack != null && stack.func_77973_b() == item && (meta == -1 || meta == stack.func_77960_j());
        }
    }
}
