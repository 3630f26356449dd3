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
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.SkeletonType;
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
 * Applies a virus or bacterium effect to an EntityLiving. Periodic parts are gated on
 * field_70173_aa modulo a period, so % 100 fires at 0, 100, 200 and so on.
 */
public class EffectPerformerEntity {
	
	private EntityLiving entity;
	private World world;
	private IMobCap capabilities;
	
	public EffectPerformerEntity(EntityLiving entity, World world, IMobCap capabilities){
		this.entity = entity;
		this.world = world;
		this.capabilities = capabilities;
	}
	
	/**
	 * The world is taken from the entity.
	 */
	public EffectPerformerEntity(EntityLiving entity, IMobCap capabilities){
		this.entity = entity;
		this.world = entity.func_130014_f_();
		this.capabilities = capabilities;
	}
	
	/**
	 * The capability is looked up from MobCapProvider.MOB_CAP with a null side.
	 */
	public EffectPerformerEntity(EntityLiving entity, World world){
		this.entity = entity;
		this.world = world;
		this.capabilities = entity.getCapability(MobCapProvider.MOB_CAP, null);
	}
	
	public EffectPerformerEntity(EntityLiving player){
		this.entity = player;
		this.world = entity.func_130014_f_();
		this.capabilities = entity.getCapability(MobCapProvider.MOB_CAP, null);
	}
	
