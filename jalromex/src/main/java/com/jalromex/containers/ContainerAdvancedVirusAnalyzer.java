/*
 * Shift-click routing for the analyzer. The laboratory's move logic is reused, and only the
 * item-to-slot table is replaced.
 */
package com.jalromex.containers;

import com.jalromex.items.ItemsRegistration;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;

/**
 * The laboratory's container with the analyzer's routes: virus sprayer to 0, virus potion to 1.
 */
public class ContainerAdvancedVirusAnalyzer extends ContainerBacterialLaboratory{

	public ContainerAdvancedVirusAnalyzer(InventoryPlayer playerInventory, IInventory stationInventory)
    {
        super(playerInventory, stationInventory);
    }

	@Override
	protected int getInputSlot(Item item)
	{
		if (item == ItemsRegistration.ItemVirusSprayer)
			return 0;
		// Any other item, vials included, returns -1, so the laboratory hands it to the station's
		// route.
		return item == ItemsRegistration.ItemVirusPotion ? 1 : -1;
	}
}
