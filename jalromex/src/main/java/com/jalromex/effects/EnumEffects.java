/*
 * Lists every effect the program tracks, each with a duration value where -1 marks effects with no
 * fixed length. getMaxDuration reports such durations as 0. Two static lookups turn an ordinal or
 * a name back into a constant and fall back to EFFECT_ZERO, the first constant, when nothing
 * matches. The ordinal lookup depends on declaration order, so inserting or reordering constants
 * changes which constant a given number yields.
 */
package com.jalromex.effects;

public enum EnumEffects 
{
	EFFECT_ZERO(-1),  // No effect
	
	/* BACTERIUM EFFECTS */
	EFFECT_FEVER(-1),
	EFFECT_HYPOTHERMIA(-1),
	EFFECT_FOODPOISONING(12000),
	EFFECT_BLINDBACTERIUM(-1),
	EFFECT_FISHBACTERIUM(-1),
	EFFECT_ROTTENBACTERIUM(-1),
	EFFECT_MUSHROOMBACTERIUM(-1),
	EFFECT_EARTHBACTERIUM(-1),
	EFFECT_PIGBACTERIUM(-1),
	EFFECT_COLD(-1),
	EFFECT_WEAKNESS(-1),
	EFFECT_DROUGHT(-1),
	EFFECT_LOWIMMUNITY(-1),
	EFFECT_IMWATER(-1),
	EFFECT_IMMUNITYHARM(12000),
	EFFECT_CACTUSBACTERIUM(-1),
	EFFECT_SANDBACTERIUM(-1),
	EFFECT_CREEPERVIRUS(-1),
	EFFECT_SKELETONVIRUS(-1),
	EFFECT_SPIDERVIRUS(-1),
	EFFECT_ZOMBIEVIRUS(-1),
	EFFECT_ENDERVIRUS(-1),
	EFFECT_CAVESPIDERVIRUS(-1),
	EFFECT_BLAZEVIRUS(-1),
	EFFECT_MAGMACUBEVIRUS(-1),
	EFFECT_BATVIRUS(-1),
	EFFECT_WITCHVIRUS(-1),
	EFFECT_GUARDIANVIRUS(-1),
	EFFECT_PIGVIRUS(-1),
	EFFECT_CHICKENVIRUS(-1),
	EFFECT_WOLFVIRUS(-1),
	EFFECT_BEARVIRUS(-1),
	EFFECT_WITHERVIRUS(-1),
	EFFECT_SPIDERBACTERIUM(-1),
	EFFECT_LAVABACTERIUM(-1),
	EFFECT_ENDERDRAGONVIRUS(-1),
	EFFECT_BIRDBACTERIUM(-1),
	EFFECT_DEEPWATERBACTERIUM(-1),
	EFFECT_GOLEMBACTERIUM(-1),
	EFFECT_REGENERATIONBACTERIUM(-1),
	EFFECT_MYCELIUMBACTERIUM(-1),
	EFFECT_GLOWINGBACTERIUM(-1),
	EFFECT_NIGHTVISIONBACTERIUM(-1),
	EFFECT_WITHERBACTERIUM(-1),
	EFFECT_CAVEBACTERIUM(-1),
	EFFECT_GIANTVIRUS(-1),
	EFFECT_CREEPERBACTERIUM(-1),
	EFFECT_ENDERMITEVIRUS(-1),
	
	/* ANTIBIOTIC EFFECTS */
	EFFECT_GARLIC(6000),
	EFFECT_WATERFLOWER(6000),
	EFFECT_GREENFLOWER(6000),
	EFFECT_SANDFLOWER(6000),
	EFFECT_FIREFLOWER(6000),
	EFFECT_ENDERFLOWER(6000),
	EFFECT_UNSTABLEFLOWER(6000),
	EFFECT_WITHERFLOWER(6000),
	EFFECT_EARTHFLOWER(6000),
	EFFECT_ANTIBIOTIC(6000),
	
	EFFECT_CARBON(12000),
	
	/* BATTLE TYPES */
	EFFECT_ZOMBIEBATTLE(36000),
	EFFECT_SPIDERBATTLE(36000),
	EFFECT_CREEPERBATTLE(36000),
	EFFECT_SKELETONBATTLE(36000),
	EFFECT_BLAZEBATTLE(36000),
	EFFECT_ENDERMANBATTLE(36000),
	EFFECT_GUARDIANBATTLE(36000),
	
	
	EFFECT_IMMUNITY(12000),
	
	EFFECT_REGENERATION(6000);
	
	/**
	 * Read only through getMaxDuration, which hides the non-positive values.
	 */
	private final int duration;
	
	private EnumEffects(int duration) {
		this.duration = duration;
	}
	
	/**
	 * Returns the stored duration when positive and 0 otherwise, so EFFECT_FEVER(-1) gives 0 while
	 * EFFECT_GARLIC(6000) gives 6000.
	 */
	public int getMaxDuration() {
		if(duration > 0)
			return duration;
		else
			return 0;
	}
	
	/**
	 * Only the upper bound is checked: a position at or past the length, e.g. 200, returns
	 * EFFECT_ZERO, while a negative position reaches the array index directly.
	 */
	public static EnumEffects getEffectByOrdinal(int position) {
		if(position < EnumEffects.values().length)
			return EnumEffects.values()[position];
		else
			return EnumEffects.values()[0];
	}
	
	/**
	 * Compares against the default toString, which is the constant name such as "EFFECT_COLD"; the
	 * match is exact and case-sensitive, and a null or unknown name falls back to EFFECT_ZERO.
	 */
	public static EnumEffects getEffectByName(String name) {
		for(EnumEffects e : EnumEffects.values()) {
			if(e.toString().equals(name))
				return e;
		}
		return EnumEffects.values()[0];
	}
}
