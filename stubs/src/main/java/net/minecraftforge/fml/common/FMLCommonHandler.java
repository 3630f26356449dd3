// Stand-in of Forge 1.11.2's FMLCommonHandler: only what the mod uses; not Forge.
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.SERVER;
    private Side effectiveSide = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** Physical side of this run. */
    public Side getSide() {
        return side;
    }

    /** Side the current action runs on. */
    public Side getEffectiveSide() {
        return effectiveSide;
    }

    /** Stand-in setter (host.Launcher). */
    public void setSide(Side side) {
        this.side = side;
    }

    /** Stand-in setter (host.Game runs an action's client and server passes). */
    public void setEffectiveSide(Side side) {
        this.effectiveSide = side;
    }

    public void showGuiScreen(Object screen) {
        if (side.isClient()) Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
    }
}
