// Stand-in of LWJGL 2's Keyboard: key states a test sets; no device; not LWJGL.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;
    private static final Set<Integer> down = new HashSet<Integer>();

    public static void enableRepeatEvents(boolean enable) {
    }

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    /** Stand-in setter: presses or releases a key. */
    public static void setKeyDown(int key, boolean pressed) {
        if (pressed) down.add(key);
        else down.remove(key);
    }
}
