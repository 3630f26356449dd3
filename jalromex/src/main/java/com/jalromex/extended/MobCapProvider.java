/*
 * Attaches one IMobCap, taken from the capability's default instance, to an object through Forge's
 * capability system, and hands saving and loading to the storage registered for MOB_CAP.
 */
package com.jalromex.extended;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class MobCapProvider implements ICapabilitySerializable<NBTBase>{

	/**
	 * Null in source; Forge fills it in by injection once IMobCap is registered, and the instance
	 * initializer below needs that before any provider is built.
	 */
	@CapabilityInject(IMobCap.class)
	public static final Capability<IMobCap> MOB_CAP = null;

	private IMobCap instance = MOB_CAP.getDefaultInstance();

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == MOB_CAP;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return capability == MOB_CAP ? MOB_CAP.cast(this.instance) : null;
	}

	public NBTBase serializeNBT() {	
		return MOB_CAP.getStorage().writeNBT(MOB_CAP, this.instance, null);
	}

	public void deserializeNBT(NBTBase nbt) {
		MOB_CAP.getStorage().readNBT(MOB_CAP, this.instance, null, nbt);
	}

	
}
