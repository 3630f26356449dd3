package com.jalromex.guis;

import com.jalromex.containers.ContainerVirusLaboratory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only screen for the Virus Laboratory: the Bacterial Laboratory's screen with its own
 * container and texture.
 */
@SideOnly(Side.CLIENT)
public class GuiVirusLaboratory extends GuiBacterialLaboratory
{
    /** The ResourceLocation containing the GUI texture for the Virus Laboratory */
    private static final ResourceLocation VIRUS_LABORATORY_GUI_TEXTURE = new ResourceLocation("jalromex:textures/gui/gui_virus_laboratory.png");

    public GuiVirusLaboratory(InventoryPlayer playerInv, IInventory stationInv)
    {
        super(playerInv, stationInv, new ContainerVirusLaboratory(playerInv, stationInv), VIRUS_LABORATORY_GUI_TEXTURE);
    }
}
