/*
 * Defines a creative-inventory tab labelled by the key "Bionisation_Items", with a stack of one
 * vanilla item as its icon.
 */
package com.jalromex.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class Bionisation2Tab extends CreativeTabs
{
    public Bionisation2Tab()
    {
        super("Bionisation_Items");
    }

    @Override
    public ItemStack func_78016_d()
    {
        // Builds a new stack on each call, so no caller shares an instance.
        return new ItemStack(Items.field_151144_bL);
    }
}
