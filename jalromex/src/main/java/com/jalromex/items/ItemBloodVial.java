package com.jalromex.items;

import net.minecraft.item.Item;

/**
 * Carries the "mob" tag of the mob it dropped from (EffectsEventHandler).
 */
public class ItemBloodVial extends Item
{
    public ItemBloodVial(String ulocalizedName)
    {
        this.func_77655_b(ulocalizedName);
        this.setRegistryName(ulocalizedName);
        this.func_77625_d(1);
    }
}
