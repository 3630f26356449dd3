// Stand-in of Minecraft 1.11.2's EntityCaveSpider: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCaveSpider extends EntitySpider {
    public EntityCaveSpider(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Cave Spider";
    }
}
