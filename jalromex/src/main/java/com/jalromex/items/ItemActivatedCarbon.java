/*
 * An antibiotic item whose right-click adds EFFECT_CARBON to the player's indicator.
 */
package com.jalromex.items;

import com.jalromex.effects.EnumEffects;

public class ItemActivatedCarbon extends ItemAntibiotic
{
    public ItemActivatedCarbon(String unlocalizedName)
    {
        super(unlocalizedName, EnumEffects.EFFECT_CARBON);
    }
}
