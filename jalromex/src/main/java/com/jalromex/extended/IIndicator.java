/*
 * Contract for an entity's indicator state, in four groups: immunity and temperature values, an
 * effect array indexed by EnumEffects ordinal together with a shared ticker, a symbiont id, and a
 * list of custom strings. Indicator implements it, and IndicatorStorage saves and restores it only
 * through these getters and setters.
 */
package com.jalromex.extended;

import com.jalromex.effects.EnumEffects;

import java.util.List;

public interface IIndicator {

	
	//stat
	void removeImmunity(int amount);
	void removeTemperature(double amount);
	int getImmunity();
	double getTemperature();
	void setImmunity(int amount);
	void setTemperature(double amount);
	void addImmunity(int amount);
	void addTemperature(double amount);
	/**
	 * Takes every stored value from the given indicator into this one.
	 */
	void copyCapabilities(IIndicator indicator);
	
	
	//effects
	
	void setEffectsArray(int[] effects);
	int[] getEffectsArray();
	void setTicker(int value);
	int getTicker();
	void incrementTicker();
	void addEffect(EnumEffects effect);
	void removeEffect(EnumEffects effect);
	void removeAllEffects();
	boolean isEffectActive(EnumEffects effect);
	void incrementEffectTicker(EnumEffects effect);
	int getEffectTimer(EnumEffects effect);
	
	
	//symbionts
	void setSymbiont(int id);
	int getSymbiont();
	
	
	//list of custom effects
	void addToCustom(String virus);
	List<String> getCustomArray();
	void setCustomArray(List<String> l);
	
}
