/*
 * Links numeric GUI ids to a machine's server-side container and client-side screen. Both methods
 * take the same id and block coordinates, look up the tile entity at (x, y, z), cast it to that
 * machine's type, and wrap it with the player's inventory. Each id from 1 to 5 maps to a matching
 * container and screen pair, so the two methods must stay in step. Any other id, including GUI_ID,
 * gets null.
 */
package com.jalromex.guis;

import com.jalromex.containers.ContainerAdvancedVirusAnalyzer;
import com.jalromex.containers.ContainerBacterialLaboratory;
import com.jalromex.containers.ContainerBacterialStation;
import com.jalromex.containers.ContainerVaccineCreator;
import com.jalromex.containers.ContainerVirusLaboratory;
import com.jalromex.tileentities.TileEntityAdvancedVirusAnalyzer;
import com.jalromex.tileentities.TileEntityBacterialLaboratory;
import com.jalromex.tileentities.TileEntityBacterialStation;
import com.jalromex.tileentities.TileEntityVaccineCreator;
import com.jalromex.tileentities.TileEntityVirusLaboratory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {	
	// IDs of Guis
	// Integers used to identify each GUI to the mod
	public static final int GUI_ID = 0;
	/**
	 * These values select the branch in both methods, so they must stay distinct, and adding a
	 * machine means adding a branch to each method.
	 */
	public static final int BACTERIAL_STATION_GUI_ID = 1;
	public static final int VACCINE_CREATOR_GUI_ID = 2;
	public static final int BACTERIAL_LABORATORY_GUI_ID = 3;
	public static final int VIRUS_LABORATORY_GUI_ID = 4;
	public static final int ADVANCED_VIRUS_ANALYZER_GUI_ID = 5;
	
    // Returns an instance of the Container that should be used server side.
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
    	// ID 1
    	if (ID == BACTERIAL_STATION_GUI_ID) {
    		// The cast requires the tile entity at the position to be a
    		// TileEntityBacterialStation. Any other tile entity throws ClassCastException, and an
    		// empty position passes null to the container.
    		return new ContainerBacterialStation(player.field_71071_by, (TileEntityBacterialStation)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 2
    	if (ID == VACCINE_CREATOR_GUI_ID) {
    		return new ContainerVaccineCreator(player.field_71071_by, (TileEntityVaccineCreator)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 3
    	if (ID == BACTERIAL_LABORATORY_GUI_ID) {
    		return new ContainerBacterialLaboratory(player.field_71071_by, (TileEntityBacterialLaboratory)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 4
    	if (ID == VIRUS_LABORATORY_GUI_ID) {
    		return new ContainerVirusLaboratory(player.field_71071_by, (TileEntityVirusLaboratory)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 5
    	if (ID == ADVANCED_VIRUS_ANALYZER_GUI_ID) {
    		return new ContainerAdvancedVirusAnalyzer(player.field_71071_by, (TileEntityAdvancedVirusAnalyzer)world.func_175625_s(new BlockPos(x, y, z)));
    	}
        
        // Null is returned for ids with no container, such as GUI_ID (0) or 6.
        return null;
    }

    // Returns an instance of the Gui that should be used client side.
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
    	// ID 1
    	if (ID == BACTERIAL_STATION_GUI_ID) {
    		// The screen gets the same tile type as the server container for id 1. It reads the
    		// tile's fields 0 to 3 for the progress text and bar.
    		return new GuiBacterialStation(player.field_71071_by, (TileEntityBacterialStation)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 2
    	if (ID == VACCINE_CREATOR_GUI_ID) {
    		return new GuiVaccineCreator(player.field_71071_by, (TileEntityVaccineCreator)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 3
    	if (ID == BACTERIAL_LABORATORY_GUI_ID) {
    		return new GuiBacterialLaboratory(player.field_71071_by, (TileEntityBacterialLaboratory)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 4
    	if (ID == VIRUS_LABORATORY_GUI_ID) {
    		// GuiVirusLaboratory is paired with ContainerVirusLaboratory on the server side for id
    		// 4.
    		return new GuiVirusLaboratory(player.field_71071_by, (TileEntityVirusLaboratory)world.func_175625_s(new BlockPos(x, y, z)));
    	}
    	
    	// ID 5
    	if (ID == ADVANCED_VIRUS_ANALYZER_GUI_ID) {
    		return new GuiAdvancedVirusAnalyzer(player.field_71071_by, (TileEntityAdvancedVirusAnalyzer)world.func_175625_s(new BlockPos(x, y, z)));
    	}
        
        // Unknown ids get no screen, matching the server method's null.
        return null;
    }
}
