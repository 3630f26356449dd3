/*
 * Maps an ordinal or an exact constant name to one of the two immune constants, falling back to
 * IMMUNE_ZERO when the ordinal is too large or no name matches.
 */
package com.jalromex.effects;

public enum EnumImmunes 
{
	IMMUNE_ZERO,
	IMMUNE1;
	
	public static EnumImmunes getImmuneByOrdinal(int position) {
		if(position < EnumImmunes.values().length)
			return EnumImmunes.values()[position];
		else
			return EnumImmunes.values()[0];
	}
	
	public static EnumImmunes getImmuneByName(String name) {
		for(EnumImmunes i : EnumImmunes.values()) {
			if(i.toString().equals(name))
				return i;
		}
		return EnumImmunes.values()[0];
	}
}
