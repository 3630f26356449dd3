package com.jalromex.items;

import net.minecraft.item.Item;

public class ItemPieceOfCloth extends Item
{
    public ItemPieceOfCloth(String ulocalizedName)
    {
        this.func_77655_b(ulocalizedName);
        this.setRegistryName(ulocalizedName);
    }
}
