package com.jalromex.items;

import net.minecraft.item.Item;

public class ItemProcessor extends Item
{
    public ItemProcessor(String ulocalizedName)
    {
        this.func_77655_b(ulocalizedName);
        this.setRegistryName(ulocalizedName);
    }
}
