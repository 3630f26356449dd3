/*
 * Applies battle-effect bonuses on the server side. While a player's indicator capability has one
 * of the *BATTLE effects active, the player's attacks put potion effects on the target, or on the
 * player for EFFECT_GUARDIANBATTLE, and hits the player takes can be cancelled. Each event fetches
 * the capability again and tests every battle effect on its own, so several active effects all
 * apply in one hit. Nothing runs until register adds an instance to the Forge event bus.
 */
package com.jalromex.events;

import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.utils.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BattleBacteriaEventHandler {
	
	public static void register() {
		MinecraftForge.EVENT_BUS.register(new BattleBacteriaEventHandler());
	}
	
	@SubscribeEvent
	public void onPlayerAttack(LivingAttackEvent event) {
		DamageSource source = event.getSource();
		Entity entity = event.getEntity();
		
		// Proceeds only when func_76364_f on the source yields a player and the target is living,
		// and only where getEffectiveSide is not the client.
		if(source.func_76364_f() instanceof EntityPlayer && entity instanceof EntityLivingBase && !FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			EntityPlayer player = (EntityPlayer) source.func_76364_f();
			// The capability is used without a null check, so every player reaching this point
			// must carry INDICATOR_CAP.
			IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
			EntityLivingBase ent = (EntityLivingBase) entity;
			
			if(capabilities.isEffectActive(EnumEffects.EFFECT_ZOMBIEBATTLE)) {
				ent.func_70690_d(new PotionEffect(Potion.func_188412_a(2), 30, 1));
			}
			
			if(capabilities.isEffectActive(EnumEffects.EFFECT_SPIDERBATTLE)) {
				ent.func_70690_d(new PotionEffect(Potion.func_188412_a(19), 40, 1));
			}
			
			if(capabilities.isEffectActive(EnumEffects.EFFECT_CREEPERBATTLE)) {
				ent.func_70690_d(new PotionEffect(Potion.func_188412_a(18), 20, 1));
				// The target's world is also called through func_72876_a at the target's own
				// position, with 2.0F and false.
				ent.func_130014_f_().func_72876_a(ent, ent.field_70165_t, ent.field_70163_u, ent.field_70161_v, 2.0F, false);
			}
			
			if(capabilities.isEffectActive(EnumEffects.EFFECT_SKELETONBATTLE)) {
				ent.func_70690_d(new PotionEffect(Potion.func_188412_a(4), 40, 1));
			}
			
			if(capabilities.isEffectActive(EnumEffects.EFFECT_BLAZEBATTLE)) {
				ent.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 20, 2));
			}
			
			// Unlike the other branches, this one takes a potion away from the target; it checks
			// func_70644_a first, so removal is attempted only when that potion is present.
			if(capabilities.isEffectActive(EnumEffects.EFFECT_ENDERMANBATTLE)) {
				if(ent.func_70644_a(Potion.func_188412_a(10)))
					ent.func_184589_d(Potion.func_188412_a(10));
			}
			
			if(capabilities.isEffectActive(EnumEffects.EFFECT_GUARDIANBATTLE)) {
				// This branch acts on the attacking player rather than the target, with amplifier
				// 0.
				player.func_70690_d(new PotionEffect(Potion.func_188412_a(22), 40, 0));
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerHurt(LivingHurtEvent event) {
		DamageSource source = event.getSource();
		Entity entity = event.getEntity();
		
		// Handles damage taken by players, again only off the client side.
		if(entity instanceof EntityPlayer && !FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			EntityPlayer player = (EntityPlayer) entity;
			IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
			
			// With EFFECT_SPIDERBATTLE active, every hit whose source reports func_82725_o is
			// cancelled.
			if(capabilities.isEffectActive(EnumEffects.EFFECT_SPIDERBATTLE) && source.func_82725_o()) {
				event.setCanceled(true);
			}
			
			// EFFECT_GUARDIANBATTLE cancels further hits by chance through Utils.getRandom(10); an
			// event cancelled by both checks stays cancelled.
			if(capabilities.isEffectActive(EnumEffects.EFFECT_GUARDIANBATTLE)) {
				if(Utils.getRandom(10))
					event.setCanceled(true);
			}
		}
	}
}
