package com.jalromex.containers;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

/**
 * Same slots, sync and shift-click routes as the Bacterial Laboratory.
 */
public class ContainerVirusLaboratory extends ContainerBacterialLaboratory{

	public ContainerVirusLaboratory(InventoryPlayer playerInventory, IInventory stationInventory)
    {
        super(playerInventory, stationInventory);
    }
}
