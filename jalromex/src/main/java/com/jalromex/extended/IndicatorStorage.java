/*
 * Saves an IIndicator to a compound tag and loads it back. writeNBT stores immunity, temperature,
 * ticker, symbiont and the effects array under keys of those names, then the custom strings as a
 * list under custom. readNBT reads the same keys and pushes them through the instance's setters,
 * so values outside their accepted ranges leave the instance's current values in place.
 */
package com.jalromex.extended;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class IndicatorStorage implements Capability.IStorage<IIndicator> {

	@Override
	public NBTBase writeNBT(Capability<IIndicator> capability, IIndicator instance, EnumFacing side) {
		NBTTagCompound properties = new NBTTagCompound();
		properties.func_74768_a("immunity", instance.getImmunity());
		properties.func_74780_a("temperature", instance.getTemperature());
		properties.func_74768_a("ticker", instance.getTicker());
		properties.func_74768_a("symbiont", instance.getSymbiont());
		properties.func_74783_a("effects", instance.getEffectsArray());

		listToTag(properties, instance);

		return properties;
	}

	@Override
	public void readNBT(Capability<IIndicator> capability, IIndicator instance, EnumFacing side, NBTBase nbt) {
		// Assumes the tag is the compound that writeNBT produced; any other tag type fails this
		// cast.
		NBTTagCompound properties = (NBTTagCompound) nbt;
		instance.setImmunity(properties.func_74762_e("immunity"));
		instance.setTemperature(properties.func_74769_h("temperature"));
		instance.setEffectsArray(properties.func_74759_k("effects"));
		instance.setTicker(properties.func_74762_e("ticker"));
		// Runs after the effects array is restored, so the regeneration effect added by
		// setSymbiont lands in the loaded array rather than being overwritten by it.
		instance.setSymbiont(properties.func_74762_e("symbiont"));

		instance.setCustomArray(tagToList(properties));
	}

	/**
	 * Each non-null entry goes into its own compound under virus_ plus its position in the tag
	 * list, e.g. the third as virus_2. Null entries are skipped.
	 */
	private static void listToTag(NBTTagCompound properties, IIndicator instance) {

		NBTTagList tagList = new NBTTagList();

		List<String> custom = instance.getCustomArray();

		for (int i = 0; i < custom.size(); i++) {

			String s = custom.get(i);

			if (s != null) {

				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a("virus_" + tagList.func_74745_c(), s);
				tagList.func_74742_a(tag);

			}
		}

		properties.func_74782_a("custom", tagList);
	}

	private static List<String> tagToList(NBTTagCompound properties) {

		NBTTagList tagList = properties.func_150295_c("custom", 10);
		List<String> list = new ArrayList<String>();

		for (int i = 0; i < tagList.func_74745_c(); i++) {

			NBTTagCompound tag = tagList.func_150305_b(i);

			// Reads key virus_i from the i-th compound, matching listToTag, which numbers by tag
			// list size so that skipped nulls leave no gaps.
			String s = tag.func_74779_i("virus_" + i);

			list.add(i, s);
		}

		return list;

	}
}
