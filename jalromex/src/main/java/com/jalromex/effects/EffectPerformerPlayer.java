/*
 * Every call works through the three fields the constructor stores: the player, its world and its
 * indicator capability. performEffect picks a case per effect and builds it from small helpers:
 * addPotionEffect refreshes a potion, raiseTemperature and every gate steps on the indicator's
 * shared ticker, removeEffects clears cures' targets, and setOnFire conditions the fire call.
 * performCustom instead reads numeric genes from an underscore-joined string and times its steps
 * on the player's own field_70173_aa counter. Both paths can call spread, which writes the effect
 * or the virus string into the capabilities of entities around the player.
 */
package com.jalromex.effects;

import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IMobCap;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.extended.MobCapProvider;
import com.jalromex.utils.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Applies effects, custom viruses and the symbiont to one player per call. "Every N" parts run
 * when the indicator's ticker is a multiple of N.
 */
public class EffectPerformerPlayer
{
    // Potion ids of the custom genes 4 to 19.
    private static final int[] GENE_POTIONS = {1, 2, 4, 8, 9, 12, 13, 15, 16, 17, 18, 19, 20, 24, 26, 27};
    // Potion ids of the symbionts 1 to 10.
    private static final int[] SYMBIONT_POTIONS = {10, 1, 3, 5, 8, 11, 12, 13, 16, 22};

    /**
     * Read by every method. The effect-driven steps use capabilities for the shared ticker,
     * temperature, immunity and the effect list.
     */
    private EntityPlayer player;
    private World world;
    private IIndicator capabilities;


    /**
     * Nothing is copied or checked, so all three references must be non-null before any perform
     * method runs.
     */
    public EffectPerformerPlayer(EntityPlayer player, World world, IIndicator capabilities)
    {
        this.player = player;
        this.world = world;
        this.capabilities = capabilities;
    }

