/*
 * Tracks a player's body temperature on the server at each living update. It first sets or clears
 * EFFECT_FEVER and EFFECT_HYPOTHERMIA from the current value, kills the player at extremes, and
 * may add EFFECT_DROUGHT. It then moves the value in 0.1 steps according to lava, water, fire,
 * biome and armor. Each step is gated on the capability's ticker modulo a period, so shorter
 * periods change temperature faster. With no exposure and no blocker active, the value drifts back
 * toward the 36.6–36.7 band, and on death it is reset to 36.
 */
package com.jalromex.events;

import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.utils.Utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TemperatureEventHandler {
	
	/**
	 * While any of these effects is active, the drift back toward normal temperature stops;
	 * changes from exposure still apply.
	 */
	private static EnumEffects blockers[] = { EnumEffects.EFFECT_ROTTENBACTERIUM, EnumEffects.EFFECT_PIGBACTERIUM, EnumEffects.EFFECT_COLD, 
											  EnumEffects.EFFECT_LOWIMMUNITY, EnumEffects.EFFECT_SPIDERVIRUS, EnumEffects.EFFECT_CAVESPIDERVIRUS, 
											  EnumEffects.EFFECT_BLAZEVIRUS, EnumEffects.EFFECT_WITCHVIRUS, EnumEffects.EFFECT_WOLFVIRUS, 
											  EnumEffects.EFFECT_WITHERVIRUS, EnumEffects.EFFECT_ENDERDRAGONVIRUS };
	
	public static void register() {
		MinecraftForge.EVENT_BUS.register(new TemperatureEventHandler());
	}
	
	@SubscribeEvent
	public void updateEntityTemperature(LivingEvent.LivingUpdateEvent event) {
		if(event.getEntity() instanceof EntityPlayer && !FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
			boolean exposed = false;
			
			// These thresholds read the value before this update's changes, so a temperature
			// pushed past 38 further down shows up as fever only on the next update.
			if(capabilities.getTemperature() >= 38)
				capabilities.addEffect(EnumEffects.EFFECT_FEVER);
			else
				capabilities.removeEffect(EnumEffects.EFFECT_FEVER);
			
			if(capabilities.getTemperature() < 35)
				capabilities.addEffect(EnumEffects.EFFECT_HYPOTHERMIA);
			else
				capabilities.removeEffect(EnumEffects.EFFECT_HYPOTHERMIA);
			
			// Outside 32 to 43 the player takes 1000 damage from DamageSource.field_76377_j on
			// every update, e.g. at 43.1 or 31.9; exactly 43 and exactly 32 are spared.
			if(capabilities.getTemperature() > 43 || capabilities.getTemperature() < 32) {
				player.func_70097_a(DamageSource.field_76377_j, 1000);
			}
			
			Biome biome = player.func_130014_f_().getBiomeForCoordsBody(new BlockPos(player));
			
			// Tested on every 1200th ticker value while above 37.5, and then only when
			// Utils.getRandom(85) passes. Drought is skipped in field_76778_j, when it is already
			// active, or when the player wears full bio armor.
			if(capabilities.getTemperature() > 37.5 && capabilities.getTicker() % 1200 == 0 && Utils.getRandom(85)) {	// Wind effect
				if(biome != Biomes.field_76778_j && !capabilities.isEffectActive(EnumEffects.EFFECT_DROUGHT) && !(Utils.hasFullBioArmor(player))) {
					player.func_146105_b(new TextComponentString("Wind!"));
					capabilities.addEffect(EnumEffects.EFFECT_DROUGHT);
				}
			}
			
			// Lava, water and fire exclude one another in that priority, each with its own period:
			// in lava the value rises 0.1 every 15 ticker counts, about 0.8 per 120.
			if(player.func_180799_ab()) {	//Is in lava
				exposed = true;
				if(capabilities.getTicker() % 15 == 0)
					capabilities.addTemperature(0.1);
			} else if(player.func_70090_H()) {	// Is in water
				exposed = true;
				if(capabilities.getTicker() % 100 == 0)
					capabilities.removeTemperature(0.1);
			} else if(player.func_70027_ad()) {	// Is on fire
				exposed = true;
				if(capabilities.getTicker() % 20 == 0)
					capabilities.addTemperature(0.1);
			}
			
			// This biome chain is separate from the lava/water/fire chain, so both can act in one
			// update: an unarmored player in water in a cold biome loses 0.2 whenever the ticker
			// is a multiple of 100.
			if(!hasArmor(player) && (biome == Biomes.field_76768_g || biome == Biomes.field_76784_u || biome == Biomes.field_150590_f || 
					biome == Biomes.field_185431_ac)) {	// Cold biome, no armor
				exposed = true;
				if(capabilities.getTicker() % 100 == 0)
					capabilities.removeTemperature(0.1);
			} else if(!hasArmor(player) && (biome == Biomes.field_150577_O || biome == Biomes.field_150584_S || biome == Biomes.field_150579_T || 
					biome == Biomes.field_76775_o || biome == Biomes.field_76774_n || biome == Biomes.field_185431_ac || biome == Biomes.field_76776_l || 
					biome == Biomes.field_76777_m)) {	// Frozen biome, no armor
				exposed = true;
				if(capabilities.getTicker() % 40 == 0)
					capabilities.removeTemperature(0.1);
			} else if(player.field_71071_by.field_70460_b.get(3).func_190926_b() && (biome == Biomes.field_76769_d ||biome == Biomes.field_76786_s || biome == Biomes.field_185442_R)) {	// Desert biome, no helmet
				exposed = true;
				if(capabilities.getTicker() % 100 == 0 && !player.func_70090_H()) {
					capabilities.addTemperature(0.1);
				}
			} else if(biome == Biomes.field_76778_j) {	// Nether
				exposed = true;
				if(capabilities.getTicker() % 180 == 0)
					capabilities.addTemperature(0.1);
			}
			
			// Any matching exposure branch above blocks this drift, even when that branch's period
			// did not line up on this update. Between 36.6 and 36.7 neither branch fires, e.g.
			// 36.65 stays put.
			if(capabilities.getTemperature() >= 36.7 && capabilities.getTicker() % 180 == 0 && !exposed && !isTemperatureBlocked(capabilities)){
				capabilities.removeTemperature(0.1);
			} else if(!exposed && capabilities.getTemperature() < 36.6 && capabilities.getTicker() % 180 == 0 && !isTemperatureBlocked(capabilities)) {
				capabilities.addTemperature(0.1);
			}
		}
	}
	
	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {	// Reset temperature on death
		if(event.getEntity() instanceof EntityPlayer && !FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
			// 36 lies below the 36.6 drift floor but above the hypothermia bound of 35, so without
			// exposure or blockers the value later climbs 0.1 per 180 ticker counts.
			capabilities.setTemperature(36);
		}
	}
	
	/**
	 * True only when all four armor entries are non-empty, so a single missing piece counts as
	 * unarmored for the biome checks.
	 */
	private boolean hasArmor(EntityPlayer player) {
		return (!player.field_71071_by.field_70460_b.get(0).func_190926_b() && !player.field_71071_by.field_70460_b.get(1).func_190926_b() && 
				!player.field_71071_by.field_70460_b.get(2).func_190926_b() && !player.field_71071_by.field_70460_b.get(3).func_190926_b());
	}
	
	/**
	 * Returns at the first active blocker; the order of the array does not change the result.
	 */
	private boolean isTemperatureBlocked(IIndicator capabilities) {
		for(EnumEffects e : blockers) {
			if(capabilities.isEffectActive(e))
				return true;
		}
		return false;
	}
}
