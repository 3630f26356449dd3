/*
 * On the non-client side, using this item clears every effect from the player's indicator
 * capability, resets its custom array to a new empty list and sends the player a
 * TextComponentString through func_145747_a. The client side only returns SUCCESS.
 */
package com.jalromex.items;

import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEffectPurifier extends Item
{
    public ItemEffectPurifier(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);

        // The side is taken from FMLCommonHandler's effective side, not from worldIn.
        if (!FMLCommonHandler.instance().getEffectiveSide().isClient())
        {
            IIndicator indicator = playerIn.getCapability(IndicatorProvider.INDICATOR_CAP, null);
            indicator.removeAllEffects();
            // The custom array is reset in a separate step after removeAllEffects, to a fresh
            // empty ArrayList.
            indicator.setCustomArray(new ArrayList<String>());
            playerIn.func_145747_a(new TextComponentString("All effects removed. "));
        }

        // The stack is returned unchanged, so the item is not used up and can be used again.
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        // Two fixed tooltip lines, gray then red, each from its own translation key.
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_effectpurifier.1"));
        tooltip.add(TextFormatting.RED + I18n.func_135052_a("tooltip.item_effectpurifier.2"));
    }
}
