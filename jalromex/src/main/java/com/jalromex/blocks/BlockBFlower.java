package com.jalromex.blocks;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;

/**
 * Base of the mod's flowers: a bush with its names, bounding box and plant type. The soil is
 * BlockBush's unless a flower overrides func_185514_i.
 */
public class BlockBFlower extends BlockBush
{
    private final AxisAlignedBB axisAlignedBB;
    private final EnumPlantType enumPlantType;

    public BlockBFlower(String unlocalizedName, AxisAlignedBB axisAlignedBB, EnumPlantType enumPlantType) {
        this.func_149663_c(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.axisAlignedBB = axisAlignedBB;
        this.enumPlantType = enumPlantType;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return this.axisAlignedBB;
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return this.enumPlantType;
    }
}
