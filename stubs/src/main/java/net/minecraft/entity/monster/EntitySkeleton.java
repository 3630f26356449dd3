// Stand-in of Minecraft 1.11.2's EntitySkeleton: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends AbstractSkeleton {
    public EntitySkeleton(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Skeleton";
    }
}
