// Stand-in of Minecraft 1.11.2's EntityPolarBear: named animal; not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityPolarBear extends EntityAnimal {
    public EntityPolarBear(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Polar Bear";
    }
}
