package com.jalromex.items;

import com.jalromex.effects.EnumEffects;

public class ItemActivatedCarbon extends ItemAntibiotic
{
    public ItemActivatedCarbon(String ulocalizedName)
    {
        super(ulocalizedName, EnumEffects.EFFECT_CARBON);
    }
}
