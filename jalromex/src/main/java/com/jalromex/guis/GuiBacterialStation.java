package com.jalromex.guis;

import com.jalromex.containers.ContainerBacterialStation;
import com.jalromex.tileentities.TileEntityBacterialStation;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only screen for the Bacterial Station. Its container comes from the same player and tile
 * inventories that are stored below.
 */
@SideOnly(Side.CLIENT)
public class GuiBacterialStation extends GuiContainer
{
    /** The ResourceLocation containing the GUI texture for the Bacterial Station */
    private static final ResourceLocation BACTERIAL_STATION_GUI_TEXTURE = new ResourceLocation("jalromex:textures/gui/gui_bacterial_station.png");
    
    private final InventoryPlayer playerInventory;
    private final IInventory tileBacterialStation;

    public GuiBacterialStation(InventoryPlayer playerInv, IInventory stationInv)
    {
        super(new ContainerBacterialStation(playerInv, stationInv));
        this.playerInventory = playerInv;
        this.tileBacterialStation = stationInv;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// Draw the name of the UI on the top center of the GUI texture
        String text = I18n.func_135052_a(this.tileBacterialStation.func_145748_c_().func_150260_c());
        this.field_146289_q.func_78276_b(text, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(text) / 2, 6, 4210752);
        // Draw the name of the player inventory directly on the GUI texture
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 120, this.field_147000_g - 96, 4210752);
        // The offset on the divisor makes a 0 at index 3 yield a double result instead of an
        // exception. The value is truncated: 1 and 3 give 33%.
        int progress = (int)((100 * this.tileBacterialStation.func_174887_a_(2)) / (this.tileBacterialStation.func_174887_a_(3) + 0.00001));
        this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.machines.progress") + progress + "%", 54, this.field_147000_g - 124, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(BACTERIAL_STATION_GUI_TEXTURE);
        // Halving the space around the texture centres it, e.g. 427 - 176 gives 125.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

        // The progress bar is drawn only while isProcessing returns true.
        if (TileEntityBacterialStation.isProcessing(this.tileBacterialStation))
        {
            int burnLeftScaled = this.getBurnLeftScaled(13);
            // The bottom edge stays at guiTop + 55 and texture row 12. A height of 6 draws 7 rows
            // from guiTop + 49, so the bar rises as the value grows.
            this.func_73729_b(guiLeft + 8 , guiTop + 36 + 19 - burnLeftScaled, 176, 12 - burnLeftScaled, 14, burnLeftScaled + 1);
        }
    }

    /**
     * Returns the scaled height of the progress bar that burns until an item is finished in the commanded unit
     */
    private int getBurnLeftScaled(int pixels)
    {
        // A 0 here would divide by zero below, so 200 is used instead.
        int burnTotal = this.tileBacterialStation.func_174887_a_(1);
        if (burnTotal == 0)
        	burnTotal = 200;

        // The multiplication comes first to keep precision: 100 of 200 scaled to 13 gives 6, not
        // 0.
        return this.tileBacterialStation.func_174887_a_(0) * pixels / burnTotal;
    }
}
