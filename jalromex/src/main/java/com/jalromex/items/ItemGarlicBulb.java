package com.jalromex.items;

import com.jalromex.effects.EnumEffects;

public class ItemGarlicBulb extends ItemAntibiotic
{
    public ItemGarlicBulb(String ulocalizedName)
    {
        super(ulocalizedName, EnumEffects.EFFECT_GARLIC);
    }
}
