// Stand-in of Minecraft 1.11.2's EntityCreature: a mob that walks; not the game.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }
}
