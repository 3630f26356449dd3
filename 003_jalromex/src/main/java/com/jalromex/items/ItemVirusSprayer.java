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

/**
 * Sprayer that passes the effect ordinals stored under "viruses" to its user and to living
 * entities within 10 blocks, then zeroes the stored slots.
 */
public class ItemVirusSprayer extends Item {

    public ItemVirusSprayer(String ulocalizedName) {

        this.func_77655_b(ulocalizedName);
        this.setRegistryName(ulocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack itemStack, World world, EntityPlayer player, EnumHand hand) {

        if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {

            IIndicator indicator = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
            NBTTagCompound tag = Utils.getOrCreateNbtData(itemStack);
            int[] effects = tag.func_74759_k("viruses");

            // An empty array ends the use without affecting anyone.
            if (effects.length == 0) {
                return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
            }

            // Effect ordinals joined into one custom string, each followed by "_"
            String virus = "";

            // {3, 7} becomes "3_7_". Players and mobs both receive this same string through
            // addToCustom.
            for (int i : effects) {
                virus += "" + i + "_";
            }

            // The area is the player's box grown by 10 in each direction. The user is handled
            // separately below.
            AxisAlignedBB box = player.func_174813_aQ().func_72314_b(10, 10, 10);
            List<Entity> entities = world.func_72839_b(player, box);

            // Full bio armor shields only players; mobs in range are always given the string.
            if (!Utils.hasFullBioArmor(player)) {
                indicator.addToCustom(virus);
            }

            if (!entities.isEmpty()) {

                for (Entity e : entities) {

                    if (e instanceof EntityPlayer) {

                        EntityPlayer p = (EntityPlayer) e;

                        if (!Utils.hasFullBioArmor(p)) {

                            IIndicator cap = p.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                            cap.addToCustom(virus);
                        }
                    } else if (e instanceof EntityLivingBase && !(e instanceof EntityPlayer)){

                        EntityLivingBase p = (EntityLivingBase) e;
                        // Mobs carry IMobCap rather than the player IIndicator capability.
                        IMobCap cap = p.getCapability(MobCapProvider.MOB_CAP, null);
                        cap.addToCustom(virus);
                    }
                }
            }

            // Slots are zeroed rather than removed, so the array keeps its length and the tooltip
            // then shows "None".
            for (int i = 0; i < effects.length; i++) {
                effects[i] = 0;
            }

            tag.func_74783_a("viruses", effects);
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {

        if (stack.func_77942_o()) {

            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            int[] effects = tag.func_74759_k("viruses");

            if (effects.length == 0) {
                return;
            }

            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_virus_sprayer"));

            boolean flag = false;

            for (int i : effects) {

                // Zero slots are skipped; if every slot is zero, a single "None" line is shown
                // instead.
                if (i > 0) {
                    tooltip.add(TextFormatting.GOLD + "" + DescriptionHelper.getDescriptionEffect(i));
                    flag = true;
                }
            }

            if (!flag) {
                tooltip.add(TextFormatting.DARK_RED + "None");
            }
        }
    }
}
