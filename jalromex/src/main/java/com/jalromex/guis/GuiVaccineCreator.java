package com.jalromex.guis;

import com.jalromex.containers.ContainerVaccineCreator;
import com.jalromex.tileentities.TileEntityVaccineCreator;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only screen for the Vaccine Creator, with its container built from the same player and
 * tile inventories.
 */
@SideOnly(Side.CLIENT)
public class GuiVaccineCreator extends GuiContainer {
   /** The ResourceLocation containing the GUI texture for the Vaccine Creator */
   private static final ResourceLocation VACCINE_CREATOR_GUI_TEXTURE = new ResourceLocation("jalromex:textures/gui/gui_vaccine_creator.png");
   
   private final InventoryPlayer playerInventory;
   private final IInventory tileVaccineCreator;

   public GuiVaccineCreator(InventoryPlayer playerInv, IInventory stationInv) {
      super(new ContainerVaccineCreator(playerInv, stationInv));
      playerInventory = playerInv;
      this.tileVaccineCreator = stationInv;
   }

   @Override
   /**
    * Draw the foreground layer for the GuiContainer (everything in front of the items)
    */
   protected void func_146979_b(int mouseX, int mouseY) {
	  // Draw the name of the UI on the top center of the GUI texture
      String text = I18n.func_135052_a(tileVaccineCreator.func_145748_c_().func_150260_c());
      field_146289_q.func_78276_b(text, field_146999_f / 2 - field_146289_q.func_78256_a(text) / 2, 6, 4210752);
      // Draw the name of the player inventory directly on the GUI texture
      field_146289_q.func_78276_b(playerInventory.func_145748_c_().func_150260_c(), 120, field_147000_g - 96 , 4210752);
      // The 0.00001 keeps the divisor nonzero and makes the division a double one, so a 0 at index
      // 3 cannot throw. The cast truncates: 1 and 3 show as 33%.
      int progress = (int)((100 * this.tileVaccineCreator.func_174887_a_(2)) / (this.tileVaccineCreator.func_174887_a_(3) + 0.00001));
      field_146289_q.func_78276_b(I18n.func_135052_a("gui.machines.progress") + progress + "%", 54, field_147000_g - 124, 4210752);
   }

   @Override
   /**
    * Draws the background layer of this container (behind the items).
    */
   protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      field_146297_k.func_110434_K().func_110577_a(VACCINE_CREATOR_GUI_TEXTURE);
      // Centres the texture; widths 427 and 176 give 125.
      int guiLeft = (field_146294_l - field_146999_f) / 2;
      int guiTop = (field_146295_m - field_147000_g) / 2;
      func_73729_b(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g);

      // The bar appears only while isProcessing reports true for this inventory.
      if (TileEntityVaccineCreator.isProcessing(this.tileVaccineCreator))
      {
		int burnLeftScaled = this.getBurnLeftScaled(13);
		// The bar's bottom row stays at guiTop + 55 and texture row 12. A height of 6 draws 7 rows
		// from guiTop + 49 and texture row 6.
		this.func_73729_b(guiLeft + 8 , guiTop + 36 + 19 - burnLeftScaled, 176, 12 - burnLeftScaled, 14, burnLeftScaled + 1);
      }
   }

   /**
    * Returns the scaled height of the progress bar that burns until an item is finished in the commanded unit
    */
   private int getBurnLeftScaled(int pixels) {
		// A 0 at index 1 falls back to 200 so the division never divides by zero.
		int burnTotal = this.tileVaccineCreator.func_174887_a_(1);
		
		if(burnTotal == 0)
			burnTotal = 200;

		// Multiplying first keeps precision: 100 * 13 / 200 = 6, but 100 / 200 first would give 0.
		return (this.tileVaccineCreator.func_174887_a_(0) * pixels) / burnTotal;
   }
}
