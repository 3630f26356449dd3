// Stand-in of Minecraft 1.11.2's EntityEndermite: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEndermite extends EntityMob {
    public EntityEndermite(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Endermite";
    }
}
