package com.jalromex.utils;

import com.jalromex.armor.BionisationArmor;
import com.jalromex.effects.EnumEffects;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class Utils {

	private static final Random random = new Random();

	/** Every effect whose name ends in BACTERIUM, in enum order. ItemVial samples by this index. */
	public static final EnumEffects[] bacteria = effectsEndingWith("BACTERIUM");
	/** Every effect whose name ends in VIRUS, in enum order. ItemAdvancedVial samples by this index. */
	public static final EnumEffects[] viruses = effectsEndingWith("VIRUS");

	private static final Map<EnumEffects, String> virusMobs = new EnumMap<>(EnumEffects.class);
	private static final Map<EnumEffects, Integer> virusGenes = new EnumMap<>(EnumEffects.class);

	// Virus, its source mob (the name func_70005_c_ gives) and its gene (the performCustom token of
	// its first symptom).
	static {
		addVirus(EnumEffects.EFFECT_CREEPERVIRUS, "Creeper", 4);
		addVirus(EnumEffects.EFFECT_SKELETONVIRUS, "Skeleton", 14);
		addVirus(EnumEffects.EFFECT_SPIDERVIRUS, "Spider", 1);
		addVirus(EnumEffects.EFFECT_ZOMBIEVIRUS, "Zombie", 13);
		addVirus(EnumEffects.EFFECT_ENDERVIRUS, "Enderman", 8);
		addVirus(EnumEffects.EFFECT_CAVESPIDERVIRUS, "Cave Spider", 15);
		addVirus(EnumEffects.EFFECT_BLAZEVIRUS, "Blaze", 21);
		addVirus(EnumEffects.EFFECT_MAGMACUBEVIRUS, "Magma Cube", 21);
		addVirus(EnumEffects.EFFECT_BATVIRUS, "Bat", 11);
		addVirus(EnumEffects.EFFECT_WITCHVIRUS, "Witch", 15);
		addVirus(EnumEffects.EFFECT_PIGVIRUS, "Pig", 5);
		addVirus(EnumEffects.EFFECT_CHICKENVIRUS, "Chicken", 15);
		addVirus(EnumEffects.EFFECT_WOLFVIRUS, "Wolf", 13);
		addVirus(EnumEffects.EFFECT_BEARVIRUS, "Polar Bear", 5);
		addVirus(EnumEffects.EFFECT_WITHERVIRUS, "Wither Skeleton", 16);
		addVirus(EnumEffects.EFFECT_ENDERDRAGONVIRUS, "Ender Dragon", 21);
		addVirus(EnumEffects.EFFECT_GIANTVIRUS, "Giant", 4);
		addVirus(EnumEffects.EFFECT_ENDERMITEVIRUS, "Endermite", 5);
		addVirus(EnumEffects.EFFECT_GUARDIANVIRUS, "Guardian", 6);
	}

	/** Names of the mobs that may drop a blood vial on death: one per virus of the table above. */
	public static final String[] supportedMobs = virusMobs.values().toArray(new String[0]);

	private static void addVirus(EnumEffects virus, String mob, int gene) {
		virusMobs.put(virus, mob);
		virusGenes.put(virus, gene);
	}

	private static EnumEffects[] effectsEndingWith(String suffix) {
		List<EnumEffects> list = new ArrayList<>();
		for (EnumEffects e : EnumEffects.values())
			if (e.toString().endsWith(suffix))
				list.add(e);
		return list.toArray(new EnumEffects[0]);
	}

	/** Source mob name of a virus, or null for an effect that is not in the table. */
	public static String getVirusMob(EnumEffects virus) {
		return virusMobs.get(virus);
	}

	/** Gene of a virus, or 0 for an effect that is not in the table. */
	public static int getVirusGene(EnumEffects virus) {
		Integer gene = virusGenes.get(virus);
		return gene == null ? 0 : gene;
	}

	/** True with the given chance in percent: 0 never, 100 always. */
	public static boolean getRandom(int percent) {
		return random.nextInt(100) < percent;
	}

	/** True when the four armor slots (0 feet .. 3 head) hold the four bio armor pieces. */
	public static boolean hasFullBioArmor(EntityPlayer player) {
		NonNullList<ItemStack> armor = player.field_71071_by.field_70460_b;
		return armor.get(0).func_77973_b() == BionisationArmor.BioArmorBoots
				&& armor.get(1).func_77973_b() == BionisationArmor.BioArmorLeggings
				&& armor.get(2).func_77973_b() == BionisationArmor.BioArmorChest
				&& armor.get(3).func_77973_b() == BionisationArmor.BioArmorHelmet;
	}

	/** The stack's tag, set on the stack first when it has none. */
	public static NBTTagCompound getOrCreateNbtData(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
