// Stand-in of Minecraft 1.11.2's EntityAgeable: a creature that grows up; not the game.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World world) {
        super(world);
    }
}
