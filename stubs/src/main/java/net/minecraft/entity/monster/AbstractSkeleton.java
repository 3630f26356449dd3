// Stand-in of Minecraft 1.11.2's AbstractSkeleton: the skeletons' base; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob {
    public AbstractSkeleton(World world) {
        super(world);
    }
}
