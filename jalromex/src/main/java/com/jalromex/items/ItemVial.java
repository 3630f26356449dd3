/*
 * A limited-use sampler that records which of the player's active effects appear in
 * Utils.bacteria. func_77663_a gives an untagged stack 15 uses. On the non-client side,
 * func_77659_a scans Utils.bacteria against the player's indicator capability and, if any is
 * active, stores the result under "effects" and spends one use. The tooltip reads "effects" back
 * and lists each recorded entry through getEffectByOrdinal.
 */
package com.jalromex.items;

import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.utils.Utils;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemVial extends Item
{
    public ItemVial(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // Seeds 15 uses only when func_77942_o is false, the same check that gates use and
        // the tooltip.
        if (!stack.func_77942_o())
        {
            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            tag.func_74768_a("uses", 15);
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);

        if (!FMLCommonHandler.instance().getEffectiveSide().isClient() && itemStack.func_77942_o())
        {
            IIndicator indicator = playerIn.getCapability(IndicatorProvider.INDICATOR_CAP, null);
            NBTTagCompound tag = Utils.getOrCreateNbtData(itemStack);

            // The 0 check stops sampling once the 15 uses are gone; the stack is returned
            // unchanged.
            if (tag.func_74762_e("uses") == 0)
            {
                return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
            }
            else
            {
                // The array has one slot per Utils.bacteria entry. Inactive ones keep 0, so each
                // position matches its index in Utils.bacteria.
                int[] effects = new int[Utils.bacteria.length];

                boolean found = false;

                for (int i = 0; i < Utils.bacteria.length; i++)
                {
                    if (indicator.isEffectActive(Utils.bacteria[i]))
                    {
                        effects[i] = Utils.bacteria[i].ordinal();
                        found = true;
                    }
                }

                if (found)
                {
                    // The new array overwrites any earlier sample. When nothing is active, neither
                    // the array nor the use count changes.
                    tag.func_74783_a("effects", effects);
                    tag.func_74768_a("uses", tag.func_74762_e("uses") - 1);
                }

            }
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        if (stack.func_77942_o())
        {
            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_uses.general") + tag.func_74762_e("uses"));
            int[] effects = tag.func_74759_k("effects");

            // The header is shown once any array of length greater than zero is stored, even if no
            // entry passes the check below.
            if (effects.length > 0)
            {
                tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_vial"));

                for (int i : effects)
                {
                    // Skips the 0 placeholders left for inactive entries.
                    if (i > 0)
                    {
                        // For example, "EFFECT_ABCBACTERIUM" is shown as "abc bacterium".
                        tooltip.add(TextFormatting.GOLD + EnumEffects.getEffectByOrdinal(i).toString().replaceAll("EFFECT_", "").replaceAll("BACTERIUM", " bacterium").toLowerCase());
                    }
                }
            }
        }
    }
}
