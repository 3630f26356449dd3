// Stand-in of Minecraft 1.11.2's SoundEvent: a named sound, never played; not the game.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }
}
