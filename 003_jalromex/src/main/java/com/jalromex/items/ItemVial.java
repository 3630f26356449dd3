package com.jalromex.items;

import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.utils.Utils;

import java.util.List;

import net.minecraft.client.resources.I18n;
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

/**
 * Vial that samples which bacteria from Utils.bacteria are active on the player, and lists them in
 * its tooltip.
 */
public class ItemVial extends Item {

    public ItemVial(String ulocalizedName) {

        this.func_77655_b(ulocalizedName);
        this.setRegistryName(ulocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack itemStack, World world, EntityPlayer player, EnumHand hand) {

        // Sampling happens only on the server side; the client still returns success without
        // touching the stack.
        if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {

            // Sampling runs only when func_77942_o() is false, so the first sample written is the
            // one that stays.
            if (!itemStack.func_77942_o()) {

                IIndicator indicator = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                // Slot i belongs to Utils.bacteria[i], and inactive bacteria leave their slot at
                // 0. With only the first of two active, it holds {ordinal, 0}.
                int[] effects = new int[Utils.bacteria.length];
                boolean flag = false;

                for (int i = 0; i < Utils.bacteria.length; i++) {

                    if (indicator.isEffectActive(Utils.bacteria[i])) {

                        effects[i] = Utils.bacteria[i].ordinal();

                        flag = true;
                    }
                }

                // With no bacteria active no tag data is written, so the vial stays unused.
                if (flag) {
                    NBTTagCompound tag = Utils.getOrCreateNbtData(itemStack);
                    tag.func_74783_a("effects", effects);
                }
            }
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {

        if (stack.func_77942_o()) {

            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            int[] effects = tag.func_74759_k("effects");

            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_vial"));

            for (int i : effects) {

                // Zero slots are skipped; an effect with ordinal 0 could not be told apart from an
                // empty slot.
                if (i > 0) {

                    tooltip.add(TextFormatting.GOLD + EnumEffects.getEffectByOrdinal(i).toString().replaceAll("EFFECT_", "").replaceAll("BACTERIUM", " bacterium").toLowerCase());
                }
            }
        }
    }
}
