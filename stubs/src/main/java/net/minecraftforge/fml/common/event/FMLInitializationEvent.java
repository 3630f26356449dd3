// Stand-in of Forge 1.11.2's FMLInitializationEvent: only what the mod uses; not Forge.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
