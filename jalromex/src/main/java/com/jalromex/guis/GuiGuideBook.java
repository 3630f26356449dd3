package com.jalromex.guis;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Guide book screen with 79 translated pages, previous and next arrows, and nine buttons that jump
 * to fixed page indexes. It does not pause a single-player game.
 */
public class GuiGuideBook extends GuiScreen {
    private final int bookImageHeight = 192;
    private final int bookImageWidth = 192;
    private int currPage = 0;
    // Total amount of pages of the guide book
    private static final int bookTotalPages = 79;
    // Holds the ResourceLocation of the texture that depicts the book paper, arrows, and other on screen elements
    private static ResourceLocation bookPageTexture;
    
    /**
     * This array is static, so every new book screen overwrites the same shared page texts.
     */
    private static String[] stringPageText = new String[bookTotalPages];
    private GuiButton buttonDone;
    private GuiGuideBook.NextPageButton buttonNextPage;
    private GuiGuideBook.NextPageButton buttonPreviousPage;
    private GuiButton button1;
    private GuiButton button2;
    private GuiButton button3;
    private GuiButton button4;
    private GuiButton button5;
    private GuiButton button6;
    private GuiButton button7;
    private GuiButton button8;
    private GuiButton button9;

    public GuiGuideBook() {
        GuiGuideBook.bookPageTexture = new ResourceLocation("jalromex:textures/gui/book.png");

        // Pages are translated on every construction. Index i reads key "book.page." + i, so keys
        // 0 to 78 are all looked up.
        for (int pageIndex = 0; pageIndex < GuiGuideBook.bookTotalPages; ++pageIndex) {
            GuiGuideBook.stringPageText[pageIndex] = formatString(I18n.func_135052_a("book.page." + pageIndex));
        }
    }
    
    private String formatString(String s) {
    	// replaceAll takes a regex, but "NL" has no special characters. Every occurrence becomes a
    	// blank line, even one inside a word.
    	return s.replaceAll("NL", "\n\n");
    }

