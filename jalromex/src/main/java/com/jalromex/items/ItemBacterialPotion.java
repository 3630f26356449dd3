package com.jalromex.items;

/**
 * Made by the laboratories; drinking it gives the effect its "effect" tag names.
 */
public class ItemBacterialPotion extends ItemEffectPotion
{
    public ItemBacterialPotion(String ulocalizedName)
    {
        super(ulocalizedName);
    }
}
