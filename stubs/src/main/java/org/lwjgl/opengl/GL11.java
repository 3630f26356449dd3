// Stand-in of LWJGL 2's GL11: only what the mod uses; renders nothing; not LWJGL.
package org.lwjgl.opengl;

public class GL11 {
    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
