// Stand-in of Minecraft 1.11.2's ITickable: ticked by World.func_72939_s; not the game.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
