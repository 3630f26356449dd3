/*
 * Holds one entity's indicator state. Immunity stays within 0..100 and temperature within
 * 0.0..50.0; the ticker wraps after 240000. It also keeps a symbiont id, custom strings, and an
 * int array in which each EnumEffects ordinal holds 0 for inactive or a positive count that is the
 * effect's timer. addEffect starts a timer at 1, and incrementEffectTicker advances it and drops
 * it back to 0 at the effect's max duration. isEffectActive tests for a positive value. The add
 * and remove methods clamp to the limits, while the setters ignore out-of-range values.
 */
package com.jalromex.extended;

import com.jalromex.effects.EnumEffects;

import java.util.ArrayList;
import java.util.List;

public class Indicator implements IIndicator {

	private final double MAX_TEMPERATURE = 50.0;
	private final int MAX_IMMUNITY = 100;

	private double temperature = 36.0;
	private int immunity = 100;

	/**
	 * Sized 100 and indexed by ordinal, so an ordinal of 100 or more has no slot.
	 */
	private int effects[] = new int[100];
	private int ticker = 0;

	private int symbiontId = 0;

	private List<String> custom = new ArrayList<String>();

	@Override
	public List<String> getCustomArray() {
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
	public void setSymbiont(int id) {

		// Only ids 1 to 10 are accepted; any other id leaves the current id and the effects as
		// they were.
		if (id >= 1 && id < 11) {

			this.symbiontId = id;
			addEffect(EnumEffects.EFFECT_REGENERATION);

		}

	}

	@Override
	public int getSymbiont() {
		return this.symbiontId;
	}

	@Override
	public void removeImmunity(int amount) {
		// Example: immunity 30 minus 50 gives -20, which is floored to 0.
		int line = this.immunity - amount;
		if (line >= 0)
			this.immunity = line;
		else
			this.immunity = 0;
	}

	@Override
	public void removeTemperature(double amount) {
		double line = this.temperature - amount;
		if (line >= 0.0)
			this.temperature = line;
		else
			this.temperature = 0.0;

	}
	
	@Override
	public void addImmunity(int amount) {
		int line = this.immunity + amount;
		if (line <= MAX_IMMUNITY)
			this.immunity = line;
		else
			this.immunity = MAX_IMMUNITY;
	}

	@Override
	public void addTemperature(double amount) {
		double line = this.temperature + amount;
		if (line <= MAX_TEMPERATURE)
			this.temperature = line;
		else
			this.temperature = MAX_TEMPERATURE;

	}
	
	@Override
	public int getImmunity() {
		return this.immunity;
	}

	@Override
	public double getTemperature() {
		return this.temperature;
	}

	@Override
	public int getTicker() {
		return this.ticker;
	}

	@Override
	public void setTicker(int value) {
		// An out-of-range value is dropped and the current ticker stays.
		if (value >= 0 && value <= 240000)
			this.ticker = value;
		else
			return;
	}

	@Override
	public void incrementTicker() {
		// Counts through 0..240000 inclusive; at 240000 the next call gives 0.
		if (this.ticker >= 240000)
			this.ticker = 0;
		else
			this.ticker++;
	}

	@Override
	public void setImmunity(int amount) {
		if (amount >= 0 && amount <= MAX_IMMUNITY)
			this.immunity = amount;
	}

	@Override
	public void setTemperature(double amount) {
		if (amount >= 0.0 && amount <= MAX_TEMPERATURE)
			this.temperature = amount;
	}

	@Override
	public void setEffectsArray(int[] effects) {
		this.effects = effects;
	}

	@Override
	public int[] getEffectsArray() {
		return this.effects;
	}

	@Override
	public void addEffect(EnumEffects effect) {
		// An effect that is already running keeps its timer instead of restarting at 1.
		if (isEffectActive(effect))
			return;

		// Effects whose constant name ends in VIRUS are refused while EFFECT_IMMUNITY is active.
		if (effect.toString().endsWith("VIRUS")) {

			if (isEffectActive(EnumEffects.EFFECT_IMMUNITY))
				return;
		}

		effects[effect.ordinal()] = 1;
	}

	@Override
	public void removeEffect(EnumEffects effect) {
		if (!isEffectActive(effect))
			return;

		effects[effect.ordinal()] = 0;
	}

	@Override
	public void removeAllEffects() {
		for (int i = 0; i < effects.length; ++i) {
			effects[i] = 0;
		}
	}

	@Override
	public void incrementEffectTicker(EnumEffects effect) {
		// Example: with max duration 3, a timer goes 1, 2, 3, and the call at 3 resets it to 0,
		// which ends the effect.
		if (effects[effect.ordinal()] >= effect.getMaxDuration())
			effects[effect.ordinal()] = 0;
		else
			effects[effect.ordinal()]++;
	}

	@Override
	public int getEffectTimer(EnumEffects effect) {
		return this.effects[effect.ordinal()];
	}

	@Override
	public boolean isEffectActive(EnumEffects effect) {
		return (this.effects[effect.ordinal()] > 0);
	}

	@Override
	public void copyCapabilities(IIndicator indicator) {
		this.immunity = indicator.getImmunity();
		this.temperature = indicator.getTemperature();
		// Assigns references rather than copies and skips the setters' range checks. With an
		// Indicator source, both objects then share one effects array and one custom list.
		this.effects = indicator.getEffectsArray();
		this.ticker = indicator.getTicker();
		this.symbiontId = indicator.getSymbiont();
		this.custom = indicator.getCustomArray();
	}

}
