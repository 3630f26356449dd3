package com.jalromex.tileentities;

import com.jalromex.containers.ContainerBacterialLaboratory;
import com.jalromex.recipes.MachineRecipeManager;
import com.jalromex.utils.Utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * The station's machine with the potion recipe: 0 vial, 1 glass bottle, slot 2 unused.
 * TileEntityVirusLaboratory runs the same steps with its own output; TileEntityAdvancedVirusAnalyzer
 * shares the check with its own output and steps.
 */
public class TileEntityBacterialLaboratory extends TileEntityBacterialStation
{
	protected ItemStack getOutput()
	{
		return MachineRecipeManager.getInstance().getBacterialLaboratoryOutput(this.func_70301_a(0), this.func_70301_a(1));
	}

	/**
	 * Slots 0 and 1 filled, both outputs empty and a recipe output.
	 */
	@Override
	protected boolean canProcess()
	{
		return !this.func_70301_a(0).func_190926_b() && !this.func_70301_a(1).func_190926_b()
				&& this.func_70301_a(4).func_190926_b() && this.func_70301_a(5).func_190926_b() && !this.getOutput().func_190926_b();
	}

	/**
	 * The potion goes to slot 5, the vial to slot 4 with its sample cleared, and one bottle is
	 * used.
	 */
	@Override
	public void processStacks()
	{
		if (this.canProcess())
		{
			this.func_70299_a(5, this.getOutput());
			ItemStack base = this.func_70301_a(0).func_77946_l();
			Utils.getOrCreateNbtData(base).func_74783_a("effects", new int[] {});
			this.func_70299_a(4, base);
			this.func_70299_a(0, ItemStack.field_190927_a);
			this.func_70298_a(1, 1);
		}
	}

	@Override
	public String func_70005_c_()
	{
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.bacterial_laboratory.name";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerBacterialLaboratory(playerInventory, this);
	}
}
