// Stand-in of Minecraft 1.11.2's EnumEnchantmentType: which items an enchantment fits; not the game.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, BREAKABLE;

    public boolean func_77557_a(Item item) {
        switch (this) {
            case ALL:
                return true;
            case WEAPON:
                return item instanceof ItemSword;
            case DIGGER:
                return item instanceof ItemTool;
            case BREAKABLE:
                return item.func_77612_l() > 0;
            default:
                if (!(item instanceof ItemArmor)) return false;
                EntityEquipmentSlot slot = ((ItemArmor) item).field_77881_a;
                return this == ARMOR || this == ARMOR_FEET && slot == EntityEquipmentSlot.FEET || this == ARMOR_LEGS && slot == EntityEquipmentSlot.LEGS
                        || this == ARMOR_CHEST && slot == EntityEquipmentSlot.CHEST || this == ARMOR_HEAD && slot == EntityEquipmentSlot.HEAD;
        }
    }
}
