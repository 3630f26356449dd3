package com.jalromex.recipes;

import com.jalromex.effects.EnumEffects;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.utils.Utils;

import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One recipe a machine. Each output method returns a fresh stack, or the empty stack when the
 * inputs make no recipe. Input tags are only read here, never created, so a stack that has not
 * sampled yet keeps its missing tag.
 */
public class MachineRecipeManager
{
	private static final MachineRecipeManager INSTANCE = new MachineRecipeManager();

	public static MachineRecipeManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Bacterial Station: a vial whose sample holds the bacterium of the bacterial potion, and an
	 * injector with an empty "cure", give the injector with "cure" set to that bacterium.
	 */
	public ItemStack getBacterialBaseOutput(ItemStack base, ItemStack injector, ItemStack bacteria)
	{
		if (!isItem(base, ItemsRegistration.ItemVial) || !isEmptyInjector(injector) || !isItem(bacteria, ItemsRegistration.ItemBacterialPotion))
			return ItemStack.field_190927_a;
		EnumEffects effect = EnumEffects.getEffectByName(getTag(bacteria).func_74779_i("effect"));
		// Entries of the sample are ordinals, 0 where a bacterium was not active.
		for (int i : getTag(base).func_74759_k("effects"))
		{
			if (i > 0 && i == effect.ordinal())
			{
				ItemStack output = injector.func_77946_l();
				Utils.getOrCreateNbtData(output).func_74778_a("cure", effect.toString());
				return output;
			}
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * Number of bacterial potions one Bacterial Station run uses.
	 */
	public int getBacterialBaseStackSize(ItemStack bacteria)
	{
		return 1;
	}

	/**
	 * Vaccine Creator: an advanced vial with a virus, an injector with an empty "cure" and a blood
	 * vial give the injector with "cure" = the first virus, "Stable" when the blood comes from that
	 * virus's source mob, else "Unstable".
	 */
	public ItemStack getVaccineCreatorOutput(ItemStack base, ItemStack injector, ItemStack blood)
	{
		int first = getFirstEffect(base);
		if (!isItem(base, ItemsRegistration.ItemAdvancedVial) || first == 0 || !isEmptyInjector(injector) || !isItem(blood, ItemsRegistration.ItemBloodVial))
			return ItemStack.field_190927_a;
		EnumEffects virus = EnumEffects.getEffectByOrdinal(first);
		ItemStack output = injector.func_77946_l();
		NBTTagCompound tag = Utils.getOrCreateNbtData(output);
		tag.func_74778_a("cure", virus.toString());
		tag.func_74778_a("stab", getTag(blood).func_74779_i("mob").equals(Utils.getVirusMob(virus)) ? "Stable" : "Unstable");
		return output;
	}

	/**
	 * Bacterial Laboratory: a vial with a bacterium and a glass bottle give a bacterial potion of
	 * the first bacterium.
	 */
	public ItemStack getBacterialLaboratoryOutput(ItemStack base, ItemStack bottle)
	{
		return getPotionOutput(base, ItemsRegistration.ItemVial, bottle, ItemsRegistration.ItemBacterialPotion);
	}

	/**
	 * Virus Laboratory: an advanced vial with a virus and a glass bottle give a virus potion of the
	 * first virus.
	 */
	public ItemStack getVirusLaboratoryOutput(ItemStack base, ItemStack bottle)
	{
		return getPotionOutput(base, ItemsRegistration.ItemAdvancedVial, bottle, ItemsRegistration.ItemVirusPotion);
	}

	/**
	 * Advanced Virus Analyzer: a virus sprayer and a virus potion give the sprayer with the gene
	 * of the potion's virus in the first 0 (sprayed) entry of "viruses", appended when there is none.
	 */
	public ItemStack getAdvancedVirusAnalyzerOutput(ItemStack sprayer, ItemStack potion)
	{
		if (!isItem(sprayer, ItemsRegistration.ItemVirusSprayer) || !isItem(potion, ItemsRegistration.ItemVirusPotion))
			return ItemStack.field_190927_a;
		int gene = Utils.getVirusGene(EnumEffects.getEffectByName(getTag(potion).func_74779_i("effect")));
		// Effects outside the virus table have no gene, so they make no recipe.
		if (gene == 0)
			return ItemStack.field_190927_a;
		ItemStack output = sprayer.func_77946_l();
		NBTTagCompound tag = Utils.getOrCreateNbtData(output);
		int[] viruses = tag.func_74759_k("viruses");
		int free = 0;
		while (free < viruses.length && viruses[free] != 0)
			free++;
		int[] genes = Arrays.copyOf(viruses, Math.max(viruses.length, free + 1));
		genes[free] = gene;
		tag.func_74783_a("viruses", genes);
		return output;
	}

	private ItemStack getPotionOutput(ItemStack base, Item vial, ItemStack bottle, Item potion)
	{
		int first = getFirstEffect(base);
		if (!isItem(base, vial) || first == 0 || !isItem(bottle, Items.field_151069_bo))
			return ItemStack.field_190927_a;
		ItemStack output = new ItemStack(potion);
		Utils.getOrCreateNbtData(output).func_74778_a("effect", EnumEffects.getEffectByOrdinal(first).toString());
		return output;
	}

	private static boolean isItem(ItemStack stack, Item item)
	{
		return !stack.func_190926_b() && stack.func_77973_b() == item;
	}

	private static boolean isEmptyInjector(ItemStack injector)
	{
		return isItem(injector, ItemsRegistration.ItemVaccineInjector) && getTag(injector).func_74779_i("cure").isEmpty();
	}

	/**
	 * The first non-zero entry of the sample's "effects", or 0 when it holds none.
	 */
	private static int getFirstEffect(ItemStack sample)
	{
		for (int i : getTag(sample).func_74759_k("effects"))
			if (i != 0)
				return i;
		return 0;
	}

	private static NBTTagCompound getTag(ItemStack stack)
	{
		return stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
	}
}
