/*
 * Attaches one IIndicator to an object through Forge's capability system. It answers only for
 * INDICATOR_CAP and hands saving and loading to the storage registered for that capability.
 */
package com.jalromex.extended;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class IndicatorProvider implements ICapabilitySerializable<NBTBase> {

	/**
	 * Null in source; Forge fills it in by injection once IIndicator is registered.
	 */
	@CapabilityInject(IIndicator.class)
	public static final Capability<IIndicator> INDICATOR_CAP = null;

	/**
	 * Dereferences INDICATOR_CAP, so a provider can only be built after the capability is
	 * registered.
	 */
	private IIndicator instance = INDICATOR_CAP.getDefaultInstance();

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == INDICATOR_CAP;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// Any other capability gets null.
		return capability == INDICATOR_CAP ? INDICATOR_CAP.cast(this.instance) : null;
	}

	public NBTBase serializeNBT() {	
		return INDICATOR_CAP.getStorage().writeNBT(INDICATOR_CAP, this.instance, null);
	}

	public void deserializeNBT(NBTBase nbt) {
		INDICATOR_CAP.getStorage().readNBT(INDICATOR_CAP, this.instance, null, nbt);
	}

}
