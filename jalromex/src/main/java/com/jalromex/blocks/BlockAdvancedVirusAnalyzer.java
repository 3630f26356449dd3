/*
 * Machine block that keeps BlockBacterialStation's light, model rendering, GUI opening and
 * inventory drop. It changes only the GUI id it opens and the tile entity it creates.
 */
package com.jalromex.blocks;

import com.jalromex.guis.GuiHandler;
import com.jalromex.tileentities.TileEntityAdvancedVirusAnalyzer;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAdvancedVirusAnalyzer extends BlockBacterialStation
{
    public BlockAdvancedVirusAnalyzer(String unlocalizedName, boolean isRunning)
    {
        super(unlocalizedName, isRunning);
    }

    @Override
    protected int getGuiId()
    {
        return GuiHandler.ADVANCED_VIRUS_ANALYZER_GUI_ID;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // Meta is ignored, and every call builds a new one.
        return new TileEntityAdvancedVirusAnalyzer();
    }
}
