// Stand-in of Minecraft 1.11.2's GuiContainer: layers drawn in order, slot clicks reach the container; not the game.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * A centred container screen that, unlike the game, draws no slots or items.
 */
public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    /** Background, buttons, then the foreground layer. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** A click on a 16 x 16 slot: QUICK_MOVE with shift held, else PICKUP, for Minecraft's player. */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
        for (Slot s : field_147002_h.field_75151_b)
            if (x >= s.field_75223_e && x < s.field_75223_e + 16 && y >= s.field_75221_f && y < s.field_75221_f + 16) {
                // Goes straight to the container's slotClick; the game sends clicks through the
                // player controller, which also notifies the server.
                field_147002_h.func_184996_a(s.field_75222_d, mouseButton, func_146272_n() ? ClickType.QUICK_MOVE : ClickType.PICKUP, field_146297_k.field_71439_g);
                return;
            }
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
