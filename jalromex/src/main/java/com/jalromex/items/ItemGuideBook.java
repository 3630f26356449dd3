/*
 * Opens a GuiGuideBook screen when the item is used on the client side and adds one gray tooltip
 * line. The server side returns SUCCESS with the stack unchanged.
 */
package com.jalromex.items;

import com.jalromex.guis.GuiGuideBook;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemGuideBook extends Item
{
    /**
     * Same setup as the other items here: the name is used for both func_77655_b and the registry
     * name, and func_77625_d is given 1.
     */
    public ItemGuideBook(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);

        // Only the client builds and shows the screen; a server-side call does nothing beyond
        // returning.
        if (FMLCommonHandler.instance().getEffectiveSide().isClient())
        {
            FMLCommonHandler.instance().showGuiScreen(new GuiGuideBook());
        }

        // The book is never used up; the same stack comes back with SUCCESS.
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_guidebook"));
    }
}
