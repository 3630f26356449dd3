// Stand-in of Minecraft 1.11.2's EntityChicken: named animal; not the game.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Chicken";
    }
}
