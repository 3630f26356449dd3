// Stand-in of Minecraft 1.11.2's EntitySlime: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving {
    public EntitySlime(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Slime";
    }
}
