// Stand-in of Minecraft 1.11.2's Minecraft (client): screens, fonts, textures, item models; no window; not the game.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static Minecraft instance;
    /** Open screen, or null. */
    public GuiScreen field_71462_r;
    /** Records the strings drawn. */
    public FontRenderer field_71466_p = new FontRenderer();
    /** The client's player (the stand-in's EntityPlayer; set by the host or a test), the one screen clicks act for. */
    public EntityPlayer field_71439_g;
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager textureManager = new TextureManager();

    /** Made once by host.Launcher on the client. */
    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Closes the open screen and opens this one (null: none) at the 854 x 480 window's scaled size, 427 x 240. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
