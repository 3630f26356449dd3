package com.jalromex.items;

import com.jalromex.effects.EnumEffects;
import com.jalromex.utils.Utils;

/**
 * Made by the laboratories; drinking it gives the effect its "effect" tag names.
 */
public class ItemVirusPotion extends ItemEffectPotion
{
    public ItemVirusPotion(String unlocalizedName)
    {
        super(unlocalizedName);
    }

    /** The creative list holds one potion of each virus. */
    @Override
    protected EnumEffects[] getListedEffects()
    {
        return Utils.viruses;
    }
}
