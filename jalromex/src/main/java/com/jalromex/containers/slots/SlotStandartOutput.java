package com.jalromex.containers.slots;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Output-only slot: players can take items out but never put them in. It counts what is taken and
 * passes the total to func_77980_a.
 */
public class SlotStandartOutput extends Slot
{
    /** The player that is using the GUI where this slot resides. */
    private final EntityPlayer thePlayer;
    /**
     * Items taken since the last func_75208_c call. It is reset to 0 there.
     */
    private int removeCount;

    public SlotStandartOutput(EntityPlayer player, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition)
    {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.thePlayer = player;
    }

    /**
     * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
     */
    public boolean func_75214_a(@Nullable ItemStack stack)
    {
        // Always false, so no stack can be placed here.
        return false;
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the new
     * stack.
     */
    @Override
    public ItemStack func_75209_a(int amount)
    {
        if (this.func_75216_d())
        {
            // Clamped to what the slot holds. Asking for 64 when func_190916_E() gives 10 adds 10.
            this.removeCount += Math.min(amount, this.func_75211_c().func_190916_E());
        }

        return super.func_75209_a(amount);
    }

    /**
     * Called when the player picks up an item from an inventory slot
     */
    @Override
    public ItemStack func_190901_a(EntityPlayer playerIn, ItemStack stack)
    {
        // Reports and clears the count before the superclass call.
        this.func_75208_c(stack);
        return super.func_190901_a(playerIn, stack);
    }

    /**
     * Typically increases an internal count, then calls onCrafting(item) and crafters
     */
    protected void func_75210_a(ItemStack stack, int amount)
    {
        this.removeCount += amount;
        this.func_75208_c(stack);
    }

    protected void func_75208_c(ItemStack stack)
    {
        stack.func_77980_a(this.thePlayer.field_70170_p, this.thePlayer, this.removeCount);
        // Cleared so the same items are never reported twice.
        this.removeCount = 0;
    }
}
