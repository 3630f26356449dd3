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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Injector whose tag holds a "cure" effect name and a "stab" state. A successful use swaps that
 * effect for immunity and clears the dose.
 */
public class ItemVaccineInjector extends Item {

    public ItemVaccineInjector(String ulocalizedName) {

        this.func_77655_b(ulocalizedName);
        this.setRegistryName(ulocalizedName);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack itemStack, World world, EntityPlayer player, EnumHand hand) {

        if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {

            if (itemStack.func_77942_o()) {

                IIndicator indicator = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                NBTTagCompound tag = Utils.getOrCreateNbtData(itemStack);

                String stab = tag.func_74779_i("stab");

                // An empty "stab" and "Stable" always cure. Any other value is a gamble decided by
                // Utils.getRandom(65).
                if (stab.isEmpty()) {

                    // If the named effect is not active, nothing changes and the dose stays on the
                    // injector.
                    if (indicator.isEffectActive(EnumEffects.getEffectByName(tag.func_74779_i("cure")))) {
                        indicator.removeEffect(EnumEffects.getEffectByName(tag.func_74779_i("cure")));
                        indicator.addEffect(EnumEffects.EFFECT_IMMUNITY);
                        // "stab" is already empty here, so only "cure" needs clearing.
                        tag.func_74778_a("cure", "");
                    }
                } else if (stab.equals("Stable")) {

                    if (indicator.isEffectActive(EnumEffects.getEffectByName(tag.func_74779_i("cure")))) {
                        indicator.removeEffect(EnumEffects.getEffectByName(tag.func_74779_i("cure")));
                        indicator.addEffect(EnumEffects.EFFECT_IMMUNITY);
                        tag.func_74778_a("cure", "");
                        tag.func_74778_a("stab", "");
                    }
                } else {

                    // On a passing roll this behaves like the stable case. On a failing roll the
                    // dose is lost whether or not the effect was active.
                    if (Utils.getRandom(65)) {

                        if (indicator.isEffectActive(EnumEffects.getEffectByName(tag.func_74779_i("cure")))) {
                            indicator.removeEffect(EnumEffects.getEffectByName(tag.func_74779_i("cure")));
                            indicator.addEffect(EnumEffects.EFFECT_IMMUNITY);
                            tag.func_74778_a("cure", "");
                            tag.func_74778_a("stab", "");
                        }
                    } else {
                        // 500 damage is far above a default player's 20 health, so a failed roll
                        // is normally fatal.
                        player.func_70097_a(DamageSource.field_76377_j, 500.0F);
                        tag.func_74778_a("cure", "");
                        tag.func_74778_a("stab", "");
                    }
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
            String s = tag.func_74779_i("cure");
            String stab = tag.func_74779_i("stab");

            // An empty cure name hides the cure lines. "EFFECT_XBACTERIUM" is shown as "x
            // bacterium", and names with VIRUS are handled the same way.
            if (!s.isEmpty()) {

                s = s.replaceAll("EFFECT_", "");

                if (s.contains("VIRUS")) {
                    s = s.replaceAll("VIRUS", " Virus");
                } else if (s.contains("BACTERIUM")) {
                    s = s.replaceAll("BACTERIUM", " Bacterium");
                }

                tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_vaccine_injector.1"));
                tooltip.add(TextFormatting.DARK_AQUA + s.toLowerCase());
            }

            if (!stab.isEmpty()) {

                tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.item_vaccine_injector.2"));

                // The state is shown as stored, not translated. Only "Stable" is green; every
                // other non-empty value is red.
                if (stab.equals("Stable")) {
                    tooltip.add(TextFormatting.GREEN + stab);
                } else {
                    tooltip.add(TextFormatting.RED + stab);
                }
            }
        }
    }
}
