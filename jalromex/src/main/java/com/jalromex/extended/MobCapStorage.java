/*
 * Saves an IMobCap to a compound tag and back. The effect byte array goes under mobEffects and the
 * custom strings go as a list of one-string compounds under custom; both are read back in the same
 * shape through the instance's setters.
 */
package com.jalromex.extended;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class MobCapStorage implements Capability.IStorage<IMobCap> {

	@Override
	public NBTBase writeNBT(Capability<IMobCap> capability, IMobCap instance, EnumFacing side) {	
		NBTTagCompound properties = new NBTTagCompound();
		properties.func_74773_a("mobEffects", instance.getEffectsArray());

		listToTag(properties, instance);
		return properties;
	}

	@Override
	public void readNBT(Capability<IMobCap> capability, IMobCap instance, EnumFacing side, NBTBase nbt) {
		// Assumes the tag is the compound that writeNBT produced.
		NBTTagCompound properties = (NBTTagCompound) nbt;
		instance.setEffectsArray(properties.func_74770_j("mobEffects"));

		instance.setCustomArray(tagToList(properties));
	}

	/**
	 * Each non-null entry goes into its own compound under virus_ plus its position in the tag
	 * list. Null entries are skipped.
	 */
	private static void listToTag(NBTTagCompound properties, IMobCap instance) {

		NBTTagList tagList = new NBTTagList();

		List<String> custom = instance.getCustomArray();

		for (int i = 0; i < custom.size(); i++) {

			String s = custom.get(i);

			if (s != null) {

				NBTTagCompound tag = new NBTTagCompound();
				// Numbered by how many entries are already in the list rather than by i, so after
				// a skipped null the keys stay consecutive, as tagToList expects.
				tag.func_74778_a("virus_" + tagList.func_74745_c(), s);
				tagList.func_74742_a(tag);

			}
		}

		properties.func_74782_a("custom", tagList);

	}

	private static List<String> tagToList(NBTTagCompound properties) {

		NBTTagList tagList = properties.func_150295_c("custom",10);
		List<String> list = new ArrayList<String>();

		for (int i = 0; i < tagList.func_74745_c(); i++) {

			NBTTagCompound tag = tagList.func_150305_b(i);

			// The i-th compound is read under key virus_i, the same numbering that listToTag
			// wrote.
			String s = tag.func_74779_i("virus_" + i);

			list.add(i, s);
		}

		return list;

	}

}
