// Stand-in of Minecraft 1.11.2's ItemArmor: only what the mod uses, and equipping on right-click; not the game.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    private final ArmorMaterial material;

    /**
     * Unlike the game's constructor, this one does not put the armor on the combat tab or keep
     * renderIndex.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77879_b = material.func_78044_b(slot);
        func_77656_e(material.func_78046_a(slot));
        this.field_77777_bU = 1;
    }

    /** Puts the armor on when its slot is free. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.func_184582_a(field_77881_a).func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        player.func_184201_a(field_77881_a, stack.func_77946_l());
        stack.func_190920_e(0);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }

    /** A class in the stand-in (an enum in the game) so that EnumHelper can make new ones. */
    public static class ArmorMaterial {
        private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;

        /**
         * The texture name, enchantability, sound and toughness are ignored here, while the game's
         * material keeps them and returns them.
         */
        public ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
        }

        public int func_78046_a(EntityEquipmentSlot slot) {
            return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot slot) {
            return damageReductionAmountArray[slot.func_188454_b()];
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
