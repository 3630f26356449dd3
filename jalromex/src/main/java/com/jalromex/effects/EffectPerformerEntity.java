/*
 * Turns an entity's infection data into actions: performCustom walks an underscore-separated id
 * list, and performEffect handles one EnumEffects value, both acting on the stored entity and
 * world. Most branches apply potions through the two addPotionEffect helpers, which skip a potion
 * that is still running. Others call func_70015_d, func_72876_a or func_70097_a. Spreading is done
 * inline or through searchEntitiesAndAddEffect, which scans a box around the entity and adds the
 * effect to the IIndicator or IMobCap capability of matching targets. Nothing here keeps time: the
 * caller must call these methods repeatedly, and period checks read the entity's field_70173_aa.
 */
package com.jalromex.effects;

import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IMobCap;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.extended.MobCapProvider;
import com.jalromex.utils.Utils;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Applies virus and bacterium effects to one EntityLiving per call. Periodic parts run only when
 * field_70173_aa is a multiple of their period, such as 100, 200, 600 or 1200.
 */
public class EffectPerformerEntity
{
    /**
     * Every effect in both perform methods acts on this entity. The world field below is used for
     * the box searches, bat spawning and func_72876_a calls.
     */
    private EntityLiving entity;
    private World world;
    private IMobCap capabilities;


    public EffectPerformerEntity(EntityLiving entity, World world, IMobCap capabilities)
    {
        this.entity = entity;
        this.world = world;
        this.capabilities = capabilities;
    }

    /**
     * World is taken from the entity itself.
     */
    public EffectPerformerEntity(EntityLiving entity, IMobCap capabilities)
    {
        this.entity = entity;
        this.world = entity.func_130014_f_();
        this.capabilities = capabilities;
    }

    /**
     * Capabilities are looked up from MOB_CAP on the entity.
     */
    public EffectPerformerEntity(EntityLiving entity, World world)
    {
        this.entity = entity;
        this.world = world;
        this.capabilities = entity.getCapability(MobCapProvider.MOB_CAP, null);
    }

    /**
     * Resolves both world and capabilities from the entity, combining what the two constructors
     * above each do for one of them.
     */
    public EffectPerformerEntity(EntityLiving entity)
    {
        this.entity = entity;
        this.world = entity.func_130014_f_();
        this.capabilities = entity.getCapability(MobCapProvider.MOB_CAP, null);
    }

