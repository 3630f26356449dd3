package com.jalromex.containers.slots;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Output-only slot. It counts how many items were taken and reports that count once, through
 * func_75208_c.
 */
public class SlotStandartOutput extends Slot {
	
    private final EntityPlayer thePlayer;
    private int removeCount;

    public SlotStandartOutput(EntityPlayer player, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition) {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.thePlayer = player;
    }

    /**
     * Rejects every stack, null included.
     */
    public boolean func_75214_a(@Nullable ItemStack stack) {
        return false;
    }

    public ItemStack func_75209_a(int amount) {
        if (this.func_75216_d()) {
            // Capped by the current stack's field_77994_a: asking for 64 from a stack of 10 adds
            // 10.
            this.removeCount += Math.min(amount, this.func_75211_c().field_77994_a);
        }

        return super.func_75209_a(amount);
    }

    public void func_82870_a(EntityPlayer playerIn, ItemStack stack) {
        this.func_75208_c(stack);
        super.func_82870_a(playerIn, stack);
    }

    protected void func_75210_a(ItemStack stack, int amount) {
        this.removeCount += amount;
        this.func_75208_c(stack);
    }

    protected void func_75208_c(ItemStack stack) {
        stack.func_77980_a(this.thePlayer.field_70170_p, this.thePlayer, this.removeCount);
        // Reset so the next take starts counting from zero.
        this.removeCount = 0;
    }
}
