/*
 * Captures which virus effects the player currently has onto a vial stack when it is used, and
 * lists them in its tooltip. On the server, an unsampled stack reads the player's indicator
 * capability, records each active virus as an enum ordinal in an int array stored under "effects",
 * and leaves the stack untouched if none is active. The client tooltip reads the same array back
 * and prints a readable name for each recorded entry.
 */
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

public class ItemAdvancedVial extends Item {

    public ItemAdvancedVial(String unlocalizedName) {

        this.func_77655_b(unlocalizedName);
        this.setRegistryName(unlocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);

        // Sampling happens only on the server side, so the stored data comes from the server's
        // capability state.
        if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {

            if (!itemStack.func_77942_o()) {

                IIndicator indicator = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                // Slots line up with Utils.viruses, and inactive ones stay 0; for example, with
                // three viruses and only the second active with ordinal 5, the array is [0, 5, 0].
                int[] effects = new int[Utils.viruses.length];
                boolean found = false;

                for (int i = 0; i < Utils.viruses.length; i++) {

                    if (indicator.isEffectActive(Utils.viruses[i])) {

                        effects[i] = Utils.viruses[i].ordinal();

                        found = true;
                    }
                }

                // If no virus is active, nothing is written, so the same vial can be used again
                // later.
                if (found) {
                    NBTTagCompound tag = Utils.getOrCreateNbtData(itemStack);
                    tag.func_74783_a("effects", effects);
                }
            }
        }

        // SUCCESS is returned on both sides, even when nothing was recorded.
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {

        if (stack.func_77942_o()) {

            NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
            int[] effects = tag.func_74759_k("effects");

            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_advanced_vial"));

            for (int i : effects) {

                // Zero marks an unfilled slot, so those entries are skipped.
                if (i > 0) {
                    // The prefix is removed, "VIRUS" gets a leading space, and the result is
                    // lowercased, so a constant such as EFFECT_FOOVIRUS shows as "foo virus".
                    tooltip.add(TextFormatting.GOLD + EnumEffects.getEffectByOrdinal(i).toString().replaceAll("EFFECT_", "").replaceAll("VIRUS", " virus").toLowerCase());
                }
            }
        }
    }
}
