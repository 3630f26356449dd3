/*
 * Defines an enchantment of UNCOMMON rarity, type WEAPON and slot MAINHAND, fixed at a single
 * level. It uses the same linear level values as the defence enchantment and names itself by its
 * own translation key.
 */
package com.jalromex.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchantmentImmunityVampirism extends Enchantment
{

	public EnchantmentImmunityVampirism() {
		super(Rarity.UNCOMMON, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
	}
	
	@Override
	public int func_77319_d() {
		return 1;
	}
	
	@Override
	public int func_77325_b() {
		return 1;
	}
	
	/**
	 * At level 1 this gives 20 + 10 = 30; func_77317_b builds on it and returns 40.
	 */
	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 20 + (enchantmentLevel * 10);
	}
	
	@Override
	public int func_77317_b(int enchantmentLevel) {
		return func_77321_a(enchantmentLevel) + 10; 
	}
	
	@Override
	public String func_77320_a() {
	    // The key enchantment.enchantment_immunity_vampirism.name; the caller translates it.
	    return "enchantment.enchantment_immunity_vampirism.name";
	}
	
}
