/*
 * Keeps TileEntityBacterialLaboratory's check and processing steps but overrides getOutput with
 * the virus-potion recipe. Both parent methods call this.getOutput, so an advanced vial holding a
 * virus plus a glass bottle yields a virus potion in slot 5. The vial goes to slot 4 with its
 * "effects" emptied.
 */
package com.jalromex.tileentities;

import com.jalromex.containers.ContainerVirusLaboratory;
import com.jalromex.recipes.MachineRecipeManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * The Bacterial Laboratory's steps with the virus recipe: 0 advanced vial, 1 glass bottle.
 */
public class TileEntityVirusLaboratory extends TileEntityBacterialLaboratory
{
	@Override
	protected ItemStack getOutput()
	{
		return MachineRecipeManager.getInstance().getVirusLaboratoryOutput(this.func_70301_a(0), this.func_70301_a(1));
	}

	@Override
	public String func_70005_c_()
	{
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.virus_laboratory.name";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerVirusLaboratory(playerInventory, this);
	}
}
