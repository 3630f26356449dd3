// Stand-in of Minecraft 1.11.2's EnumEnchantmentType: the kinds of item an enchantment fits; not the game.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, BREAKABLE
}
