/*
 * Laboratory variant of BlockBacterialStation. Light, model rendering, server-side GUI opening and
 * inventory dropping come from the parent, and only the GUI id and tile entity are swapped.
 */
package com.jalromex.blocks;

import com.jalromex.guis.GuiHandler;
import com.jalromex.tileentities.TileEntityBacterialLaboratory;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockBacterialLaboratory extends BlockBacterialStation
{
    public BlockBacterialLaboratory(String unlocalizedName, boolean isRunning)
    {
        super(unlocalizedName, isRunning);
    }

    @Override
    protected int getGuiId()
    {
        // The parent's activation handler passes this to openGui.
        return GuiHandler.BACTERIAL_LABORATORY_GUI_ID;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityBacterialLaboratory();
    }
}
