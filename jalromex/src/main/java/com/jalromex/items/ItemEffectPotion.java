/*
 * An item whose stacks carry an effect name under the NBT key "effect" and are used as a drink,
 * with func_77626_a giving 32 and func_77661_b giving DRINK for every stack. func_77659_a only
 * starts using the stack in the given hand. The work happens in func_77654_b: for a player it
 * takes one from the stack, passes the tagged effect to the player's indicator capability, records
 * a stat and hands back an Items.field_151069_bo stack. func_150895_a writes the "effect" key that
 * func_77654_b and the tooltip read, using EnumEffects toString() so that getEffectByName can map
 * it back.
 */
package com.jalromex.items;

import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.utils.Utils;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEffectPotion extends Item
{

    /**
     * The name goes to both func_77655_b and the registry name. The value 1 passed to func_77625_d
     * is the same one every item class here passes.
     */
    public ItemEffectPotion(String unlocalizedName)
    {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        // Returns true for every stack, whatever its tag holds.
        return true;
    }

    public int func_77626_a(ItemStack stack)
    {
        // The same value for every stack, independent of which effect the tag names.
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemStack = playerIn.func_184586_b(handIn);
        // No effect is applied here; the stack comes back unchanged with SUCCESS, and func_77654_b
        // does the rest.
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);

    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        EntityPlayer entityplayer = null;
        // Any other living entity gets the stack back untouched: no count change, no effect and no
        // stat.
        if (entityLiving instanceof EntityPlayer)
        {
            entityplayer = (EntityPlayer) entityLiving;
            // One is taken unless field_75098_d on the player's field_71075_bZ is true, so a stack
            // of 1 drops to 0.
            if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
            {
                stack.func_190920_e(stack.func_190916_E() - 1);
            }

            // The capability is changed only when field_72995_K is false; the count change above
            // runs on both sides.
            if (!worldIn.field_72995_K)
            {
                NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
                IIndicator capability = entityplayer.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                // The name comes from the tag as func_150895_a wrote it, and the result of
                // getEffectByName is passed on unchecked.
                capability.addEffect(EnumEffects.getEffectByName(tag.func_74779_i("effect")));
            }

            if (entityplayer != null)
            {
                // Records a StatList entry for this item on the player.
                entityplayer.func_71029_a(StatList.func_188057_b(this));
            }

            if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
            {
                // A count at or below zero after the decrement means the emptied stack is replaced
                // in the return value; for example, drinking a lone potion returns a new
                // Items.field_151069_bo stack.
                if (stack.func_190916_E() <= 0)
                {

                    return new ItemStack(Items.field_151069_bo);
                }

                if (entityplayer != null)
                {
                    // If potions remain, they stay in the returned stack, and the
                    // Items.field_151069_bo stack goes to the player's field_71071_by instead.
                    entityplayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
                }
            }

            return stack;
        }
        return stack;
    }

    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.UNCOMMON;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
        // Builds the display name from the enum name. For example, "EFFECT_ABCVIRUS" becomes "abc
        // virus" and then "Abc virus". A stack whose tag names no effect gets no effect line.
        if (tag.func_74779_i("effect").isEmpty())
        {
            return;
        }
        // Only these four words get a leading space. Any other word joined in the enum name stays
        // fused after lowercasing.
        String s = tag.func_74779_i("effect").replaceAll("EFFECT_", "").replaceAll("BACTERIUM", " bacterium").replaceAll("VIRUS", " virus").replaceAll("BATTLE", " battle").replaceAll("FLOWER", " flower").toLowerCase();
        // Because s starts with symbol, replaceFirst uppercases exactly the first character.
        String symbol = String.valueOf(s.charAt(0));
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.potion.effect") + TextFormatting.GREEN + s.replaceFirst(symbol, symbol.toUpperCase()));
    }

    @Override
    public void func_150895_a(Item itemIn, CreativeTabs tab, NonNullList<ItemStack> subItems)
    {
        // One sub-item per listed effect, tagged with toString() so that getEffectByName can
        // resolve it on use.
        for (EnumEffects e : getListedEffects())
        {
            ItemStack stack = new ItemStack(this);
            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            tag.func_74778_a("effect", e.toString());
            subItems.add(stack);
        }
    }

    /** The effects the creative list holds a potion of: every one. */
    protected EnumEffects[] getListedEffects()
    {
        // Overriding this changes only the creative sub-items; func_77654_b still resolves any
        // name found in the tag.
        return EnumEffects.values();
    }
}
