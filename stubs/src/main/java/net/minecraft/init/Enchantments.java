// Stand-in of Minecraft 1.11.2's Enchantments: only the vanilla enchantments the mod names, registered by id; not the game.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;

/**
 * Both enchantments are built alike: very rare main-hand digger enchantments that differ only in
 * id, name, key and maximum level.
 */
public class Enchantments {
    public static final Enchantment field_185306_r = register(33, "silk_touch", "untouching", 1);
    public static final Enchantment field_185308_t = register(35, "fortune", "lootBonusDigger", 3);

    private static Enchantment register(int id, String name, String key, final int maxLevel) {
        Enchantment e = new Enchantment(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.DIGGER, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND}) {
            @Override
            public int func_77325_b() {
                return maxLevel;
            }
        }.func_77322_b(key).setRegistryName("minecraft:" + name);
        Enchantment.field_185264_b.func_177775_a(id, new ResourceLocation(name), e);
        return e;
    }
}