    /**
     * Ids are handled left to right. An id with no case, such as 2, 3, 20 or an empty part from a
     * doubled underscore, reaches default and returns, so every id after it is skipped. Example:
     * "4_2_5" applies id 4's potion and then stops before 5.
     */
    public void performCustom(String virus)
    {
        // A custom virus is a list of effect ids separated by underscores
        String[] parts = virus.split("_");
        for(String effect: parts)
        {
            switch (effect)
            {
                case "1": // spreads this custom virus to nearby entities
                    // Spreads once every 100 of field_70173_aa, within 10 on each axis.
                    if(entity.field_70173_aa % 100 == 0)
                    {
                        AxisAlignedBB box = entity.func_174813_aQ().func_72314_b(10, 10, 10);
                        List<Entity> entities = world.func_72839_b(entity, box);
                        // This break leaves only the switch, so the loop still goes on to the next
                        // id in the list.
                        if (entities.isEmpty())
                            break;
                        for (Entity e : entities)
                        {
                            if(e instanceof EntityPlayer)
                            {
                                EntityPlayer p = (EntityPlayer) e;
                                IIndicator cap = p.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                                boolean carried = false;
                                // Scans for the same virus string so an entity never gets a
                                // duplicate entry.
                                for (String s : cap.getCustomArray()) {
                                    if (s.equals(virus))
                                        carried = true;
                                }
                                // A player who already carries the string is skipped. One who does
                                // not gets it only without full bio armor, a check that mobs below
                                // do not get.
                                if (!carried)
                                {
                                    // Players wearing full bio armor are not infected.
                                    if (!Utils.hasFullBioArmor(p))
                                        cap.addToCustom(virus);
                                }
                            }
                            else if (e instanceof EntityLivingBase && !(e instanceof EntityPlayer))
                            {
                                // Any non-player EntityLivingBase in the box takes this branch,
                                // not just EntityLiving.
                                IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                                boolean carried = false;
                                for (String s : cap.getCustomArray()) {
                                    if (s.equals(virus))
                                        carried = true;
                                }
                                if (!carried)
                                {
                                    // The stored string is the full list, including its "1", so
                                    // each new carrier's copy also holds the spreading id.
                                    cap.addToCustom(virus);
                                }
                            }
                        }
                    }
                    break;
                case "4":
                    // Ids 4 to 19 each map to one fixed potion id with amplifier 1 and the default
                    // duration of 160. They have no period, so only the helper's still-running
                    // check limits them, and id 16 adds its creeper exclusion.
                    addPotionEffect(entity, 1, 1);
                    break;
                case "5":
                    addPotionEffect(entity, 2, 1);
                    break;
                case "6":
                    addPotionEffect(entity, 4, 1);
                    break;
                case "7":
                    addPotionEffect(entity, 8, 1);
                    break;
                case "8":
                    addPotionEffect(entity, 9, 1);
                    break;
                case "9":
                    addPotionEffect(entity, 12, 1);
                    break;
                case "10":
                    addPotionEffect(entity, 13, 1);
                    break;
                case "11":
                    addPotionEffect(entity, 15, 1);
                    break;
                case "12":
                    addPotionEffect(entity, 16, 1);
                    break;
                case "13":
                    addPotionEffect(entity, 17, 1);
                    break;
                case "14":
                    addPotionEffect(entity, 18, 1);
                    break;
                case "15":
                    addPotionEffect(entity, 19, 1);
                    break;
                case "16":
                    // Creepers are excluded from this effect.
                    if(!(entity instanceof EntityCreeper))
                        addPotionEffect(entity, 20, 1);
                    break;
                case "17":
                    addPotionEffect(entity, 24, 1);
                    break;
                case "18":
                    addPotionEffect(entity, 26, 1);
                    break;
                case "19":
                    addPotionEffect(entity, 27, 1);
                    break;
                case "21":
                    // func_70015_d(10) is given only while func_70027_ad() is false, the reverse
                    // of the check in EFFECT_GIANTVIRUS.
                    if(!entity.func_70027_ad())
                        entity.func_70015_d(10);
                    break;
                case "22":
                    // Runs once every 600, with strength 2.
                    if(entity.field_70173_aa % 600 == 0)
                        world.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2, false);
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * Unlike performCustom, each call handles exactly one effect, and a value with no case falls
     * to default and does nothing.
     */
    public void performEffect(EnumEffects effect)
    {
        switch (effect)
        {
            case EFFECT_CREEPERVIRUS:
                addPotionEffect(entity, 1, 1);
                break;
            case EFFECT_SKELETONVIRUS:
                // Spreads to skeletons within 5, once every 1200.
                if(entity.field_70173_aa % 1200 == 0)
                    searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_SKELETONVIRUS, 5, 1);
                break;
            case EFFECT_SPIDERVIRUS:
                // Spreads to spiders within 10 every 100. The potion below is applied on every
                // call.
                if(entity.field_70173_aa % 100 == 0)
                    searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_SPIDERVIRUS, 10, 2);
                addPotionEffect(entity, 14, 1);
                break;
            case EFFECT_ZOMBIEVIRUS:
                // Only chickens, cows and pigs get func_70015_d(5).
                if((entity instanceof EntityChicken || entity instanceof EntityCow || entity instanceof EntityPig) && !entity.func_70027_ad())
                    entity.func_70015_d(5);
                // Spreads to zombies within 4 every 600.
                if(entity.field_70173_aa % 600 == 0)
                    searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_ZOMBIEVIRUS, 4, 3);
                break;
            case EFFECT_CAVESPIDERVIRUS:
                // Amplifier 20 with the default 160 duration. If the potion counts down once per
                // tick, an application at 100 still reports more than 1 at 200, so the helper
                // skips it and it is renewed only at 300.
                if(entity.field_70173_aa % 100 == 0)
                    addPotionEffect(entity, 14, 20);
                // Cave spiders skip this effect. It also uses duration 100 instead of the default
                // 160.
                if(!(entity instanceof EntityCaveSpider) && entity.field_70173_aa % 200 == 0)
                    addPotionEffect(entity, 19, 1, 100);
                break;
            case EFFECT_MAGMACUBEVIRUS:
                // Magma cubes are unaffected.
                if(!(entity instanceof EntityMagmaCube))
                {
                    // Applied on every call with amplifier 2. func_70015_d(10) follows only when
                    // func_70027_ad() is false.
                    addPotionEffect(entity, 10, 2);
                    if(!entity.func_70027_ad())
                        entity.func_70015_d(10);
                }
                break;
            case EFFECT_BATVIRUS:
                // Every 200: strength 1 at the entity's position, then four bats appear there and
                // func_70106_y is called on the entity.
                if(entity.field_70173_aa % 200 == 0)
                {
                    world.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1, false);
                    for(int i = 0; i < 4; i++)
                    {
                        // Each bat is positioned with func_70107_b before func_72838_d adds it, so
                        // all four start at the infected entity's coordinates.
                        EntityBat bat = new EntityBat(world);
                        bat.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                        world.func_72838_d(bat);
                    }
                    // Reached only inside the period branch, after the loop, so between multiples
                    // of 200 the entity is not touched by this case.
                    entity.func_70106_y();
                }
                break;
            case EFFECT_CHICKENVIRUS:
                // Amplifier 0, lower than the amplifier-1 calls used by most other cases.
                addPotionEffect(entity, 19, 0);
                break;
            case EFFECT_WOLFVIRUS:
                // Wolves are unaffected. Others pass the effect to animals within 2 every 100,
                // then take 50 from func_70097_a.
                if(!(entity instanceof EntityWolf))
                {
                    if(entity.field_70173_aa % 100 == 0) {

                        // The box grows by only 2, and the test below is EntityAnimal, so mobs
                        // that are not animals are left out.
                        AxisAlignedBB box = entity.func_174813_aQ().func_72314_b(2, 2, 2);
                        List<Entity> entities = world.func_72839_b(entity, box);
                        if (!entities.isEmpty())
                        for (Entity e : entities)
                        {
                            if (e instanceof EntityAnimal)
                            {
                                IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                                // The effect added is EFFECT_WOLFVIRUS itself, so each animal
                                // reached carries this same case.
                                cap.addEffect(effect);
                            }
                        }

                        // This sits outside the isEmpty check, so the 50 is taken at every
                        // multiple of 100 even when no animal is near.
                        entity.func_70097_a(DamageSource.field_76377_j, 50);
                    }
                }
                break;
            case EFFECT_WITHERVIRUS:
                // Creepers and wither skeletons receive nothing.
                if(!(entity instanceof EntityCreeper))
                {
                    // The else return ends the method at once. Since nothing follows the switch,
                    // it has the same result as break.
                    if(!(entity instanceof EntityWitherSkeleton))
                        addPotionEffect(entity, 20, 0);
                    else
                        return;
                }
                break;
            case EFFECT_ENDERDRAGONVIRUS:
                // func_70015_d(5) goes to any entity here, not only the three animal types the
                // zombie case allows.
                if(!entity.func_70027_ad())
                    entity.func_70015_d(5);
                // Every 100, one search reaches players (selector 0) and another reaches
                // non-player living entities (selector 4), both within 10.
                if(entity.field_70173_aa % 100 == 0)
                {
                    searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_ENDERDRAGONVIRUS, 10, 0);
                    searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_ENDERDRAGONVIRUS, 10, 4);
                }
                break;
            // Both bacterium cases use amplifier 0 and have no period check.
            case EFFECT_REGENERATIONBACTERIUM:
                addPotionEffect(entity, 24, 0);
                break;
            case EFFECT_MYCELIUMBACTERIUM:
                addPotionEffect(entity, 19, 0);
                break;
            case EFFECT_GIANTVIRUS:
                // The reverse of the other cases: func_70066_B is called only while
                // func_70027_ad() is true.
                if(entity.func_70027_ad())
                    entity.func_70066_B();
                // These four potions are reapplied on every call.
                addPotionEffect(entity, 5, 1);
                addPotionEffect(entity, 21, 3);
                addPotionEffect(entity, 1, 3);
                addPotionEffect(entity, 24, 0);
                // Spreads to any non-player living entity within 5 every 600.
                if(entity.field_70173_aa % 600 == 0)
                    searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_GIANTVIRUS, 5, 4);
                break;
            case EFFECT_CREEPERBACTERIUM:
                // Potion 14 is added only every 600. Potion 1 is added on every call.
                if(entity.field_70173_aa % 600 == 0)
                    addPotionEffect(entity, 14, 0);
                addPotionEffect(entity, 1, 1);
                break;
            case EFFECT_ENDERMITEVIRUS:
                // Amplifier 7 with the default duration of 160, applied on every call.
                addPotionEffect(entity, 2, 7);
                break;
            default:
                break;
        }
    }

    /**
     * Default duration is 160. The effect is applied only when it is absent or the existing one
     * reports 1 or less from func_76459_b, so a running effect is not restarted each call.
     */
    private void addPotionEffect(EntityLiving entity, int effectId, int amplifier)
    {
        // Example: if the entity has the potion with 50 left, nothing changes. With 1 left or no
        // potion, a fresh 160 is added at the given amplifier.
        if(!entity.func_70644_a(Potion.func_188412_a(effectId)) || (entity.func_70644_a(Potion.func_188412_a(effectId)) && (entity.func_70660_b(Potion.func_188412_a(effectId)).func_76459_b() <= 1)))
        {
            entity.func_70690_d(new PotionEffect(Potion.func_188412_a(effectId), 160, amplifier));
        }
    }

    /**
     * Same rule as above, with the caller choosing the duration.
     */
    private void addPotionEffect(EntityLiving entity, int effectId, int amplifier, int duration)
    {
        // Only the cave spider case calls this, passing a duration of 100.
        if(!entity.func_70644_a(Potion.func_188412_a(effectId)) || (entity.func_70644_a(Potion.func_188412_a(effectId)) && (entity.func_70660_b(Potion.func_188412_a(effectId)).func_76459_b() <= 1)))
        {
            entity.func_70690_d(new PotionEffect(Potion.func_188412_a(effectId), duration, amplifier));
        }
    }

    /**
     * Selector picks targets: 0 players without full bio armor, 1 skeletons, 2 spiders, 3 zombies,
     * 4 non-player EntityLiving. Any other value matches nothing.
     */
    private void searchEntitiesAndAddEffect(EntityLivingBase ent, EnumEffects effect, double radius, int selector)
    {
        // The same radius is used on all three axes, so the search region is a box, not a sphere.
        AxisAlignedBB box = ent.func_174813_aQ().func_72314_b(radius, radius, radius);
        // The search uses the stored world, while the box comes from ent, which every caller
        // passes as the stored entity.
        List<Entity> entities = world.func_72839_b(ent, box);
        if (entities.isEmpty())
            return;
        for (Entity e : entities)
        {
            switch (selector)
            {
                case 0:
                    if(e instanceof EntityPlayer)
                    {
                        EntityPlayer p = (EntityPlayer) e;
                        if (!Utils.hasFullBioArmor(p)) {
                            // Players are marked through their IIndicator capability, while the
                            // mob selectors below use IMobCap.
                            IIndicator cap = p.getCapability(IndicatorProvider.INDICATOR_CAP, null);
                            cap.addEffect(effect);
                        }
                    }
                    break;
                case 1:
                    if(e instanceof EntitySkeleton)
                    {
                        IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                        cap.addEffect(effect);
                    }
                    break;
                case 2:
                    if(e instanceof EntitySpider)
                    {
                        IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                        cap.addEffect(effect);
                    }
                    break;
                case 3:
                    if(e instanceof EntityZombie)
                    {
                        IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                        cap.addEffect(effect);
                    }
                    break;
                case 4:
                    if (e instanceof EntityLiving && !(e instanceof EntityPlayer))
                    {
                        IMobCap cap = e.getCapability(MobCapProvider.MOB_CAP, null);
                        cap.addEffect(effect);
                    }
                    break;
            }
        }
    }
}
