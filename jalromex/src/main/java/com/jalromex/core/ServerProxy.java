/*
 * Runs the mod's shared setup across three phases: preInit, init and postInit. preInit registers
 * blocks, potions, items, armor, world generation, tile entities and two enchantments. init
 * registers capabilities, the GUI handler and the event handlers. postInit adds recipes. The two
 * enchantment instances are kept in static fields so other code can reach them.
 */
package com.jalromex.core;

import com.jalromex.armor.BionisationArmor;
import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.enchantments.EnchantmentImmunityDefence;
import com.jalromex.enchantments.EnchantmentImmunityVampirism;
import com.jalromex.events.BattleBacteriaEventHandler;
import com.jalromex.events.CapabilityEventHandler;
import com.jalromex.events.EffectsEventHandler;
import com.jalromex.events.SystemEventHandler;
import com.jalromex.events.TemperatureEventHandler;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IMobCap;
import com.jalromex.extended.Indicator;
import com.jalromex.extended.IndicatorStorage;
import com.jalromex.extended.MobCap;
import com.jalromex.extended.MobCapStorage;
import com.jalromex.guis.GuiHandler;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.recipes.BionisationRecipes;
import com.jalromex.tileentities.TileEntityAdvancedVirusAnalyzer;
import com.jalromex.tileentities.TileEntityBacterialLaboratory;
import com.jalromex.tileentities.TileEntityBacterialStation;
import com.jalromex.tileentities.TileEntityVaccineCreator;
import com.jalromex.tileentities.TileEntityVirusLaboratory;
import com.jalromex.worldgen.WorldGenerator;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ServerProxy {
	
	public static Enchantment ench_vamp;
	public static Enchantment ench_def;
	
	public void preInit() {
		BlocksRegistration.init();
		BlocksRegistration.register();
		
		BlocksRegistration.registerPotions();
		
		ItemsRegistration.init();
		ItemsRegistration.register();
		
		BionisationArmor.init();
		BionisationArmor.register();
		
		WorldGenerator.init();
		
		// Each tile entity key is the mod id plus a block name, for example
		// "jalromex:block_bacterial_station".
		GameRegistry.registerTileEntity(TileEntityBacterialStation.class, Reference.MOD_ID + ":block_bacterial_station");
		GameRegistry.registerTileEntity(TileEntityVaccineCreator.class, Reference.MOD_ID + ":block_vaccine_creator");
		GameRegistry.registerTileEntity(TileEntityBacterialLaboratory.class, Reference.MOD_ID + ":block_bacterial_laboratory");
		GameRegistry.registerTileEntity(TileEntityVirusLaboratory.class, Reference.MOD_ID + ":block_virus_laboratory");
		GameRegistry.registerTileEntity(TileEntityAdvancedVirusAnalyzer.class, Reference.MOD_ID + ":block_advanced_virus_laboratory");
		
		// Each call passes the configured id, a name and a new enchantment instance, and assigns
		// that instance to the static field within the same expression. The ids are read from
		// Config, so Config.init must run before preInit; otherwise both ids keep the int default
		// of 0.
		Enchantment.field_185264_b.func_177775_a(Config.enchantImmunityVampID, new ResourceLocation("immunity_vamp"), ench_vamp = new EnchantmentImmunityVampirism());
		Enchantment.field_185264_b.func_177775_a(Config.enchantImmunityDefenceID, new ResourceLocation("immunity_defence"), ench_def = new EnchantmentImmunityDefence());
	}
	
	public void init() {
		// Each capability interface is paired with its storage class and its default
		// implementation class.
		CapabilityManager.INSTANCE.register(IIndicator.class, new IndicatorStorage(), Indicator.class);
		CapabilityManager.INSTANCE.register(IMobCap.class, new MobCapStorage(), MobCap.class);
		
		// Bound to Jalromex.INSTANCE, which Forge sets before init runs.
		NetworkRegistry.INSTANCE.registerGuiHandler(Jalromex.INSTANCE, new GuiHandler());
		
		// The event handlers are registered only after both capabilities above have been
		// registered.
		SystemEventHandler.register();
		CapabilityEventHandler.register();
		TemperatureEventHandler.register();
		BattleBacteriaEventHandler.register();
		EffectsEventHandler.register();
		
	}
	public void postInit() {
		// Recipes are added last, after preInit has registered the blocks, items and armor they
		// can refer to.
		BionisationRecipes.init();
	}
}
