// Stand-in of LWJGL 2's Keyboard: there is no device, so no key is ever down; not LWJGL.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;

    public static void enableRepeatEvents(boolean enable) {
    }

    public static boolean isKeyDown(int key) {
        return false;
    }
}
