// Stand-in of Minecraft 1.11.2's EntitySpider: named mob; not the game.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
    public EntitySpider(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Spider";
    }
}
