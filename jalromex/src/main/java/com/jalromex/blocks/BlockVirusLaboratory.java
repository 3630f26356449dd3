/*
 * Virus laboratory block built on BlockBacterialStation. It inherits light, rendering, GUI opening
 * and inventory dropping, and overrides only the GUI id and tile entity.
 */
package com.jalromex.blocks;

import com.jalromex.guis.GuiHandler;
import com.jalromex.tileentities.TileEntityVirusLaboratory;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockVirusLaboratory extends BlockBacterialStation
{
    public BlockVirusLaboratory(String unlocalizedName, boolean isRunning)
    {
        super(unlocalizedName, isRunning);
    }

    @Override
    protected int getGuiId()
    {
        // The parent's activation handler passes this id to openGui.
        return GuiHandler.VIRUS_LABORATORY_GUI_ID;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityVirusLaboratory();
    }
}
