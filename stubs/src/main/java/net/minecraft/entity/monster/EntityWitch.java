// Stand-in of Minecraft 1.11.2's EntityWitch: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitch extends EntityMob {
    public EntityWitch(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Witch";
    }
}
