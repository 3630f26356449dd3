// Stand-in of Minecraft 1.11.2's EntityZombie: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
    public EntityZombie(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Zombie";
    }
}
