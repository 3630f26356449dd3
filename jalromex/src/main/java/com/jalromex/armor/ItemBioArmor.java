/*
 * Armor item whose constructor gives the same string to func_77655_b and setRegistryName, so the
 * registry name that BionisationArmor uses for model lookup matches it.
 */
package com.jalromex.armor;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemBioArmor extends ItemArmor
{

    public ItemBioArmor(String unlocalizedName, ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        super(materialIn, renderIndexIn, equipmentSlotIn);
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);

    }
}
