// Stand-in of Minecraft 1.11.2's EntityWither: named boss, immune to fire; not the game.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob {
    public EntityWither(World world) {
        super(world);
        this.field_70178_ae = true;
    }

    @Override
    public String func_70005_c_() {
        return "Wither";
    }
}
