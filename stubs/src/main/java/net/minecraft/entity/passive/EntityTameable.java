// Stand-in of Minecraft 1.11.2's EntityTameable: an animal a player can tame; not the game.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) {
        super(world);
    }
}
