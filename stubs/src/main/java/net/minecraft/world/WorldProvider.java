// Stand-in of Minecraft 1.11.2's WorldProvider: the dimension id only; not the game.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;

    /** Stand-in constructor: 0 overworld, -1 nether, 1 end. */
    public WorldProvider(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() {
        return dimension;
    }
}
