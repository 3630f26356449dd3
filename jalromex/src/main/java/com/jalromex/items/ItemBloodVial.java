package com.jalromex.items;

import net.minecraft.item.Item;

/**
 * Carries the "mob" tag of the mob it dropped from (EffectsEventHandler).
 */
public class ItemBloodVial extends Item
{
    public ItemBloodVial(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }
}
