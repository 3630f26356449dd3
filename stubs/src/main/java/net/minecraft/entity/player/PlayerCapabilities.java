// Stand-in of Minecraft 1.11.2's PlayerCapabilities: only what the mod and the host use; not the game.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a;
    public boolean field_75098_d;
}
