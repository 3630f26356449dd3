// Stand-in of Minecraft 1.11.2's EntityItem: a dropped stack lying in the world; not the game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Holds one dropped stack, saved under Item, without the game's pickup delay, merging or despawn
 * timer.
 */
public class EntityItem extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    @Override
    public String func_70005_c_() {
        return stack.func_82833_r();
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        stack = new ItemStack(compound.func_74775_l("Item"));
    }
}
