// Stand-in of Minecraft 1.11.2's EntityGuardian: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityGuardian extends EntityMob {
    public EntityGuardian(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Guardian";
    }
}
