// Stand-in of Minecraft 1.11.2's Bootstrap: loads the vanilla registries once; not the game.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class Bootstrap {
    private static boolean registered;

    /** Blocks and their items, items, potions 1..27, potion types, enchantments, biomes, sounds. */
    public static void func_151354_b() {
        if (registered) return;
        registered = true;
        // Reading a field of each class loads it, and its static part registers its objects.
        Object[] loaded = {Blocks.field_150350_a, Items.field_190931_a, Potion.func_188412_a(1), PotionTypes.field_185229_a,
                Enchantments.field_185306_r, Biomes.field_76772_c, SoundEvents.field_187728_s};
    }
}
