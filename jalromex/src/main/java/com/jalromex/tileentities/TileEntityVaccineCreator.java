package com.jalromex.tileentities;

import com.jalromex.containers.ContainerVaccineCreator;
import com.jalromex.recipes.MachineRecipeManager;
import com.jalromex.utils.Utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * The station's machine with the vaccine recipe: 0 advanced vial, 1 injector, 2 blood vial.
 */
public class TileEntityVaccineCreator extends TileEntityBacterialStation
{
	private ItemStack getOutput()
	{
		return MachineRecipeManager.getInstance().getVaccineCreatorOutput(this.func_70301_a(0), this.func_70301_a(1), this.func_70301_a(2));
	}

	/**
	 * Slots 0-2 filled, both outputs empty and a recipe output.
	 */
	@Override
	protected boolean canProcess()
	{
		return !this.func_70301_a(0).func_190926_b() && !this.func_70301_a(1).func_190926_b() && !this.func_70301_a(2).func_190926_b()
				&& this.func_70301_a(4).func_190926_b() && this.func_70301_a(5).func_190926_b() && !this.getOutput().func_190926_b();
	}

	/**
	 * The injector becomes the output, the vial goes to slot 4 with its sample cleared and one
	 * blood vial is used.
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
			this.func_70299_a(1, ItemStack.field_190927_a);
			this.func_70298_a(2, 1);
		}
	}

	@Override
	public String func_70005_c_()
	{
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.vaccine_creator.name";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerVaccineCreator(playerInventory, this);
	}
}