    /**
     * Same genes as EffectPerformerEntity.performCustom; other tokens do nothing.
     */
    public void performCustom(String virus)
    {
        // String.split drops trailing empty tokens, so "3_0_7_" gives "3", "0" and "7". A
        // non-numeric token makes Integer.parseInt throw NumberFormatException.
        for (String gene : virus.split("_"))
        {
            int id = Integer.parseInt(gene);
            // Gene 1 spreads the whole string, with a null effect, every 100 ticks of
            // field_70173_aa. Genes 4 to 19 index GENE_POTIONS from 0: gene 4 gives potion 1 and
            // gene 19 gives potion 27, both at amplifier 1.
            if (id == 1 && player.field_70173_aa % 100 == 0)
                spread(null, virus);
            else if (id >= 4 && id <= 19)
                addPotionEffect(GENE_POTIONS[id - 4], 1);
            else if (id == 21 && !player.func_70027_ad())
                player.func_70015_d(10);
            else if (id == 22 && player.field_70173_aa % 600 == 0)
                world.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 2, false);
        }
    }

    /**
     * id must be 1 to 10, or the array access throws. For example, id 1 gives potion 10 at
     * amplifier 0.
     */
    public void performSymbiont(int id)
    {
        addPotionEffect(SYMBIONT_POTIONS[id - 1], 0);
    }

    /**
     * Each call advances a timed effect's own ticker once, then runs only the case for that
     * effect. Periodic steps inside it test the indicator's shared ticker, not that per-effect
     * count.
     */
    public void performEffect(EnumEffects effect)
    {
        // Timed effects count up first, so they end at their max duration.
        if (effect.getMaxDuration() > 0)
            capabilities.incrementEffectTicker(effect);

        // Cases stacked without a body share the next body, so, for example, FEVER and
        // SKELETONVIRUS give the same potion.
        switch (effect)
        {
            case EFFECT_FEVER:
            case EFFECT_SKELETONVIRUS:
                addPotionEffect(18, 0);
                break;
            case EFFECT_HYPOTHERMIA:
            case EFFECT_PIGVIRUS:
                addPotionEffect(2, 1);
                break;
            case EFFECT_FOODPOISONING:
                addPotionEffect(17, 1);
                addPotionEffect(9, 0);
                break;
            case EFFECT_BLINDBACTERIUM:
            case EFFECT_BATVIRUS:
                addPotionEffect(15, 0);
                break;
            case EFFECT_FISHBACTERIUM:
            case EFFECT_MUSHROOMBACTERIUM:
            case EFFECT_ENDERVIRUS:
                addPotionEffect(9, 0);
                break;
            case EFFECT_ROTTENBACTERIUM:
                addPotionEffect(17, 0);
                raiseTemperature(600);
                break;
            case EFFECT_EARTHBACTERIUM:
                addPotionEffect(4, 0);
                break;
            case EFFECT_PIGBACTERIUM:
                addPotionEffect(2, 0);
                raiseTemperature(600);
                break;
            case EFFECT_COLD:
                addPotionEffect(18, 0);
                // Cools by 0.1 at each multiple of 600, the same step size that raiseTemperature
                // adds.
                if (every(600))
                    capabilities.removeTemperature(0.1);
                break;
            case EFFECT_WEAKNESS:
                addPotionEffect(18, 1);
                break;
            case EFFECT_DROUGHT:
                addPotionEffect(17, 0);
                raiseTemperature(1200);
                break;
            case EFFECT_LOWIMMUNITY:
                // Both steps use period 1200, so on a matching tick immunity drops by 1 and
                // temperature rises by 0.1 together.
                if (every(1200))
                    capabilities.removeImmunity(1);
                raiseTemperature(1200);
                break;
            case EFFECT_IMWATER:
                // The ticker test runs first, so func_70090_H is only checked on multiples of 600,
                // and immunity drops only if it is true on that exact tick.
                if (every(600) && player.func_70090_H())
                    capabilities.removeImmunity(1);
                break;
            case EFFECT_IMMUNITYHARM:
                if (every(600))
                    capabilities.removeImmunity(1);
                break;
            case EFFECT_SANDBACTERIUM:
                addPotionEffect(2, 0);
                break;
            case EFFECT_LAVABACTERIUM:
                if (every(600))
                    player.func_70015_d(5);
                break;
            case EFFECT_BIRDBACTERIUM:
                addPotionEffect(8, 1);
                break;
            case EFFECT_DEEPWATERBACTERIUM:
                addPotionEffect(13, 0);
                addPotionEffect(4, 0);
                break;
            case EFFECT_REGENERATIONBACTERIUM:
            case EFFECT_REGENERATION:
                addPotionEffect(10, 0);
                break;
            case EFFECT_MYCELIUMBACTERIUM:
            case EFFECT_CHICKENVIRUS:
                addPotionEffect(19, 0);
                break;
            case EFFECT_GLOWINGBACTERIUM:
                addPotionEffect(24, 0);
                break;
            case EFFECT_NIGHTVISIONBACTERIUM:
                addPotionEffect(16, 0);
                break;
            case EFFECT_WITHERBACTERIUM:
                addPotionEffect(20, 0);
                break;
            case EFFECT_CREEPERBACTERIUM:
                addPotionEffect(1, 1);
                // Potion 14 lasts 160 ticks but is only requested every 600, so it is on for 160
                // of each 600 ticks.
                if (every(600))
                    addPotionEffect(14, 0);
                break;
            case EFFECT_CREEPERVIRUS:
                addPotionEffect(1, 1);
                break;
            case EFFECT_SPIDERVIRUS:
                addPotionEffect(14, 1);
                raiseTemperature(600);
                break;
            case EFFECT_ZOMBIEVIRUS:
                addPotionEffect(17, 1);
                break;
            case EFFECT_CAVESPIDERVIRUS:
                addPotionEffect(19, 1);
                raiseTemperature(600);
                break;
            case EFFECT_BLAZEVIRUS:
                setOnFire();
                raiseTemperature(300);
                break;
            case EFFECT_MAGMACUBEVIRUS:
                setOnFire();
                addPotionEffect(2, 1);
                break;
            case EFFECT_WITCHVIRUS:
                addPotionEffect(19, 0);
                addPotionEffect(18, 0);
                raiseTemperature(600);
                break;
            case EFFECT_GUARDIANVIRUS:
                addPotionEffect(4, 2);
                break;
            case EFFECT_WOLFVIRUS:
                addPotionEffect(17, 1);
                raiseTemperature(600);
                break;
            case EFFECT_BEARVIRUS:
                addPotionEffect(2, 0);
                addPotionEffect(4, 0);
                break;
            case EFFECT_WITHERVIRUS:
                addPotionEffect(20, 0);
                raiseTemperature(600);
                break;
            case EFFECT_ENDERDRAGONVIRUS:
                setOnFire();
                raiseTemperature(600);
                // Passes this effect itself, not a custom string, so nearby indicators and mob
                // caps receive EFFECT_ENDERDRAGONVIRUS.
                if (every(100))
                    spread(effect, null);
                break;
            case EFFECT_GIANTVIRUS:
                addPotionEffect(1, 3);
                addPotionEffect(5, 1);
                addPotionEffect(21, 3);
                break;
            case EFFECT_ENDERMITEVIRUS:
                addPotionEffect(2, 7);
                break;
            // Cures remove the effects they heal while they are active.
            case EFFECT_GARLIC:
                // Removal repeats on every call while garlic is active, so cold or weakness added
                // later is cleared on the next call.
                removeEffects(EnumEffects.EFFECT_COLD, EnumEffects.EFFECT_WEAKNESS);
                if (every(600))
                    capabilities.addImmunity(1);
                break;
            case EFFECT_WATERFLOWER:
                removeEffects(EnumEffects.EFFECT_FISHBACTERIUM, EnumEffects.EFFECT_DEEPWATERBACTERIUM, EnumEffects.EFFECT_IMWATER);
                break;
            case EFFECT_GREENFLOWER:
                removeEffects(EnumEffects.EFFECT_FOODPOISONING, EnumEffects.EFFECT_ROTTENBACTERIUM, EnumEffects.EFFECT_PIGBACTERIUM);
                break;
            case EFFECT_SANDFLOWER:
                removeEffects(EnumEffects.EFFECT_SANDBACTERIUM, EnumEffects.EFFECT_CACTUSBACTERIUM, EnumEffects.EFFECT_DROUGHT);
                break;
            case EFFECT_FIREFLOWER:
                removeEffects(EnumEffects.EFFECT_COLD, EnumEffects.EFFECT_LAVABACTERIUM);
                break;
            case EFFECT_ENDERFLOWER:
                removeEffects(EnumEffects.EFFECT_NIGHTVISIONBACTERIUM, EnumEffects.EFFECT_GLOWINGBACTERIUM, EnumEffects.EFFECT_BIRDBACTERIUM);
                break;
            case EFFECT_UNSTABLEFLOWER:
                removeEffects(EnumEffects.EFFECT_SPIDERBACTERIUM, EnumEffects.EFFECT_CAVEBACTERIUM, EnumEffects.EFFECT_GOLEMBACTERIUM);
                break;
            case EFFECT_WITHERFLOWER:
                removeEffects(EnumEffects.EFFECT_WITHERBACTERIUM, EnumEffects.EFFECT_CREEPERBACTERIUM, EnumEffects.EFFECT_REGENERATIONBACTERIUM);
                break;
            case EFFECT_EARTHFLOWER:
                removeEffects(EnumEffects.EFFECT_EARTHBACTERIUM, EnumEffects.EFFECT_MUSHROOMBACTERIUM, EnumEffects.EFFECT_MYCELIUMBACTERIUM, EnumEffects.EFFECT_BLINDBACTERIUM);
                break;
            case EFFECT_ANTIBIOTIC:
                // Clears every entry of Utils.bacteria in one call. The immunity cost every 1200
                // ticks still applies.
                removeEffects(Utils.bacteria);
                if (every(1200))
                    capabilities.removeImmunity(1);
                break;
            case EFFECT_CARBON:
                removeEffects(EnumEffects.EFFECT_FOODPOISONING, EnumEffects.EFFECT_IMMUNITYHARM);
                break;
            default:
                // Battle effects and IMMUNITY only count down; the cactus, spider, golem and cave
                // bacteria act in the attack handlers.
                break;
        }
    }

    /**
     * A ticker of 0 counts as a multiple, so every periodic step fires then. A ticker of 1200
     * satisfies periods 100, 300, 600 and 1200 together.
     */
    private boolean every(int period)
    {
        return capabilities.getTicker() % period == 0;
    }

    /**
     * Over 1200 ticks, a period of 600 adds 0.2 and a period of 1200 adds 0.1.
     */
    private void raiseTemperature(int period)
    {
        if (every(period))
            capabilities.addTemperature(0.1);
    }

    /**
     * func_70015_d(5) is only called while func_70027_ad is false, the same test gene 21 uses with
     * 10.
     */
    private void setOnFire()
    {
        if (!player.func_70027_ad())
            player.func_70015_d(5);
    }

    /**
     * With no arguments, or an empty array such as an empty Utils.bacteria, the loop does nothing.
     */
    private void removeEffects(EnumEffects... effects)
    {
        for (EnumEffects e : effects)
            capabilities.removeEffect(e);
    }

    /**
     * Same rule as EffectPerformerEntity: 160 ticks, applied when absent or at 1 tick or less left.
     */
    private void addPotionEffect(int effectId, int amplifier)
    {
        // The potion is resolved by its numeric id on each call.
        Potion potion = Potion.func_188412_a(effectId);
        // The || short-circuits, so func_70660_b is only read when the potion is present.
        // Refreshing near expiry with 160 ticks keeps the potion running without a gap while
        // performEffect keeps being called.
        if (!player.func_70644_a(potion) || player.func_70660_b(potion).func_76459_b() <= 1)
            player.func_70690_d(new PotionEffect(potion, 160, amplifier));
    }

    /**
     * Passes the effect, or the custom virus when effect is null, to players without full bio
     * armor and to mobs within 10 on each axis.
     */
    private void spread(EnumEffects effect, String virus)
    {
        // The search box is the player's box grown by 10 on each side.
        for (Entity e : world.func_72839_b(player, player.func_174813_aQ().func_72314_b(10, 10, 10)))
        {
            // A player in full bio armor fails this test and also the EntityLiving test, since
            // players are not EntityLiving, so nothing is added to them.
            if (e instanceof EntityPlayer && !Utils.hasFullBioArmor((EntityPlayer) e))
            {
                IIndicator cap = e.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                // The effect path adds with no duplicate check, but the custom path adds the
                // string only if it is not already in the list.
                if (effect != null)
                    cap.addEffect(effect);
                else if (!cap.getCustomArray().contains(virus))
                    cap.addToCustom(virus);
            }
            else if (e instanceof EntityLiving)
            {
                IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                // Mobs follow the same rule as players: effects are added directly and custom
                // strings only when absent.
                if (effect != null)
                    cap.addEffect(effect);
                else if (!cap.getCustomArray().contains(virus))
                    cap.addToCustom(virus);
            }
        }
    }
}
