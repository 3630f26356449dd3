package com.jalromex.tileentities;

import com.jalromex.containers.ContainerAdvancedVirusAnalyzer;
import com.jalromex.recipes.MachineRecipeManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * The laboratory's machine with the gene recipe: 0 virus sprayer, 1 virus potion, slot 2 unused.
 */
public class TileEntityAdvancedVirusAnalyzer extends TileEntityBacterialLaboratory
{
	@Override
	protected ItemStack getOutput()
	{
		return MachineRecipeManager.getInstance().getAdvancedVirusAnalyzerOutput(this.func_70301_a(0), this.func_70301_a(1));
	}

	/**
	 * The sprayer becomes the output and the potion is drunk out: its glass bottle goes to slot 4.
	 */
	@Override
	public void processStacks()
	{
		if (this.canProcess())
		{
			this.func_70299_a(5, this.getOutput());
			this.func_70299_a(4, new ItemStack(Items.field_151069_bo));
			this.func_70299_a(0, ItemStack.field_190927_a);
			this.func_70298_a(1, 1);
		}
	}

	@Override
	public String func_70005_c_()
	{
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.advanced_virus_analyzer.name";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerAdvancedVirusAnalyzer(playerInventory, this);
	}
}
