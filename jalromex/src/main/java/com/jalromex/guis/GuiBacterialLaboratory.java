package com.jalromex.guis;

import com.jalromex.containers.ContainerBacterialLaboratory;
import com.jalromex.tileentities.TileEntityBacterialLaboratory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only screen for the Bacterial Laboratory, with a container built from the same
 * inventories that the screen reads from.
 */
@SideOnly(Side.CLIENT)
public class GuiBacterialLaboratory extends GuiContainer
{
    /** The ResourceLocation containing the GUI texture for the Bacterial Laboratory */
    private static final ResourceLocation BACTERIAL_LABORATORY_GUI_TEXTURE = new ResourceLocation("jalromex:textures/gui/gui_bacterial_laboratory.png");
    
    private final InventoryPlayer playerInventory;
    private final IInventory tileBacterialLaboratory;
    private final ResourceLocation texture;

    public GuiBacterialLaboratory(InventoryPlayer playerInv, IInventory stationInv)
    {
        this(playerInv, stationInv, new ContainerBacterialLaboratory(playerInv, stationInv), BACTERIAL_LABORATORY_GUI_TEXTURE);
    }

    /**
     * For a screen laid out as this one with another container and texture (GuiVirusLaboratory).
     */
    protected GuiBacterialLaboratory(InventoryPlayer playerInv, IInventory stationInv, Container container, ResourceLocation texture)
    {
        super(container);
        this.playerInventory = playerInv;
        this.tileBacterialLaboratory = stationInv;
        this.texture = texture;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// Draw the name of the UI on the top center of the GUI texture
        String text = I18n.func_135052_a(this.tileBacterialLaboratory.func_145748_c_().func_150260_c());
        this.field_146289_q.func_78276_b(text, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(text) / 2, 6, 4210752);
        // Draw the name of the player inventory directly on the GUI texture
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 120, this.field_147000_g - 96, 4210752);
        // The 0.00001 keeps the divisor nonzero and makes the division a double one, so a 0 at
        // index 3 never throws. The cast truncates: 1 of 3 shows as 33%.
        int progress = (int)((100 * this.tileBacterialLaboratory.func_174887_a_(2)) / (this.tileBacterialLaboratory.func_174887_a_(3) + 0.00001));
        this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.machines.progress") + progress + "%", 54, this.field_147000_g - 124, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(this.texture);
        // Centres the texture by halving the leftover width and height.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

        // Nothing beyond the background is drawn unless isProcessing is true for this inventory.
        if (TileEntityBacterialLaboratory.isProcessing(this.tileBacterialLaboratory))
        {
            int burnLeftScaled = this.getBurnLeftScaled(13);
            // The bar's bottom row is fixed at guiTop + 55 with texture row 12, so a larger height
            // extends it upward. A height of 6 starts at guiTop + 49 and texture row 6.
            this.func_73729_b(guiLeft + 8 , guiTop + 36 + 19 - burnLeftScaled, 176, 12 - burnLeftScaled, 14, burnLeftScaled + 1);
        }
    }

    /**
     * Returns the scaled height of the progress bar that burns until an item is finished in the commanded unit
     */
    private int getBurnLeftScaled(int pixels)
    {
        // A 0 at index 1 is replaced by 200 so the division below is always defined.
        int burnTotal = this.tileBacterialLaboratory.func_174887_a_(1);
        if (burnTotal == 0)
        	burnTotal = 200;

        // Multiply first: 100 * 13 / 200 = 6, whereas dividing first would truncate to 0.
        return this.tileBacterialLaboratory.func_174887_a_(0) * pixels / burnTotal;
    }
}
