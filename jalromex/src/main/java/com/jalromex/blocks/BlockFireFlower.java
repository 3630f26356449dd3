/*
 * Flower that drops itself and replaces BlockBush's soil rule with a two-block check. Its bounding
 * box and plant type are fixed by the constructor arguments through BlockBFlower.
 */
package com.jalromex.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.EnumPlantType;

public class BlockFireFlower extends BlockBFlower
{
    public BlockFireFlower(String unlocalizedName, AxisAlignedBB axisAlignedBB, EnumPlantType enumPlantType) {
        super(unlocalizedName, axisAlignedBB, enumPlantType);
    }

    @Nullable
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // The result depends only on this block, so state, rand and fortune make no difference.
        return Item.func_150898_a(this);
    }

    /**
     * Only the block of the given state is compared, so any variant of either block is accepted.
     */
    @Override
    public boolean func_185514_i(IBlockState state) {
        // Netherrack or soul sand
        return state.func_177230_c() == Blocks.field_150424_aL || state.func_177230_c() == Blocks.field_150425_aM;
    }
}
