// Stand-in of Minecraft 1.11.2's SlotFurnaceFuel: furnace fuels and buckets only; not the game.
package net.minecraft.inventory;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Fuel is a short fixed list plus GameRegistry fuel values, whereas the game asks the furnace's
 * full fuel table, which accepts more, such as wooden tools.
 */
public class SlotFurnaceFuel extends Slot {
    public SlotFurnaceFuel(IInventory inventory, int index, int xPosition, int yPosition) {
        super(inventory, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return isFuel(stack) || func_178173_c_(stack);
    }

    @Override
    public int func_178170_b(ItemStack stack) {
        return func_178173_c_(stack) ? 1 : super.func_178170_b(stack);
    }

    public static boolean func_178173_c_(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151133_ar;
    }

    /** The furnace's fuels: coal, sticks, lava, blaze rods, wooden blocks, coal blocks, saplings, and mod fuels. */
    private static boolean isFuel(ItemStack stack) {
        Item item = stack.func_77973_b();
        Block block = Block.func_149634_a(item);
        return item == Items.field_151044_h || item == Items.field_151055_y || item == Items.field_151129_at || item == Items.field_151072_bj
                || block == Blocks.field_150402_ci || block == Blocks.field_150345_g
                || block != Blocks.field_150350_a && block.func_176223_P().func_185904_a() == Material.field_151575_d
                || GameRegistry.getFuelValue(stack) > 0;
    }
}
