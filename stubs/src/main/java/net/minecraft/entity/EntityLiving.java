// Stand-in of Minecraft 1.11.2's EntityLiving: a mob with hand and armor slots; not the game.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private final NonNullList<ItemStack> equipment = NonNullList.func_191197_a(6, ItemStack.field_190927_a);

    public EntityLiving(World world) {
        super(world);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return equipment.get(slot.ordinal());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        equipment.set(slot.ordinal(), stack);
    }
}
