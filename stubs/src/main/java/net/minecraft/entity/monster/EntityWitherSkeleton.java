// Stand-in of Minecraft 1.11.2's EntityWitherSkeleton: named mob, immune to fire; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitherSkeleton extends AbstractSkeleton {
    public EntityWitherSkeleton(World world) {
        super(world);
        this.field_70178_ae = true;
    }

    @Override
    public String func_70005_c_() {
        return "Wither Skeleton";
    }
}
