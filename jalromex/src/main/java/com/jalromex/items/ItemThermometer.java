/*
 * Using this item on the non-client side reads the temperature from the player's indicator
 * capability. It sends it back through func_77659_a's func_145747_a call as a TextComponentString,
 * colored by range and formatted to one decimal place. The client side returns SUCCESS without
 * reading anything.
 */
package com.jalromex.items;

import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;

import java.text.DecimalFormat;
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

public class ItemThermometer extends Item
{
    public ItemThermometer(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);

        if (!FMLCommonHandler.instance().getEffectiveSide().isClient())
        {
            IIndicator indicator = playerIn.getCapability(IndicatorProvider.INDICATOR_CAP, null);
            TextFormatting format = null;

            // The three ranges are strictly above 35 and below 38 for green, 35 or lower for blue,
            // and 38 or higher for red. For example, 36.6 is green, 35.0 is blue and 38.0 is red.
            if (indicator.getTemperature() > 35 && indicator.getTemperature() < 38)
            {
                format = TextFormatting.GREEN;
            }
            else if (indicator.getTemperature() <= 35)
            {
                format = TextFormatting.BLUE;
            }
            else if (indicator.getTemperature() >= 38)
            {
                format = TextFormatting.RED;
            }

            // The "#.#" pattern keeps at most one decimal and drops a trailing zero, so 36.0
            // prints as "36" and 37.25 prints as "37.2" under DecimalFormat's default half-even
            // rounding.
            DecimalFormat dformat = new DecimalFormat("#.#");

            // The color code is placed before the text, so it colors the whole message.
            playerIn.func_145747_a(new TextComponentString(format + "Your temperature is: " + dformat.format(indicator.getTemperature())));
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_thermometer"));
    }
}
