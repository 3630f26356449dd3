/*
 * Prints the player's virus list to chat. On the non-client side, the indicator capability's
 * custom array is read and a header line is sent, followed by either "None" or one formatted line
 * per entry. The stack comes back unchanged with SUCCESS, so the analyzer can be used again; the
 * client side only supplies the tooltip text.
 */
package com.jalromex.items;

import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;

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

/**
 * Read-only tool that lists the indicator's custom array as virus codes.
 */
public class ItemVirusAnalyzer extends Item
{
    public ItemVirusAnalyzer(String unlocalizedName)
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
            // This is the list that ItemEffectPurifier empties. An empty list prints "None" under
            // the header.
            List<String> l = indicator.getCustomArray();
            // The header is sent before the list is checked, so every use sends at least two
            // lines: the header plus either "None" or one or more entries.
            playerIn.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + "Viruses:"));

            if (l.isEmpty())
            {
                playerIn.func_145747_a(new TextComponentString(TextFormatting.RED + "None"));
            }
            else
            {
                // Entries are sent in list order, one chat message each. An entry with no
                // underscores appears unchanged between the wrappers.
                for (String s : l)
                {
                    // Each entry is shown with underscores removed and wrapped in "V" and "B2".
                    // For example, "12_3" prints as "V123B2".
                    playerIn.func_145747_a(new TextComponentString(TextFormatting.DARK_GREEN + "V" + s.replaceAll("_", "") + "B2"));
                }
            }
        }

        // Both sides return the same result, and the stack itself is never changed.
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        // Only the grey colour is fixed here; the text comes from the language key.
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_virus_analyzer"));
    }
}
