/*
 * A plain item that only sets its unlocalized and registry names from the given string.
 */
package com.jalromex.items;

import net.minecraft.item.Item;

public class ItemPieceOfCloth extends Item
{
    public ItemPieceOfCloth(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
    }
}
