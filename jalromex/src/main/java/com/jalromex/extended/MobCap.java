/*
 * Holds a mob's effect flags and custom strings: one byte per EnumEffects ordinal, where any
 * positive value means active, and a list that the storage saves and restores.
 */
package com.jalromex.extended;

import com.jalromex.effects.EnumEffects;

import java.util.ArrayList;
import java.util.List;

public class MobCap implements IMobCap {
	
	/**
	 * Indexed by ordinal. addEffect only ever writes 1 and removeEffect only 0, so unlike
	 * Indicator the value is a flag, not a timer.
	 */
	private byte[] mobEffects = new byte[100];
	
	private List<String> custom = new ArrayList<String>();
	
	@Override
	public List<String> getCustomArray() {
		// Returns the live list, so a caller's changes go straight into this capability.
		return this.custom;
	}

	@Override
	public void addToCustom(String virus) {
		this.custom.add(virus);
	}

	@Override
	public void setCustomArray(List<String> l) {
		this.custom = l;
	}

	@Override
	public void setEffectsArray(byte[] effects) {
		this.mobEffects = effects;
	}

	@Override
	public byte[] getEffectsArray() {
		return this.mobEffects;
	}

	@Override
	public void addEffect(EnumEffects effect) {
		if(isEffectActive(effect))
			return;
		
		this.mobEffects[effect.ordinal()] = 1;
	}

	@Override
	public void removeEffect(EnumEffects effect) {
		if(!isEffectActive(effect))
			return;
		
		this.mobEffects[effect.ordinal()] = 0;
	}

	@Override
	public boolean isEffectActive(EnumEffects effect) {
		if(this.mobEffects[effect.ordinal()] > 0)
			return true;
		else
			return false;
	}

}
