/*
 * Handheld sprayer that spreads a virus key to its user and to nearby players and mobs. A stack
 * gets its "uses" count on its first inventory tick, and the Advanced Virus Analyzer writes gene
 * numbers into its "viruses" array. Each spray joins all entries into one key and adds it to each
 * target's custom list, unless the target already has it or is a player in full bio armor. It then
 * zeroes the entries and spends one use.
 */
package com.jalromex.items;

import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IMobCap;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.extended.MobCapProvider;
import com.jalromex.jei.DescriptionHelper;
import com.jalromex.utils.Utils;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemVirusSprayer extends Item {

    public ItemVirusSprayer(String unlocalizedName) {
        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    /**
     * Runs every tick the stack sits in an inventory; a stack with no tag at all gets 20 uses, and
     * once the tag exists the count is not set again.
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (!stack.func_77942_o()) {
            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            tag.func_74768_a("uses", 20);
        }
    }

    /**
     * Works only on the effective server side and on a stack that carries data; otherwise it just
     * returns SUCCESS. Zero uses or no positive entry in "viruses" ends the call with nothing changed.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);
        // A stack without a tag has not been ticked yet and has no uses, so it is skipped.
        if (!FMLCommonHandler.instance().getEffectiveSide().isClient() && itemStack.func_77942_o()) {
            IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
            NBTTagCompound tag = Utils.getOrCreateNbtData(itemStack);
            if (tag.func_74762_e("uses") == 0) {
                return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
            }

            // An absent "viruses" key reads as an empty array, so an unfilled sprayer stops at the
            // check below.
            int[] effects = tag.func_74759_k("viruses");
            boolean hasEffects = false;
            for (int i = 0; i < effects.length; i++) {
                if (effects[i] > 0) {
                    hasEffects = true;
                }
            }
            if (effects.length == 0 || !hasEffects) {
                return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
            }
            // The key keeps every entry, zeros included, each followed by an underscore: entries
            // [4, 0, 7] give "4_0_7_", so the same genes in another order or array length make a
            // different key.
            String virus = "";
            for (int i : effects) {
                virus += i + "_";
            }
            // The player's box is grown by 10 blocks both ways on each axis; the search leaves the
            // player out, and the user is handled separately just below.
            AxisAlignedBB box = player.func_174813_aQ().func_72314_b(10.0D, 10.0D, 10.0D);
            List<Entity> entities = world.func_72839_b(player, box);
            boolean userCarried = false;
            for (String s : capabilities.getCustomArray()) {
                if (s.equals(virus)) {
                    userCarried = true;
                }
            }
            // Full bio armor keeps the user from catching it, and an existing match means no
            // duplicate is added.
            if (!userCarried) {
                if (!Utils.hasFullBioArmor(player)) {
                    capabilities.addToCustom(virus);
                }
            }
            if (!entities.isEmpty()) {
                for (Entity e : entities) {
                    if (e instanceof EntityPlayer) {
                        EntityPlayer p = (EntityPlayer) e;
                        IIndicator cap = p.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                        boolean carried = false;
                        for (String s : cap.getCustomArray()) {
                            if (s.equals(virus)) {
                                carried = true;
                            }
                        }
                        if (!carried) {
                            if (!Utils.hasFullBioArmor(p)) {
                                cap.addToCustom(virus);
                            }
                        }
                    } else if (e instanceof EntityLivingBase && !(e instanceof EntityPlayer)) {
                        IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                        boolean carried = false;
                        for (String s : cap.getCustomArray()) {
                            if (s.equals(virus)) {
                                carried = true;
                            }
                        }
                        if (!carried) {
                            cap.addToCustom(virus);
                        }
                    }
                }
            }
            // Zeroed entries count as sprayed: they block a second spray and are the free slots
            // the Advanced Virus Analyzer fills with new genes.
            for (int i = 0; i < effects.length; i++) {
                effects[i] = 0;
            }
            tag.func_74783_a("viruses", effects);
            // One use is spent per spray; at zero, the check above ends later calls.
            tag.func_74768_a("uses", tag.func_74762_e("uses") - 1);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
        if (stack.func_77942_o()) {
            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_uses.general") + tag.func_74762_e("uses"));

            // Without a "viruses" key the tooltip shows only the use count; with only zeroed
            // entries it lists "None".
            int[] effects = tag.func_74759_k("viruses");
            if (effects.length == 0) {
                return;
            }
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_virus_sprayer"));
            boolean listed = false;
            for (int i : effects) {
                if (i > 0) {
                    tooltip.add(TextFormatting.GOLD + DescriptionHelper.getDescriptionEffect(i));
                    listed = true;
                }
            }
            if (!listed) {
                tooltip.add(TextFormatting.DARK_RED + "None");
            }
        }
    }
}
