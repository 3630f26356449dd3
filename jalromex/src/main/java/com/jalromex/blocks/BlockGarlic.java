/*
 * Plant block that drops its own item and keeps BlockBush's soil rule, since it does not override
 * func_185514_i. Its box and plant type come from the constructor.
 */
package com.jalromex.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.EnumPlantType;

public class BlockGarlic extends BlockBFlower
{
    public BlockGarlic(String unlocalizedName, AxisAlignedBB axisAlignedBB, EnumPlantType enumPlantType) {
        super(unlocalizedName, axisAlignedBB, enumPlantType);
    }

    @Nullable
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(this);
    }
}
