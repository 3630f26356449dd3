/*
 * Gives entities their capability state and keeps a player's state across entity replacement.
 * Non-player living entities receive the mob capability and players receive the indicator. On
 * Clone, the indicator is copied from the old player object into the new one. Each server-side
 * player update advances the indicator's ticker, which the other handlers read.
 */
package com.jalromex.events;

import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.extended.MobCapProvider;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilityEventHandler {
	
	/**
	 * Call this once during setup; each call registers another instance, so each event would be
	 * handled once more.
	 */
	public static void register() {
		MinecraftForge.EVENT_BUS.register(new CapabilityEventHandler());
	}
	
	/**
	 * These keys only name the attached capabilities; lookups go through
	 * IndicatorProvider.INDICATOR_CAP instead.
	 */
	public static final ResourceLocation INDICATOR_CAP = new ResourceLocation("jalromex", "indicator");
	public static final ResourceLocation MOB_CAP = new ResourceLocation("jalromex", "mobcap");
	
	@SubscribeEvent 
	public void attachCapability(AttachCapabilitiesEvent.Entity event) {
		// A non-player EntityLiving gets the mob capability and a player gets the indicator; other
		// entities get neither.
		if(event.getEntity() instanceof EntityLiving && !(event.getEntity() instanceof EntityPlayer)) {
			event.addCapability(MOB_CAP, new MobCapProvider());
		}
		else if(event.getEntity() instanceof EntityPlayer) {
			event.addCapability(INDICATOR_CAP, new IndicatorProvider());
		}
	}
	
	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		EntityPlayer player = event.getEntityPlayer();
		IIndicator newCap = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
		IIndicator oldCap = event.getOriginal().getCapability(IndicatorProvider.INDICATOR_CAP, null);
		// The copy runs from old into new, so the replacement inherits the original's state; after
		// a death, TemperatureEventHandler has already set the original's temperature to 36, and
		// that value carries over.
		newCap.copyCapabilities(oldCap);
	}
	
	@SubscribeEvent
	public void updateTicker(LivingEvent.LivingUpdateEvent event) {
		// This counter drives every modulo check in TemperatureEventHandler, and it advances once
		// per server-side player update.
		if(event.getEntity() instanceof EntityPlayer && !FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
			capabilities.incrementTicker();
		}
	}
}
