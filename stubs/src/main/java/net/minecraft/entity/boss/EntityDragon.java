// Stand-in of Minecraft 1.11.2's EntityDragon: named boss, immune to fire; not the game.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving {
    public EntityDragon(World world) {
        super(world);
        this.field_70178_ae = true;
    }

    @Override
    public String func_70005_c_() {
        return "Ender Dragon";
    }
}
