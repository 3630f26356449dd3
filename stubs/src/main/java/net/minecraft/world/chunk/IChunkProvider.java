// Stand-in of Minecraft 1.11.2's IChunkProvider: a plain marker, no chunks are kept; not the game.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
