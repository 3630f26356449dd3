// Stand-in of Minecraft 1.11.2's EntityCow: named animal; not the game.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
    public EntityCow(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Cow";
    }
}
