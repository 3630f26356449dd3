/*
 * An antibiotic item whose right-click adds EFFECT_GARLIC to the player's indicator.
 */
package com.jalromex.items;

import com.jalromex.effects.EnumEffects;

public class ItemGarlicBulb extends ItemAntibiotic
{
    public ItemGarlicBulb(String unlocalizedName)
    {
        super(unlocalizedName, EnumEffects.EFFECT_GARLIC);
    }
}
