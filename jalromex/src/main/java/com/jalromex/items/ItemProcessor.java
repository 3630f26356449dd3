/*
 * A plain item that only sets its unlocalized and registry names from the given string.
 */
package com.jalromex.items;

import net.minecraft.item.Item;

public class ItemProcessor extends Item
{
    public ItemProcessor(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
    }
}
