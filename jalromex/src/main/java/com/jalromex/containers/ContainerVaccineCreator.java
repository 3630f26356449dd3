/*
 * Drives the vaccine creator's screen with the same six-plus-36 slot layout as the bacterial
 * station container. Four values of the creator inventory are cached, and func_75142_b sends each
 * listener only the ones that changed, while func_75137_b writes received values back on the
 * client. func_82846_b sends advanced vials to slot 0, injectors to slot 1, blood vials to slot 2
 * and fuel to slot 3, and swaps other items between the main inventory and the hotbar. The
 * inventory given must be a TileEntityVaccineCreator, since it is cast when values are sent.
 */
package com.jalromex.containers;

import com.jalromex.containers.slots.SlotStandartOutput;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.tileentities.TileEntityVaccineCreator;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceFuel;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerVaccineCreator extends Container{

	private final IInventory tileVaccineCreator;
	/**
	 * creatorProcessTime caches id 0, currentProcessTime id 1, processTime id 2 and
	 * totalProcessTime id 3. Each starts at 0.
	 */
	private int processTime;
	private int totalProcessTime;
	private int creatorProcessTime;
	private int currentProcessTime;
	/**
	 * Taken from the player inventory. When it is null, setInstant is skipped entirely.
	 */
	private EntityPlayer player;
	
	public ContainerVaccineCreator(InventoryPlayer playerInventory, IInventory stationInventory)
    {
        this.tileVaccineCreator = stationInventory;
        this.player=playerInventory.field_70458_d;
        // Slots are numbered in call order: 0 to 5 here, then 6 to 41 for the player. The routing
        // in func_82846_b uses exactly these indices.
        this.func_75146_a(new Slot(stationInventory, 0, 56, 17));//vial input
        this.func_75146_a(new Slot(stationInventory, 1, 80, 17));
        this.func_75146_a(new Slot(stationInventory, 2, 104, 17));
        this.func_75146_a(new SlotFurnaceFuel(stationInventory, 3, 8, 61));//fuel input
        this.func_75146_a(new SlotStandartOutput(playerInventory.field_70458_d,stationInventory, 4, 68, 61));
        this.func_75146_a(new SlotStandartOutput(playerInventory.field_70458_d,stationInventory, 5, 93, 61));

        for (int l = 0; l < 3; ++l)//player inventory
        {
            for (int k = 0; k < 9; ++k)
            {
                // The container index is 6 + l*9 + k. Row 2, column 8 gives 32, the last main
                // inventory slot, which is inventory index 35 at x 152, y 120.
                this.func_75146_a(new Slot(playerInventory, k + l * 9 + 9, 8 + k * 18, 84 + l * 18));
            }
        }

        for (int i1 = 0; i1 < 9; ++i1)//player hotbar
        {
            // Container index 33 + i1 maps to hotbar inventory index i1, so container 41 is
            // inventory 8.
            this.func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
        }
    }
	
	@Override
	public void func_75132_a(IContainerListener listener)
    {
        super.func_75132_a(listener);
        // A listener attached late still receives the creator's current values here, rather than
        // on its next change.
        listener.func_175173_a(this, this.tileVaccineCreator);
    }
	
	@Override
	public void func_75142_b()
    {
        super.func_75142_b();

        for (int i = 0; i < this.field_75149_d.size(); ++i)
        {
            IContainerListener icontainerlistener = this.field_75149_d.get(i);
            // This is evaluated for each listener, but the result depends only on the player, so
            // the repeats set the same value.
            if(player!=null && player.field_71075_bZ.field_75098_d){
            	((TileEntityVaccineCreator) this.tileVaccineCreator).setInstant(true);
            }else if(player!=null){
            	((TileEntityVaccineCreator) this.tileVaccineCreator).setInstant(false);
            }
            if (this.processTime != this.tileVaccineCreator.func_174887_a_(2))
            {
                icontainerlistener.func_71112_a(this, 2, this.tileVaccineCreator.func_174887_a_(2));
            }

            if (this.creatorProcessTime != this.tileVaccineCreator.func_174887_a_(0))
            {
                icontainerlistener.func_71112_a(this, 0, this.tileVaccineCreator.func_174887_a_(0));
            }

            if (this.currentProcessTime != this.tileVaccineCreator.func_174887_a_(1))
            {
                icontainerlistener.func_71112_a(this, 1, this.tileVaccineCreator.func_174887_a_(1));
            }
            
            if (this.totalProcessTime != this.tileVaccineCreator.func_174887_a_(3))
            {
                icontainerlistener.func_71112_a(this, 3, this.tileVaccineCreator.func_174887_a_(3));
            }
        }

        // These are updated once, after all listeners have been compared, so each listener sees
        // the same baseline.
        this.processTime = this.tileVaccineCreator.func_174887_a_(2);
        this.creatorProcessTime = this.tileVaccineCreator.func_174887_a_(0);
        this.currentProcessTime = this.tileVaccineCreator.func_174887_a_(1);
        this.totalProcessTime = this.tileVaccineCreator.func_174887_a_(3);
    }
	
	@SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data)
    {
        // The id and value arrive from the sends in func_75142_b and are applied to the creator
        // inventory.
        this.tileVaccineCreator.func_174885_b(id, data);
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return this.tileVaccineCreator.func_70300_a(playerIn);
    }
    
	@Nullable
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        ItemStack itemstack = ItemStack.field_190927_a;
        // Throws if index is outside 0 to 41.
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (index != 4 && index != 5)
            {
                if (index != 0 && index != 1 && index != 2 && index != 3)
                {
                    // Item type is checked before the source area. A blood vial in the hotbar goes
                    // to slot 2, and if slot 2 cannot take it, nothing moves instead of the
                    // hotbar-to-main swap.
                    if (itemstack1.func_77973_b().equals(ItemsRegistration.ItemBloodVial))
                    {
                        if (!this.func_75135_a(itemstack1, 2, 3, false))
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if(itemstack1.func_77973_b().equals(ItemsRegistration.ItemVaccineInjector)){
                    	if (!this.func_75135_a(itemstack1, 1, 2, false))
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if(itemstack1.func_77973_b().equals(ItemsRegistration.ItemAdvancedVial)){
                    	if (!this.func_75135_a(itemstack1, 0, 1, false))
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if (TileEntityVaccineCreator.isItemFuel(itemstack1))
                    {
                        if (!this.func_75135_a(itemstack1, 3, 4, false))
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if (index >= 6 && index < 33)
                    {
                        if (!this.func_75135_a(itemstack1, 33, 42, false))
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if (index >= 33 && index < 42)
                    {
                        if (!this.func_75135_a(itemstack1, 6, 33, false))
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                }
                else if (!this.func_75135_a(itemstack1, 6, 42, false))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else
            {
                if (!this.func_75135_a(itemstack1, 6, 42, true))//Behavior of the two outputs, tries to merge the item upwards in the player inventory
                {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(itemstack1, itemstack);
            }

            if (itemstack1.func_190916_E() == 0)
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged count means no progress. For example, 8 injectors against a full slot 1
            // stay at 8, so the empty stack is returned and func_190901_a is skipped.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E())
            {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, itemstack1);
        }

        // Returns the copy taken before the move, which holds the original count.
        return itemstack;
    }
	
}
