// Stand-in of Minecraft 1.11.2's EntityAmbientCreature: an ambient creature; not the game.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityAmbientCreature extends EntityLiving {
    public EntityAmbientCreature(World world) {
        super(world);
    }
}
