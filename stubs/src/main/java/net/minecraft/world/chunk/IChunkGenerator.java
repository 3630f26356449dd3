// Stand-in of Minecraft 1.11.2's IChunkGenerator: a plain marker, no terrain is generated; not the game.
package net.minecraft.world.chunk;

public interface IChunkGenerator {
}
