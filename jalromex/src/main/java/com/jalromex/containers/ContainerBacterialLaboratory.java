package com.jalromex.containers;

import com.jalromex.items.ItemsRegistration;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * ContainerBacterialStation's slots and sync; shift-click from the player's slots sends the
 * laboratory's inputs to their slots and leaves every other route to the station's.
 */
public class ContainerBacterialLaboratory extends ContainerBacterialStation{

	public ContainerBacterialLaboratory(InventoryPlayer playerInventory, IInventory stationInventory)
    {
        super(playerInventory, stationInventory);
    }

	/**
	 * Machine slot an item goes to on shift-click, or -1 to use the station's route.
	 */
	protected int getInputSlot(Item item)
	{
		if (item == ItemsRegistration.ItemVial || item == ItemsRegistration.ItemAdvancedVial)
			return 0;
		return item == Items.field_151069_bo ? 1 : -1;
	}

	@Nullable
	@Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        Slot slot = this.field_75151_b.get(index);

        // Container indices 0-5 are the machine's own slots; only player slots (6-41) are routed here.
        if (index < 6 || slot == null || !slot.func_75216_d() || this.getInputSlot(slot.func_75211_c().func_77973_b()) < 0)
        {
            return super.func_82846_b(playerIn, index);
        }

        ItemStack itemstack1 = slot.func_75211_c();
        ItemStack itemstack = itemstack1.func_77946_l();
        int target = this.getInputSlot(itemstack1.func_77973_b());

        // As in the station, a full target slot makes the move fail.
        if (!this.func_75135_a(itemstack1, target, target + 1, false))
        {
            return ItemStack.field_190927_a;
        }

        if (itemstack1.func_190926_b())
        {
            slot.func_75215_d(ItemStack.field_190927_a);
        }
        else
        {
            slot.func_75218_e();
        }

        slot.func_190901_a(playerIn, itemstack1);
        return itemstack;
    }
}
