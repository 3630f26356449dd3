// Stand-in of Forge 1.11.2's Loader: only the active mod id; not Forge.
package net.minecraftforge.fml.common;

public class Loader {
    /** Mod whose handlers run now (set by host.Launcher), null otherwise. */
    public static String activeModId;
}
