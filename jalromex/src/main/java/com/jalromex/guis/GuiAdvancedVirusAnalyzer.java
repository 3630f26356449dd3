package com.jalromex.guis;

import com.jalromex.containers.ContainerAdvancedVirusAnalyzer;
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
 * Client-only screen for the Advanced Virus Analyzer. The container is built from the same two
 * inventories that this screen later reads values and names from.
 */
@SideOnly(Side.CLIENT)
public class GuiAdvancedVirusAnalyzer extends GuiContainer
{
    /** The ResourceLocation containing the GUI texture for the Advanced Virus Analyzer */
    private static final ResourceLocation ADVANCED_VIRUS_ANALYZER_GUI_TEXTURE = new ResourceLocation("jalromex:textures/gui/gui_advanced_virus_analyzer.png");
    
    private final InventoryPlayer playerInventory;
    private final IInventory tileAdvancedVirusAnalyzer;

    public GuiAdvancedVirusAnalyzer(InventoryPlayer playerInv, IInventory stationInv)
    {
        super(new ContainerAdvancedVirusAnalyzer(playerInv, stationInv));
        this.playerInventory = playerInv;
        this.tileAdvancedVirusAnalyzer = stationInv;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// Draw the name of the UI on the top center of the GUI texture
        String text = I18n.func_135052_a(this.tileAdvancedVirusAnalyzer.func_145748_c_().func_150260_c());
        this.field_146289_q.func_78276_b(text, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(text) / 2, 6, 4210752);
        // Draw the name of the player inventory directly on the GUI texture 
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 120, this.field_147000_g - 96, 4210752);
        // Percentage from the values at indices 2 and 3. Adding 0.00001 makes this a double
        // division, so a 0 at index 3 cannot throw. The result is truncated: 1 and 3 give 100 /
        // 3.00001, shown as 33%.
        int progress = (int)((100 * this.tileAdvancedVirusAnalyzer.func_174887_a_(2)) / (this.tileAdvancedVirusAnalyzer.func_174887_a_(3) + 0.00001));
        this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.machines.progress") + progress + "%", 56, this.field_147000_g - 124, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(ADVANCED_VIRUS_ANALYZER_GUI_TEXTURE);
        // Halving the leftover space centres the texture, e.g. widths 427 and 176 give 125.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

        // The bar appears only while isProcessing reports true for this inventory.
        if (TileEntityBacterialStation.isProcessing(this.tileAdvancedVirusAnalyzer))
        {
            int burnLeftScaled = this.getBurnLeftScaled(13);
            // The bar grows upward: its bottom row stays at guiTop + 55 and texture row 12. A
            // height of 6 draws 7 rows, starting at guiTop + 49 and texture row 6.
            this.func_73729_b(guiLeft + 8 , guiTop + 36 + 19 - burnLeftScaled, 176, 12 - burnLeftScaled, 14, burnLeftScaled + 1);
        }
    }

    /**
     * Returns the scaled height of the progress bar that burns until an item is finished in the commanded unit
     */
    private int getBurnLeftScaled(int pixels)
    {
        // A 0 here falls back to 200, so the division below never divides by zero.
        int burnTotal = this.tileAdvancedVirusAnalyzer.func_174887_a_(1);
        if (burnTotal == 0)
        	burnTotal = 200;

        // Multiplying before dividing keeps integer precision: 100 at index 0 gives 100 * 13 / 200
        // = 6, while 100 / 200 first would give 0.
        return this.tileAdvancedVirusAnalyzer.func_174887_a_(0) * pixels / burnTotal;
    }
}
