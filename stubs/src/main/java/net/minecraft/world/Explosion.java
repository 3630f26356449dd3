// Stand-in of Minecraft 1.11.2's Explosion: recorded by World, it breaks and hurts nothing; not the game.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
    public final Entity exploder;
    public final double x, y, z;
    public final float size;
    public final boolean isSmoking;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean isSmoking) {
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.isSmoking = isSmoking;
    }
}
