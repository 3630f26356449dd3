package com.jalromex.blocks;

import com.jalromex.core.Jalromex;
import com.jalromex.guis.GuiHandler;
import com.jalromex.tileentities.TileEntityBacterialStation;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Machine block with a tile entity and a GUI. The other four machines extend it and change only
 * their tile entity and GUI id; TileEntityBacterialStation's tick sets the running flag of any of
 * them.
 */
public class BlockBacterialStation extends BlockContainer
{
    /** Set by the tile entity every server tick. Kept on the block, so it is shared by every placed copy. */
    private boolean isRunning;

    public BlockBacterialStation(String unlocalizedName, boolean isRunning)
    {
        super(Material.field_151573_f);
        this.func_149663_c(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.isRunning = isRunning;
    }

    public void setIsRunning(boolean isRunning)
    {
        this.isRunning = isRunning;
    }

    protected int getGuiId()
    {
        return GuiHandler.BACTERIAL_STATION_GUI_ID;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityBacterialStation();
    }

    /**
     * A running machine gives light 13, as a lit furnace does.
     */
    @Override
    public int func_149750_m(IBlockState state)
    {
        return this.isRunning ? 13 : 0;
    }

    /**
     * BlockContainer renders nothing by default; the machine has a block model.
     */
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * The GUI is opened from the server; the handler opens the matching screen on the client.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (!worldIn.field_72995_K)
        {
            playerIn.openGui(Jalromex.INSTANCE, this.getGuiId(), worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    /**
     * Drops the machine's inventory before the tile entity is removed.
     */
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        TileEntity tileentity = worldIn.func_175625_s(pos);

        if (tileentity instanceof IInventory)
        {
            InventoryHelper.func_180175_a(worldIn, pos, (IInventory) tileentity);
        }

        super.func_180663_b(worldIn, pos, state);
    }
}
