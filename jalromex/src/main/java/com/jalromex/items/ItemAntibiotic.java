package com.jalromex.items;

import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IndicatorProvider;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Medicine: a right-click adds its effect to the indicator and uses one item. ItemGarlicBulb and
 * ItemActivatedCarbon are the same with another effect.
 */
public class ItemAntibiotic extends Item
{
    private final EnumEffects effect;

    public ItemAntibiotic(String unlocalizedName)
    {
        this(unlocalizedName, EnumEffects.EFFECT_ANTIBIOTIC);
    }

    protected ItemAntibiotic(String unlocalizedName, EnumEffects effect)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.effect = effect;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);

        // Runs only on the non-client side, so the effect is added and the item used once.
        if (!FMLCommonHandler.instance().getEffectiveSide().isClient())
        {
            playerIn.getCapability(IndicatorProvider.INDICATOR_CAP, null).addEffect(this.effect);
            if (!playerIn.field_71075_bZ.field_75098_d)
                itemStack.func_190918_g(1);
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }
}
