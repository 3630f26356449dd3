// Stand-in of Minecraft 1.11.2's GlStateManager: only what the mod uses; renders nothing; not the game.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
