package com.jalromex.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class Bionisation2Tab extends CreativeTabs {
	
	public Bionisation2Tab(){
		// This string is the tab's label.
		super("Bionisation_Items");
	}
	
	@Override
	public Item func_78016_d() {
		return Items.field_151144_bL;
	}

}
