package com.jalromex.items;

/**
 * Made by the laboratories; drinking it gives the effect its "effect" tag names.
 */
public class ItemVirusPotion extends ItemEffectPotion
{
    public ItemVirusPotion(String ulocalizedName)
    {
        super(ulocalizedName);
    }
}
