/*
 * Smaller contract for a mob: an effect byte array indexed by EnumEffects ordinal plus a custom
 * string list, saved by MobCapStorage.
 */
package com.jalromex.extended;

import com.jalromex.effects.EnumEffects;

import java.util.List;

public interface IMobCap {
	
	void setEffectsArray(byte[] effects);
	byte[] getEffectsArray();
	
	void addEffect(EnumEffects effect);
	void removeEffect(EnumEffects effect);
	boolean isEffectActive(EnumEffects effect);
	
	//list of custom effects
	void addToCustom(String virus);
	List<String> getCustomArray();
	void setCustomArray(List<String> l);

}
