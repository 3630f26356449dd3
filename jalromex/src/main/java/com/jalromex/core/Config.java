/*
 * Loads the mod's configuration file and reads two enchantment ids into static fields. The file is
 * saved only when loading added or changed a value.
 */
package com.jalromex.core;

import net.minecraftforge.common.config.Configuration;

public class Config {
	
	public static int enchantImmunityVampID;
	public static int enchantImmunityDefenceID;
	
	public static void init(){
		Configuration config = Jalromex.getConfig();
		
		config.load();
		
		String category_ench = "Enchantments";
		
		config.addCustomCategoryComment(category_ench, "ID List");
		
		// Missing entries fall back to 100 and 101. Forge's getInt clamps any stored value into
		// the range 0 to 1000.
		enchantImmunityVampID = config.getInt("Enchantments_vamp", category_ench, 100, 0, 1000, "Immunity Vamp Enchantment id");
		enchantImmunityDefenceID = config.getInt("Enchantments_defence", category_ench, 101, 0, 1000, "Immunity Defence Enchantment id");
		
		if(config.hasChanged()) config.save();
	}
}
