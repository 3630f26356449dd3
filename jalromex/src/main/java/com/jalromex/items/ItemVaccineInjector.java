/*
 * A limited-use injector whose NBT tag holds "uses", "cure" and "stab". func_77663_a gives an
 * untagged stack 25 uses. func_77659_a, on the non-client side and with a tag present, tries to
 * swap the effect named by "cure" for EFFECT_IMMUNITY. The "stab" value picks the path: an empty
 * value or "Stable" makes a plain swap, while any other value first goes through
 * Utils.getRandom(65), and a false result clears the tag values and deals 500 damage. The tooltip
 * shows the uses, the readable cure name and the stab value, in green or red.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemVaccineInjector extends Item
{
    public ItemVaccineInjector(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // Seeding runs only while func_77942_o is false, so a stack that already has a tag but no
        // "uses" is never given 25.
        if (!stack.func_77942_o())
        {
            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            tag.func_74768_a("uses", 25);
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);

        // Both conditions are needed: an untagged stack does nothing here, even on the server.
        if (!FMLCommonHandler.instance().getEffectiveSide().isClient() && itemStack.func_77942_o())
        {
            IIndicator indicator = playerIn.getCapability(IndicatorProvider.INDICATOR_CAP, null);
            NBTTagCompound tag = Utils.getOrCreateNbtData(itemStack);

            // Uses count down from 25 by one per spent injection and are never decremented below 0
            // here; at 0 the injector stops working.
            if (tag.func_74762_e("uses") == 0)
            {
                return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
            }

            String stab = tag.func_74779_i("stab");

            if (stab.isEmpty()) //Adds immunity if You were infected by that in first place.
            {
                // Nothing is spent unless the named effect is active; a successful cure takes uses
                // from 25 to 24 and empties "cure".
                if (indicator.isEffectActive(EnumEffects.getEffectByName(tag.func_74779_i("cure"))))
                {
                    indicator.removeEffect(EnumEffects.getEffectByName(tag.func_74779_i("cure")));
                    indicator.addEffect(EnumEffects.EFFECT_IMMUNITY);
                    tag.func_74778_a("cure", "");
                    tag.func_74768_a("uses", tag.func_74762_e("uses") - 1);
                }
            }
            else if (stab.equals("Stable"))
            {
                if (indicator.isEffectActive(EnumEffects.getEffectByName(tag.func_74779_i("cure"))))
                {
                    indicator.removeEffect(EnumEffects.getEffectByName(tag.func_74779_i("cure")));
                    indicator.addEffect(EnumEffects.EFFECT_IMMUNITY);
                    tag.func_74778_a("cure", "");
                    // This differs from the empty-stab path only in that "stab" is also cleared.
                    tag.func_74778_a("stab", "");
                    tag.func_74768_a("uses", tag.func_74762_e("uses") - 1);
                }
            }
            else
            {
                // Any other stab value is decided by Utils.getRandom(65); a true result behaves
                // like the Stable path.
                if (Utils.getRandom(65))
                {
                    if (indicator.isEffectActive(EnumEffects.getEffectByName(tag.func_74779_i("cure"))))
                    {
                        indicator.removeEffect(EnumEffects.getEffectByName(tag.func_74779_i("cure")));
                        indicator.addEffect(EnumEffects.EFFECT_IMMUNITY);
                        tag.func_74778_a("cure", "");
                        tag.func_74778_a("stab", "");
                        tag.func_74768_a("uses", tag.func_74762_e("uses") - 1);
                    }
                }
                else
                {
                    // A false result clears both values and spends a use whether or not the effect
                    // is active, then calls func_70097_a with DamageSource.field_76377_j and 500.
                    tag.func_74778_a("cure", "");
                    tag.func_74778_a("stab", "");
                    tag.func_74768_a("uses", tag.func_74762_e("uses") - 1);
                    playerIn.func_70097_a(DamageSource.field_76377_j, 500);
                }
            }
        }


        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        // A stack without a tag shows no lines at all.
        if (stack.func_77942_o())
        {
            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_uses.general") + tag.func_74762_e("uses"));
            String s = tag.func_74779_i("cure");
            String stab = tag.func_74779_i("stab");

            if (!s.isEmpty())
            {
                // For example, "EFFECT_ABCBACTERIUM" becomes "ABC Bacterium" and then "abc
                // bacterium" below. VIRUS is checked first, so a name holding both words gets only
                // the virus space.
                s = s.replaceAll("EFFECT_", "");

                if (s.contains("VIRUS"))
                {
                    s = s.replaceAll("VIRUS", " Virus");
                }
                else if (s.contains("BACTERIUM"))
                {
                    s = s.replaceAll("BACTERIUM", " Bacterium");
                }

                tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_vaccine_injector.1"));
                tooltip.add(TextFormatting.DARK_AQUA + s.toLowerCase());
            }

            if (!stab.isEmpty())
            {
                tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_vaccine_injector.2"));

                // Any stab text other than "Stable" is shown in red, as written.
                if (stab.equals("Stable"))
                {
                    tooltip.add(TextFormatting.GREEN + stab);
                }
                else
                {
                    tooltip.add(TextFormatting.RED + stab);
                }
            }
        }
    }
}
