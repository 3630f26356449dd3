// Stand-in of Minecraft 1.11.2's EntityBat: named creature; not the game.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityBat extends EntityAmbientCreature {
    public EntityBat(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Bat";
    }
}