	/**
	 * virus is a list of tokens joined by "_", such as "1_4_21". Each token selects one effect,
	 * and they are handled in order.
	 */
	public void performCustom(String virus){
		String[] num = virus.split("_");
		for(String effect : num){
			switch(effect){
				case "1":
					// spreads this custom virus to nearby entities
					if(entity.field_70173_aa % 100 == 0) {
						// Searches a box widened by 10 on each axis around the entity.
						AxisAlignedBB box = entity.func_174813_aQ().func_72314_b((double)10.0F, (double)10.0F, (double)10.0F);
						List<Entity> entities = world.func_72839_b(entity, box);

						if (entities.isEmpty()) return;

						for (Entity e : entities) {
							if (e instanceof EntityPlayer) {
								EntityPlayer p = (EntityPlayer)e;
								IIndicator cap = p.getCapability(IndicatorProvider.INDICATOR_CAP, null);
								// flag keeps the same virus string from being added twice.
								boolean flag = false;
								for(String s : cap.getCustomArray()){
									if(s.equals(virus)) flag = true;
								}
								// Players in full bio armor never catch it.
								if(flag == false && !Utils.hasFullBioArmor(p)) cap.addToCustom(virus);
							} else if (e instanceof EntityLivingBase && !(e instanceof EntityPlayer)) {
								EntityLivingBase p = (EntityLivingBase)e;
								IMobCap cap = p.getCapability(MobCapProvider.MOB_CAP, null);
								boolean flag = false;
								for(String s : cap.getCustomArray()){
									if(s.equals(virus)) flag = true;
								}
								if(flag == false) cap.addToCustom(virus);
							}
						}
					}
					break;
				case "4":
					// Each potion case here runs for 160 ticks at amplifier 1 and renews only when
					// nearly expired; see addPotionEffect.
					addPotionEffect(entity, 1, (int)1);
					break;
				case "5":
					addPotionEffect(entity, 2, (int)1);
					break;
				case "6":
					addPotionEffect(entity, 4, (int)1);
					break;
				case "7":
					addPotionEffect(entity, 8, (int)1);
					break;
				case "8":
					addPotionEffect(entity, 9, (int)1);
					break;
				case "9":
					addPotionEffect(entity, 12, (int)1);
					break;
				case "10":
					addPotionEffect(entity, 13, (int)1);
					break;
				case "11":
					addPotionEffect(entity, 15, (int)1);
					break;
				case "12":
					addPotionEffect(entity, 16, (int)1);
					break;
				case "13":
					addPotionEffect(entity, 17, (int)1);
					break;
				case "14":
					addPotionEffect(entity, 18, (int)1);
					break;
				case "15":
					addPotionEffect(entity, 19, 1);
					break;
				case "16":
					// Creepers are exempt.
					if(!(entity instanceof EntityCreeper)) addPotionEffect(entity, 20, (int)1);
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
					if(!entity.func_70027_ad()) {
						entity.func_70015_d(10);
					}
					break;
				case "22":
					// Once every 600 ticks, at the entity's position, with strength 2.0F.
					if(entity.field_70173_aa % 600 == 0){
						world.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, false);
					}
					break;
				default:
					return;
			}
		}
	}
	
	public void performEffect(EnumEffects effect){
		switch(effect){
			case EFFECT_CREEPERVIRUS:
				addPotionEffect(entity, 1, (int)1);
				break;
			case EFFECT_SKELETONVIRUS:
				// Every 1200 ticks, skeletons within 5 catch it.
				if(entity.field_70173_aa % 1200 == 0){
					searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_SKELETONVIRUS, 5.0F, 1);
				}
				break;
			case EFFECT_SPIDERVIRUS:
				if(entity.field_70173_aa % 100 == 0){
					// Every 100 ticks, spiders within 10 catch it. Potion 14 is kept up on every
					// call.
					searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_SPIDERVIRUS, 10.0F, 2);
				}
				
				addPotionEffect(entity, 14, 1);
				break;
			case EFFECT_ZOMBIEVIRUS:
				// Only chickens, cows and pigs get func_70015_d(5).
				if((entity instanceof EntityChicken || entity instanceof EntityCow || entity instanceof EntityPig) && !entity.func_70027_ad()) {
					entity.func_70015_d(5);
				}
				if(entity.field_70173_aa % 600 == 0){
					// Every 600 ticks, zombies within 4 catch it.
					searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_ZOMBIEVIRUS, 4.0F, 3);
				}
				break;
			case EFFECT_CAVESPIDERVIRUS:
				if(entity.field_70173_aa % 100 == 0) addPotionEffect(entity, 14, 20);
				// Cave spiders are spared the second potion, which lasts 100 ticks instead of the
				// usual 160.
				if(!(entity instanceof EntityCaveSpider) && entity.field_70173_aa % 200 == 0) addPotionEffect(entity, 19, 1, 100);
				break;
			case EFFECT_MAGMACUBEVIRUS:
				if(!(entity instanceof EntityMagmaCube)){
					addPotionEffect(entity, 10, 2);
					if(!entity.func_70027_ad()) entity.func_70015_d(10);
				}
				break;
			case EFFECT_BATVIRUS:
				// Every 200 ticks this calls func_72876_a at the carrier with strength 1.0f,
				// spawns four bats at its position, then calls func_70106_y on the carrier.
				if(entity.field_70173_aa % 200 == 0) {
					world.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.0f, false);
					for(int i = 0; i < 4; i++){
						EntityBat bat = new EntityBat(world);
						bat.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
						world.func_72838_d(bat);
					}
					entity.func_70106_y();
				}
				break;
			case EFFECT_CHICKENVIRUS:
				addPotionEffect(entity, 19, 0);
				break;
			case EFFECT_WOLFVIRUS:
				if(!(entity instanceof EntityWolf)){
					if(entity.field_70173_aa % 100 == 0){
						
						// Every 100 ticks, non-wolves pass the effect to any EntityAnimal within
						// 2, then take 50 damage.
						AxisAlignedBB box = entity.func_174813_aQ().func_72314_b((double)2.0F, (double)2.0F, (double)2.0F);
						List<Entity> entities = world.func_72839_b(entity, box);
						if(entities.isEmpty()) return;
						for (Entity e : entities) {
							if (e instanceof EntityAnimal) {
								EntityAnimal p = (EntityAnimal)e;
								IMobCap cap = p.getCapability(MobCapProvider.MOB_CAP, null);
								cap.addEffect(effect);
							}
						}
						entity.func_70097_a(DamageSource.field_76377_j, 50.0F);
					}
				}
				break;
			case EFFECT_WITHERVIRUS:
				// Creepers and wither-type skeletons are exempt.
				if(!(entity instanceof EntityCreeper)){
					if((entity instanceof EntitySkeleton)){
						EntitySkeleton s = (EntitySkeleton)entity;
						if(s.func_189771_df() == SkeletonType.WITHER) return;
					}
					addPotionEffect(entity, 20, 0);
				}
				break;
			case EFFECT_ENDERDRAGONVIRUS:
				if(!(entity.func_70027_ad())){
					entity.func_70015_d(5);
				}
				// Every 100 ticks this spreads within 10, to players without full bio armor and to
				// every non-player EntityLiving.
				if(entity.field_70173_aa % 100 == 0){
					searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_ENDERDRAGONVIRUS, 10.0F, 0);
					searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_ENDERDRAGONVIRUS, 10.0F, 4);
				}
				break;
			case EFFECT_REGENERATIONBACTERIUM:
				addPotionEffect(entity, 24, 0);
				break;
			case EFFECT_MYCELIUMBACTERIUM:
				addPotionEffect(entity, 19, 0);
				break;
			case EFFECT_GIANTVIRUS:
				if(entity.func_70027_ad()) {
					entity.func_70066_B();
				}
				addPotionEffect(entity, 5, 1);
				addPotionEffect(entity, 21, 3);
				addPotionEffect(entity, 1, 3);
				addPotionEffect(entity, 24, 0);
				
				// Every 600 ticks, every non-player EntityLiving within 5 catches it.
				if(entity.field_70173_aa % 600 == 0){
					searchEntitiesAndAddEffect(entity, EnumEffects.EFFECT_GIANTVIRUS, 5.0F, 4);
				}
				break;
			case EFFECT_CREEPERBACTERIUM:
				if(entity.field_70173_aa % 600 == 0) addPotionEffect(entity, 14, 0);
				addPotionEffect(entity, 1, 1);
				break;
			case EFFECT_ENDERMITEVIRUS:
				addPotionEffect(entity, 2, 7);
				break;
		}
	}
	
	/**
	 * Applies the potion for 160 ticks unless it is already active with more than one tick left.
	 */
	private void addPotionEffect(EntityLiving entity, int effectId, int amplifier){
		// Example: with 50 ticks left nothing changes. With 1 tick left, or when absent, a fresh
		// 160-tick effect is applied.
		if(!entity.func_70644_a(Potion.func_188412_a(effectId)) || entity.func_70660_b(Potion.func_188412_a(effectId)).func_76459_b() <= 1){
			entity.func_70690_d(new PotionEffect(Potion.func_188412_a(effectId), 160, amplifier));
		}
	}
	
	/**
	 * Applies the potion for the given duration unless it is already active with more than one tick left.
	 */
	private void addPotionEffect(EntityLiving entity, int effectId, int amplifier, int duration){
		if(!entity.func_70644_a(Potion.func_188412_a(effectId)) || entity.func_70660_b(Potion.func_188412_a(effectId)).func_76459_b() <= 1){
			entity.func_70690_d(new PotionEffect(Potion.func_188412_a(effectId), duration, amplifier));
		}
	}
	
	/**
	 * selector picks the targets: 0 is players without full bio armor, 1 skeletons, 2 spiders, 3
	 * zombies, 4 any non-player EntityLiving. Other values add nothing. Players get the effect
	 * through IIndicator and everyone else through IMobCap.
	 */
	private void searchEntitiesAndAddEffect(EntityLivingBase ent, EnumEffects effect, double radius, int selector){
		// radius is applied on all three axes.
		AxisAlignedBB box = ent.func_174813_aQ().func_72314_b((double)radius, (double)radius, (double)radius);
		List<Entity> entities = world.func_72839_b(ent, box);
		if(entities.isEmpty()) return;
		for(Entity e : entities){
			switch(selector){
				case 0:
					if(e instanceof EntityPlayer){
						EntityPlayer p = (EntityPlayer)e;
						if(!Utils.hasFullBioArmor(p)){
							IIndicator cap = p.getCapability(IndicatorProvider.INDICATOR_CAP, null);	
							cap.addEffect(effect);
						}
					}
					break;
				case 1:
					if(e instanceof EntitySkeleton){
						EntitySkeleton s = (EntitySkeleton)e;
						IMobCap cap = s.getCapability(MobCapProvider.MOB_CAP, null);
						cap.addEffect(effect);
					}
					break;
				case 2:
					if(e instanceof EntitySpider){
						EntitySpider s = (EntitySpider)e;
						IMobCap cap = s.getCapability(MobCapProvider.MOB_CAP, null);
						cap.addEffect(effect);
					}
					break;
				case 3:
					if(e instanceof EntityZombie){
						EntityZombie s = (EntityZombie)e;
						IMobCap cap = s.getCapability(MobCapProvider.MOB_CAP, null);
						cap.addEffect(effect);
					}
					break;
				case 4:
					if(e instanceof EntityLiving && !(e instanceof EntityPlayer)){
						EntityLiving p = (EntityLiving)e;
						IMobCap cap = p.getCapability(MobCapProvider.MOB_CAP, null);
						cap.addEffect(effect);
					}
					break;
			}
		}
	}

}