    /**
     * This can run more than once for the same screen, so the list is cleared first to avoid
     * duplicate buttons. Button IDs 0 to 11 are all distinct.
     */
    public void func_73866_w_() {
    	// Removed any previously present buttons
        this.field_146292_n.clear();
        // Enable keyboard repeat events while the book is open
        Keyboard.enableRepeatEvents(true);
        // Add button which shuts GUI
        this.buttonDone = new GuiButton(0, this.field_146294_l / 2 - 40, 196, 80, 20, I18n.func_135052_a("gui.done"));
        this.field_146292_n.add(this.buttonDone);
        
        // Centres the 192-pixel-wide book, e.g. a width of 480 gives 144. The arrows sit at fixed
        // offsets inside it.
        int offsetFromScreenLeft = (this.field_146294_l - this.bookImageWidth) / 2;
        // Add buttons which switch the page
        this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, offsetFromScreenLeft + 120, 156, true));
        this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, offsetFromScreenLeft + 38, 156, false));
        
        // Add buttons which send the player to chapter index pages
        this.field_146292_n.add(this.button1 = new GuiButton(3, this.field_146294_l / 2 - 175, 10, 80, 20, I18n.func_135052_a("gui.button.1")));
        this.field_146292_n.add(this.button2 = new GuiButton(4, this.field_146294_l / 2 - 175, 35, 80, 20, I18n.func_135052_a("gui.button.2")));
        this.field_146292_n.add(this.button3 = new GuiButton(5, this.field_146294_l / 2 - 175, 60, 80, 20, I18n.func_135052_a("gui.button.3")));
        this.field_146292_n.add(this.button4 = new GuiButton(6, this.field_146294_l / 2 - 175, 85, 80, 20, I18n.func_135052_a("gui.button.4")));
        this.field_146292_n.add(this.button5 = new GuiButton(7, this.field_146294_l / 2 + 90, 10, 80, 20, I18n.func_135052_a("gui.button.5")));
        this.field_146292_n.add(this.button6 = new GuiButton(8, this.field_146294_l / 2 + 90, 35, 80, 20, I18n.func_135052_a("gui.button.6")));
        this.field_146292_n.add(this.button7 = new GuiButton(9, this.field_146294_l / 2 + 90, 60, 80, 20, I18n.func_135052_a("gui.button.7")));
        this.field_146292_n.add(this.button8 = new GuiButton(10, this.field_146294_l / 2 + 90, 85, 80, 20, I18n.func_135052_a("gui.button.8")));
        this.field_146292_n.add(this.button9 = new GuiButton(11, this.field_146294_l / 2 + 90, 110, 80, 20, I18n.func_135052_a("gui.button.9")));

        // GUI elements always visible
        
        // Make the 'done' button always visible
        this.buttonDone.field_146125_m = true;
        
        // Make all index pages buttons always visible
        this.button1.field_146125_m = true;
        this.button2.field_146125_m = true;
        this.button3.field_146125_m = true;
        this.button4.field_146125_m = true;
        this.button5.field_146125_m = true;
        this.button6.field_146125_m = true;
        this.button7.field_146125_m = true;
        this.button8.field_146125_m = true;
        this.button9.field_146125_m = true;
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override
    public void func_73876_c() {
        // Arrow visibility is recomputed on each update, so a jump from a chapter button hides or
        // shows them from the next update on.
        super.func_73876_c();
        // Only make arrows visible again if it's inside the valid pages.
        this.buttonNextPage.field_146125_m = this.currPage < bookTotalPages - 1;
        this.buttonPreviousPage.field_146125_m = this.currPage > 0;
    }

    /**
     * Draws the screen and all the components in it.  Args : mouseX, mouseY, renderPartialTicks
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    	// Reset the drawing color
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Set book texture as current texture
        this.field_146297_k.func_110434_K().func_110577_a(GuiGuideBook.bookPageTexture);
        
        // Same centring as the buttons use. The page indicator is right-aligned so that its right
        // edge lands at offsetFromScreenLeft + 148.
        int offsetFromScreenLeft = (this.field_146294_l - this.bookImageWidth) / 2;
        // Render book 'paper'
        this.func_73729_b(offsetFromScreenLeft, 2, 0, 0, this.bookImageWidth, this.bookImageHeight);
        
        // Draw the page indicator from the current page and the total amount of pages
        String stringPageIndicator = I18n.func_135052_a("book.pageIndicator", this.currPage + 1, GuiGuideBook.bookTotalPages);
        // Get width of text
        int widthOfString = this.field_146289_q.func_78256_a(stringPageIndicator);
        // Render text
        this.field_146289_q.func_78276_b(stringPageIndicator, offsetFromScreenLeft - widthOfString + this.bookImageWidth - 44, 18, 0);
        // Draw the text that is the actual page contents
        this.field_146289_q.func_78279_b(GuiGuideBook.stringPageText[this.currPage], offsetFromScreenLeft + 36, 34, 116, 0);
        // Called last so the buttons are drawn over the book page.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Calls by the controls package (ie buttons) to perform an action
     * (ie, a button has been clicked). Args : guibutton
     */
    protected void func_146284_a(GuiButton button) {
        // The arrow branches check the bounds as well as hiding the arrows, so currPage stays
        // between 0 and 78 for these clicks too.
        if (button == this.buttonDone) {
        	// Close GUI
            this.field_146297_k.func_147108_a(null);
        } else if (button == this.buttonNextPage) {
        	// Advance one page
            if (this.currPage < GuiGuideBook.bookTotalPages - 1) {
                ++this.currPage;
            }
        } else if (button == this.buttonPreviousPage) {
        	// Go back one page
            if (this.currPage > 0) {
                --this.currPage;
            }
        }
        
        // Controls for chapter index pages
        else if (button == this.button1){
        	// Chapter targets index stringPageText and must stay below bookTotalPages. The
        	// indicator shows index + 1, so index 9 is displayed as page 10.
        	this.currPage = 1;
        }
        else if (button == this.button2){
        	this.currPage = 9;
        }
        else if (button == this.button3){
        	this.currPage = 30;
        }
        else if (button == this.button4){
        	this.currPage = 49;
        }
        else if (button == this.button5){
        	this.currPage = 66;
        }
        else if (button == this.button6){
        	this.currPage = 71;
        }
        else if (button == this.button7){
        	this.currPage = 76;
        }
        else if (button == this.button8){
        	this.currPage = 77;
        }
        else if (button == this.button9){
        	this.currPage = 62;
        }
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f() {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    static class NextPageButton extends GuiButton {
        private final boolean isNextButton;

        public NextPageButton(int buttonId, int posX, int posY, boolean isNextButton) {
            // The fixed 23 x 13 size matches the arrow tiles taken from the book texture.
            super(buttonId, posX, posY, 23, 13,"");
            this.isNextButton = isNextButton;
        }

        /**
         * Draws this button to the screen.
         */
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
            // A hidden arrow draws nothing.
            if (this.field_146125_m) {
                // True whenever the mouse lies inside the button, with exclusive upper edges. It
                // only selects the highlighted tile and does not mean a click.
                boolean isHovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                mc.func_110434_K().func_110577_a(GuiGuideBook.bookPageTexture);
                int textureX = 0;
                // Arrow tiles sit below the 192-pixel book image. x is 0 normally and 23 when
                // hovered; y is 192 for next and 205 for previous.
                int textureY = 192;
                if (isHovered) {
                    textureX += 23;
                }

                if (!this.isNextButton) {
                    textureY += 13;
                }

                this.func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, 23, 13);
            }
        }
    }
}
