/*
 * Applies and spreads custom disease effects on the server side by reacting to Forge events.
 * Living updates run each active effect through EffectPerformerPlayer or EffectPerformerEntity and
 * add new effects from biome, water, footing and timer rolls. Eating, hurting, attacking and
 * spawning add effects to a player's IIndicator or a mob's IMobCap, and attacks also pass them
 * between attacker and target. Brewing with one of the mod's flowers puts the mod's potion in the
 * bottles, and some mob deaths drop a blood vial tagged with the mob's name. All random gates go
 * through Utils.getRandom with a per-case number.
 */
package com.jalromex.events;

import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.core.ServerProxy;
import com.jalromex.effects.EffectPerformerEntity;
import com.jalromex.effects.EffectPerformerPlayer;
import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IMobCap;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.extended.MobCapProvider;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.utils.Utils;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.brewing.PotionBrewEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Holds no fields, so one instance serves every event, and all state lives in the entities'
 * capabilities.
 */
public class EffectsEventHandler {

	public static void register() {
		MinecraftForge.EVENT_BUS.register(new EffectsEventHandler());
	}

	/**
	 * Runs on every living update, so work is split by capability ticker or tick-count modulo
	 * checks rather than done each tick.
	 */
	@SubscribeEvent
	public void updateEntity(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
				EntityPlayer player = (EntityPlayer) event.getEntity();

				// Taken once so the biome lookup and the block-below check use the same position.
				BlockPos playerPos = new BlockPos(player);

				IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);

				// A new performer is built each update around the same capabilities object, so
				// effects applied through it write straight into the player's stored state.
				EffectPerformerPlayer performer = new EffectPerformerPlayer(player, player.func_130014_f_(),
						capabilities);

				// Index i of the effects array is the EnumEffects ordinal, and any value above
				// zero marks that effect as active; order of execution follows the enum order.
				for (int i = 0; i < capabilities.getEffectsArray().length; i++) {
					if (capabilities.getEffectsArray()[i] > 0) {
						performer.performEffect(EnumEffects.getEffectByOrdinal(i));
					}
				}

				// Custom effects are keyed by string and handed to the performer as is; an empty
				// list does nothing.
				if (capabilities.getCustomArray().size() > 0) {
					for (String s : capabilities.getCustomArray()) {
						performer.performCustom(s);
					}
				}

				// A symbiont value of zero means none, so only positive values are performed.
				if (capabilities.getSymbiont() > 0) {
					performer.performSymbiont(capabilities.getSymbiont());
				}
				
				// All the timer gates below share the one ticker, so one update can pass several.
				// For example, ticker 2400 passes the 600, 1200 and 2400 checks together, while
				// ticker 1800 passes only the 600 check.
				if (capabilities.getTicker() % 1200 == 0) {
					if (capabilities.getImmunity() < 30) {
						if (Utils.getRandom(70)) {
							capabilities.addEffect(EnumEffects.EFFECT_WEAKNESS);
						}
					}
				}
				
				// Immunity thresholds differ per rule: with immunity 50 the player can still get
				// cold (at most 80), water (at most 55) and sand (at most 70) effects, but not
				// weakness (below 30) or low immunity (at most 40).
				Biome biome = player.func_130014_f_().getBiomeForCoordsBody(playerPos);
				
				// Needs the biome match, the func_70090_H check and a ticker multiple of 1200 all
				// at once; full bio armour blocks the roll entirely.
				if (biome == Biomes.field_76780_h || biome == Biomes.field_150599_m) {
					if (player.func_70090_H()) {
						if (capabilities.getTicker() % 1200 == 0) {
							if (Utils.getRandom(50) && !Utils.hasFullBioArmor(player)) {
								capabilities.addEffect(EnumEffects.EFFECT_FISHBACTERIUM);
							}
						}
					}
				}

				// Any one of these eight biomes qualifies; the immunity test comes before the
				// timer, but both must hold before the roll.
				if (biome == Biomes.field_150577_O || biome == Biomes.field_150584_S || biome == Biomes.field_150579_T
						|| biome == Biomes.field_76775_o || biome == Biomes.field_76774_n
						|| biome == Biomes.field_185431_ac || biome == Biomes.field_76776_l
						|| biome == Biomes.field_76777_m) {
					if (capabilities.getImmunity() <= 80) {
						if (capabilities.getTicker() % 1200 == 0) {
							if (Utils.getRandom(85)) {
								capabilities.addEffect(EnumEffects.EFFECT_COLD);
							}
						}
					}
				}

				// Runs on half as many updates as the 1200 checks, and only a failed or passed
				// roll decides, regardless of biome.
				if (capabilities.getTicker() % 2400 == 0) {
					if (Utils.getRandom(35) && capabilities.getImmunity() <= 40) {
						capabilities.addEffect(EnumEffects.EFFECT_LOWIMMUNITY);
					}
				}

				if (capabilities.getTicker() % 1200 == 0) {
					if (Utils.getRandom(85) && capabilities.getImmunity() <= 55 && player.func_70090_H()
							&& !Utils.hasFullBioArmor(player)) {
						capabilities.addEffect(EnumEffects.EFFECT_IMWATER);
					}
				}

				// Needs armour slot 0 of field_70460_b to be empty as well as immunity at most 70;
				// any item there skips the roll.
				if (biome == Biomes.field_76769_d || biome == Biomes.field_76786_s
						|| biome == Biomes.field_185442_R) {
					if (capabilities.getTicker() % 1200 == 0) {
						if (player.field_71071_by.field_70460_b.get(0).func_190926_b() && capabilities.getImmunity() <= 70) {
							if (Utils.getRandom(20)) {
								capabilities.addEffect(EnumEffects.EFFECT_SANDBACTERIUM);
							}
						}
					}
				}

				// Checked every 600 ticker values, the most frequent gate here together with the
				// block-below check.
				if (capabilities.getTicker() % 600 == 0) {
					if (Utils.getRandom(65) && player.func_180799_ab()) {
						capabilities.addEffect(EnumEffects.EFFECT_LAVABACTERIUM);
					}
				}

				// Looks at the block under the player's feet via func_177977_b; unlike the other
				// rules this one has no random roll, so an empty slot 0 on that block adds the
				// effect on every qualifying update.
				if (player.func_130014_f_().func_180495_p(playerPos.func_177977_b())
						.func_177230_c() == Blocks.field_150391_bh) {
					if (capabilities.getTicker() % 600 == 0) {
						if (player.field_71071_by.field_70460_b.get(0).func_190926_b()) {
							capabilities.addEffect(EnumEffects.EFFECT_MYCELIUMBACTERIUM);
						}
					}
				}
			}
		}

		// Non-player living entities take this branch; the server-side check mirrors the player
		// branch.
		if (event.getEntity() instanceof EntityLiving && !(event.getEntity() instanceof EntityPlayer)) {
			if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
				EntityLiving entity = (EntityLiving) event.getEntity();

				IMobCap capabilities = entity.getCapability(MobCapProvider.MOB_CAP, null);

				EffectPerformerEntity performer = new EffectPerformerEntity(entity, entity.func_130014_f_(),
						capabilities);

				// A mob without the capability skips its effects but still reaches the chicken
				// check below.
				if (capabilities != null) {
					for (int i = 0; i < capabilities.getEffectsArray().length; i++) {
						if (capabilities.getEffectsArray()[i] > 0) {
							performer.performEffect(EnumEffects.getEffectByOrdinal(i));
						}
					}

					if (capabilities.getCustomArray().size() > 0) {
						for (String s : capabilities.getCustomArray()) {
							performer.performCustom(s);
						}
					}
				}

				// Crowded chickens may catch the chicken virus
				if (entity instanceof EntityChicken && entity.field_70173_aa % 600 == 0) {
					// The bounding box is grown by 2 in each direction to form the search area;
					// this runs only when field_70173_aa is a multiple of 600.
					AxisAlignedBB box = entity.func_174813_aQ().func_72314_b(2.0D, 2.0D, 2.0D);
					List<Entity> entities = entity.func_130014_f_().func_72839_b(entity, box);
					if (entities.isEmpty()) {
						return;
					}
					// Only chickens are counted, so other entities in the box make no difference.
					int count = 0;
					for (Entity e : entities) {
						if (e instanceof EntityChicken) {
							count++;
						}
					}
					// More than 5 means at least six chickens in the list; exactly five never
					// triggers the roll.
					if (count > 5) {
						if (Utils.getRandom(20)) {
							capabilities.addEffect(EnumEffects.EFFECT_CHICKENVIRUS);
						}
					}
				}
			}
		}
	}

	/**
	 * Slot 3 is read as the ingredient; the first matching flower wins, and any other ingredient
	 * leaves vanilla brewing untouched.
	 */
	@SubscribeEvent
	public void potionBrewingPre(PotionBrewEvent.Pre event) {
		if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockEarthFlower))) {
			brewPot(event, EnumEffects.EFFECT_EARTHFLOWER);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockEnderFlower))) {
			brewPot(event, EnumEffects.EFFECT_ENDERFLOWER);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockFireFlower))) {
			brewPot(event, EnumEffects.EFFECT_FIREFLOWER);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockGarlic))) {
			brewPot(event, EnumEffects.EFFECT_GARLIC);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockGreenFlower))) {
			brewPot(event, EnumEffects.EFFECT_GREENFLOWER);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockSandFlower))) {
			brewPot(event, EnumEffects.EFFECT_SANDFLOWER);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockUnstableFlower))) {
			brewPot(event, EnumEffects.EFFECT_UNSTABLEFLOWER);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockWaterFlower))) {
			brewPot(event, EnumEffects.EFFECT_WATERFLOWER);
		} else if (!event.getItem(3).func_190926_b() && event.getItem(3).func_77973_b()
				.equals(Item.func_150898_a(BlocksRegistration.BlockWitherFlower))) {
			brewPot(event, EnumEffects.EFFECT_WITHERFLOWER);
		}
	}

	/**
	 * Runs after a use finishes, and only for players on the server; the nested chain picks at
	 * most one item branch.
	 */
	@SubscribeEvent
	public void onEntityEating(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity() instanceof EntityPlayer) {
			if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
				EntityPlayer player = (EntityPlayer) event.getEntity();

				IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);

				Item food = event.getItem().func_77973_b();

				// This item always adds the rotten bacterium, and food poisoning on top only when
				// its own roll passes.
				if (food.equals(Items.field_151078_bh)) {
					if (Utils.getRandom(75)) {
						capabilities.addEffect(EnumEffects.EFFECT_FOODPOISONING);
					}
					capabilities.addEffect(EnumEffects.EFFECT_ROTTENBACTERIUM);
				} else {
					if (food.equals(Items.field_151076_bf) || food.equals(Items.field_179558_bo)
							|| food.equals(Items.field_151082_bd) || food.equals(Items.field_179561_bm)) {
						if (Utils.getRandom(75)) {
							capabilities.addEffect(EnumEffects.EFFECT_FOODPOISONING);
						}
					} else {
						// The virus roll runs only when the bacterium roll fails, so this item
						// adds at most one of the two.
						if (food.equals(Items.field_151147_al)) {
							if (Utils.getRandom(50)) {
								capabilities.addEffect(EnumEffects.EFFECT_PIGBACTERIUM);
							} else if (Utils.getRandom(35)) {
								capabilities.addEffect(EnumEffects.EFFECT_PIGVIRUS);
							}
						} else {
							if (food.equals(Items.field_151009_A)) {
								if (Utils.getRandom(30)) {
									capabilities.addEffect(EnumEffects.EFFECT_MUSHROOMBACTERIUM);
								}
							} else {
								if (food.equals(Items.field_151115_aP)) {
									capabilities.addEffect(EnumEffects.EFFECT_FISHBACTERIUM);
								} else {
									if (food.equals(Items.field_151170_bI)) {
										capabilities.addEffect(EnumEffects.EFFECT_FOODPOISONING);
									} else {
										if (food.equals(Items.field_151070_bp)) {
											if (Utils.getRandom(75)) {
												capabilities.addEffect(EnumEffects.EFFECT_BLINDBACTERIUM);
											}
										} else {
											// Any of these three items leads to the same roll.
											if (food.equals(Items.field_185164_cV) || food.equals(Items.field_151172_bF)
													|| food.equals(Items.field_151174_bG))
												if (Utils.getRandom(45)) {
													capabilities.addEffect(EnumEffects.EFFECT_EARTHBACTERIUM);
												}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Handles damage actually dealt; the first branch is a player hurt by a source whose
	 * func_76364_f entity is not living, the other branch a living non-player hurt by a player.
	 */
	@SubscribeEvent
	public void onEntityAttacked(LivingHurtEvent event) {
		DamageSource source = event.getSource();
		Entity entity = event.getEntity();

		if (entity instanceof EntityPlayer && !(source.func_76364_f() instanceof EntityLivingBase)) {
			if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
				EntityPlayer player = (EntityPlayer) entity;

				IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);

				// Compared by identity against the shared DamageSource constant, so only that
				// exact instance matches.
				if (source == DamageSource.field_76367_g) {
					if (Utils.getRandom(65)) {
						capabilities.addEffect(EnumEffects.EFFECT_CACTUSBACTERIUM);
					}
				}
			}
		} else {
			// Each active bacterium on the attacking player adds short effects to the target,
			// built from Potion.func_188412_a ids with duration 40 and amplifier 1 or 2; targets
			// of the named type are skipped.
			if (source.func_76364_f() instanceof EntityPlayer && entity instanceof EntityLiving) {
				if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
					EntityPlayer player = (EntityPlayer) source.func_76364_f();

					IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);

					EntityLiving ent = (EntityLiving) entity;

					if (capabilities.isEffectActive(EnumEffects.EFFECT_SPIDERBACTERIUM)
							&& !(ent instanceof EntitySpider)) {
						ent.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 40, 1));
						ent.func_70690_d(new PotionEffect(Potion.func_188412_a(19), 40, 1));
					}
					if (capabilities.isEffectActive(EnumEffects.EFFECT_GOLEMBACTERIUM)
							&& !(ent instanceof EntityGolem)) {
						ent.func_70690_d(new PotionEffect(Potion.func_188412_a(18), 40, 1));
					}
					if (capabilities.isEffectActive(EnumEffects.EFFECT_CAVEBACTERIUM)
							&& !(ent instanceof EntityCaveSpider)) {
						ent.func_70690_d(new PotionEffect(Potion.func_188412_a(2), 40, 1));
						ent.func_70690_d(new PotionEffect(Potion.func_188412_a(9), 40, 1));
						// This one also gives the attacking player an effect, not just the target.
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 40, 2));
					}
				}
			}
		}
	}

	/**
	 * Runs before damage is applied and splits into three cases: player hits player, player hits a
	 * non-player living entity, and a non-player living entity hits a player.
	 */
	@SubscribeEvent
	public void onEntityAttack(LivingAttackEvent event) {
		DamageSource source = event.getSource();
		Entity entity = event.getEntity();

		if (source.func_76364_f() instanceof EntityPlayer && entity instanceof EntityPlayer) {
			if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
				EntityPlayer splayer = (EntityPlayer) source.func_76364_f();

				IIndicator scapabilities = splayer.getCapability(IndicatorProvider.INDICATOR_CAP, null);

				EntityPlayer tplayer = (EntityPlayer) entity;

				IIndicator tcapabilities = tplayer.getCapability(IndicatorProvider.INDICATOR_CAP, null);

				// The attacker loses 0.5 health when the target carries the cactus bacterium, so
				// hitting such a player costs health on every attack event.
				if (tcapabilities.isEffectActive(EnumEffects.EFFECT_CACTUSBACTERIUM)) {
					splayer.func_70606_j(splayer.func_110143_aJ() - 0.5F);
				}
				// Each of these viruses passes only from attacker to target; the attacker keeps
				// its own copy.
				if (scapabilities.isEffectActive(EnumEffects.EFFECT_SPIDERVIRUS)) {
					tcapabilities.addEffect(EnumEffects.EFFECT_SPIDERVIRUS);
				}
				if (scapabilities.isEffectActive(EnumEffects.EFFECT_ENDERVIRUS)) {
					tcapabilities.addEffect(EnumEffects.EFFECT_ENDERVIRUS);
				}
				if (scapabilities.isEffectActive(EnumEffects.EFFECT_MAGMACUBEVIRUS)) {
					tcapabilities.addEffect(EnumEffects.EFFECT_MAGMACUBEVIRUS);
				}
				if (scapabilities.isEffectActive(EnumEffects.EFFECT_BATVIRUS)) {
					tcapabilities.addEffect(EnumEffects.EFFECT_BATVIRUS);
				}
				if (scapabilities.isEffectActive(EnumEffects.EFFECT_WOLFVIRUS)) {
					tcapabilities.addEffect(EnumEffects.EFFECT_WOLFVIRUS);
				}
				if (scapabilities.isEffectActive(EnumEffects.EFFECT_MYCELIUMBACTERIUM)) {
					tcapabilities.addEffect(EnumEffects.EFFECT_MYCELIUMBACTERIUM);
				}
				
				// An empty main hand yields the empty stack and skips the vampire check.
				ItemStack weapon = splayer.func_184614_ca();
				
				// A vampire-enchanted weapon drains immunity unless the target's armour piece has the defence enchantment
				if (!weapon.func_190926_b()) {
					if (EnchantmentHelper.func_77506_a(ServerProxy.ench_vamp, weapon) > 0) {
						if (Utils.getRandom(40)) {
							ItemStack chest = tplayer.field_71071_by.field_70460_b.get(2);
							
							if (chest.func_190926_b() || EnchantmentHelper.func_77506_a(ServerProxy.ench_def, chest) <= 0) {
								// Moves 2 immunity from target to attacker only while the target
								// has more than 2. For example, a target at 3 drops to 1 while the
								// attacker gains 2, and a target at 2 gives nothing.
								if (tcapabilities.getImmunity() > 2) {
									tcapabilities.removeImmunity(2);
									scapabilities.addImmunity(2);
								}
							}
						}
					}
				}
			}
		} else {
			// Player attacks a mob: some effects flow from the mob to the player (creeper,
			// skeleton, blaze, witch, regeneration) and others from the player to the mob (zombie,
			// magma cube, mycelium).
			if (source.func_76364_f() instanceof EntityPlayer && entity instanceof EntityLivingBase
					&& !(entity instanceof EntityPlayer)) {
				if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
					EntityPlayer splayer = (EntityPlayer) source.func_76364_f();

					IIndicator scapabilities = splayer.getCapability(IndicatorProvider.INDICATOR_CAP, null);

					EntityLivingBase tentity = (EntityLivingBase) entity;

					IMobCap mobcap = tentity.getCapability(MobCapProvider.MOB_CAP, null);

					if (mobcap.isEffectActive(EnumEffects.EFFECT_CREEPERVIRUS)) {
						scapabilities.addEffect(EnumEffects.EFFECT_CREEPERVIRUS);
					}
					if (mobcap.isEffectActive(EnumEffects.EFFECT_SKELETONVIRUS)) {
						scapabilities.addEffect(EnumEffects.EFFECT_SKELETONVIRUS);
					}
					if (scapabilities.isEffectActive(EnumEffects.EFFECT_ZOMBIEVIRUS)) {
						mobcap.addEffect(EnumEffects.EFFECT_ZOMBIEVIRUS);
					}
					if (mobcap.isEffectActive(EnumEffects.EFFECT_BLAZEVIRUS)) {
						scapabilities.addEffect(EnumEffects.EFFECT_BLAZEVIRUS);
					}
					if (scapabilities.isEffectActive(EnumEffects.EFFECT_MAGMACUBEVIRUS)) {
						mobcap.addEffect(EnumEffects.EFFECT_MAGMACUBEVIRUS);
					}
					// Either the player spreads the bat virus to a non-bat mob or, if the target
					// is a bat, a roll may infect the player; both cannot happen on one hit.
					if (scapabilities.isEffectActive(EnumEffects.EFFECT_BATVIRUS)
							&& !(tentity instanceof EntityBat)) {
						mobcap.addEffect(EnumEffects.EFFECT_BATVIRUS);
					} else {
						if ((tentity instanceof EntityBat) && Utils.getRandom(45)) {
							scapabilities.addEffect(EnumEffects.EFFECT_BATVIRUS);
						}
					}
					if (mobcap.isEffectActive(EnumEffects.EFFECT_WITCHVIRUS)) {
						scapabilities.addEffect(EnumEffects.EFFECT_WITCHVIRUS);
					}
					// Wolves and any EntityMob are excluded from catching the wolf virus from the
					// player; a wolf target instead may give it to the player.
					if (!(tentity instanceof EntityWolf) && !(tentity instanceof EntityMob)
							&& scapabilities.isEffectActive(EnumEffects.EFFECT_WOLFVIRUS)) {
						mobcap.addEffect(EnumEffects.EFFECT_WOLFVIRUS);
					} else {
						if ((tentity instanceof EntityWolf) && Utils.getRandom(35)) {
							scapabilities.addEffect(EnumEffects.EFFECT_WOLFVIRUS);
						}
					}
					if (tentity instanceof EntitySpider &&
							Utils.getRandom(15)) {
						scapabilities.addEffect(EnumEffects.EFFECT_SPIDERBACTERIUM);
					}
					if (tentity instanceof EntityDragon &&
							Utils.getRandom(5)) {
						scapabilities.addEffect(EnumEffects.EFFECT_ENDERDRAGONVIRUS);
					}
					if (tentity instanceof EntityChicken &&
							Utils.getRandom(5)) {
						scapabilities.addEffect(EnumEffects.EFFECT_BIRDBACTERIUM);
					}
					if (tentity instanceof EntityGuardian &&
							Utils.getRandom(5)) {
						scapabilities.addEffect(EnumEffects.EFFECT_DEEPWATERBACTERIUM);
					}
					// The golem roll and the immunity check must both hold, so a player at 80 or
					// more is never given the golem bacterium.
					if (tentity instanceof EntityGolem &&
							Utils.getRandom(15)) {
						if (scapabilities.getImmunity() < 80) {
							scapabilities.addEffect(EnumEffects.EFFECT_GOLEMBACTERIUM);
						}
					}
					if (mobcap.isEffectActive(EnumEffects.EFFECT_REGENERATIONBACTERIUM)) {
						scapabilities.addEffect(EnumEffects.EFFECT_REGENERATIONBACTERIUM);
					}
					if (scapabilities.isEffectActive(EnumEffects.EFFECT_MYCELIUMBACTERIUM)) {
						mobcap.addEffect(EnumEffects.EFFECT_MYCELIUMBACTERIUM);
					}
					if (tentity instanceof EntityEnderman &&
							Utils.getRandom(10)) {
						scapabilities.addEffect(EnumEffects.EFFECT_NIGHTVISIONBACTERIUM);
					}
					if (tentity instanceof EntityWither &&
							Utils.getRandom(10)) {
						scapabilities.addEffect(EnumEffects.EFFECT_WITHERBACTERIUM);
					}
					// As with golems, immunity of 75 or more blocks the cave bacterium even after
					// a passed roll.
					if (tentity instanceof EntityCaveSpider &&
							Utils.getRandom(5)) {
						if (scapabilities.getImmunity() < 75) {
							scapabilities.addEffect(EnumEffects.EFFECT_CAVEBACTERIUM);
						}
					}
					if (tentity instanceof EntityEndermite &&
							Utils.getRandom(5)) {
						scapabilities.addEffect(EnumEffects.EFFECT_ENDERMITEVIRUS);
					}
				}
			} else {
				// Mob attacks player: the mob's active viruses pass to the player, and some
				// attacker types add effects without any capability check.
				if (source.func_76364_f() instanceof EntityLivingBase && !(source.func_76364_f() instanceof EntityPlayer)
						&& entity instanceof EntityPlayer) {
					if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
						EntityLivingBase sentity = (EntityLivingBase) source.func_76364_f();

						IMobCap smobcap = sentity.getCapability(MobCapProvider.MOB_CAP, null);

						EntityPlayer tplayer = (EntityPlayer) entity;

						IIndicator tcapabilities = tplayer.getCapability(IndicatorProvider.INDICATOR_CAP, null);

						if (smobcap.isEffectActive(EnumEffects.EFFECT_SPIDERVIRUS)) {
							tcapabilities.addEffect(EnumEffects.EFFECT_SPIDERVIRUS);
						}
						if (smobcap.isEffectActive(EnumEffects.EFFECT_ZOMBIEVIRUS)) {
							tcapabilities.addEffect(EnumEffects.EFFECT_ZOMBIEVIRUS);
						}
						// An enderman attacker always adds this virus, with no roll and no
						// capability check.
						if (sentity instanceof EntityEnderman) {
							tcapabilities.addEffect(EnumEffects.EFFECT_ENDERVIRUS);
						}
						if (smobcap.isEffectActive(EnumEffects.EFFECT_CAVESPIDERVIRUS)) {
							tcapabilities.addEffect(EnumEffects.EFFECT_CAVESPIDERVIRUS);
						}
						if (smobcap.isEffectActive(EnumEffects.EFFECT_MAGMACUBEVIRUS)) {
							tcapabilities.addEffect(EnumEffects.EFFECT_MAGMACUBEVIRUS);
						}
						if (smobcap.isEffectActive(EnumEffects.EFFECT_GUARDIANVIRUS)) {
							tcapabilities.addEffect(EnumEffects.EFFECT_GUARDIANVIRUS);
						}
						if (sentity instanceof EntityPolarBear && Utils.getRandom(15)) {
							tcapabilities.addEffect(EnumEffects.EFFECT_BEARVIRUS);
						}
						// Only wither skeletons pass on this virus.
						if (sentity instanceof EntityWitherSkeleton &&
								Utils.getRandom(100)) {
							tcapabilities.addEffect(EnumEffects.EFFECT_WITHERVIRUS);
						}
					}
				}
			}
		}
	}

	/**
	 * Runs without a side check; the giant virus roll applies to any EntityMob independently of
	 * the type chain below.
	 */
	@SubscribeEvent
	public void onEntitySpawn(LivingSpawnEvent.SpecialSpawn event) {
		Entity entity = event.getEntity();

		if (entity instanceof EntityMob) {
			if (Utils.getRandom(5)) {

				IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
				entitycap.addEffect(EnumEffects.EFFECT_GIANTVIRUS);
			}
		}
		// Creepers get either the virus, with a chance of also getting regeneration, or, when the
		// first roll fails, a separate roll for the creeper bacterium.
		if (entity instanceof EntityCreeper) {
			if (Utils.getRandom(40)) {
				IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
				entitycap.addEffect(EnumEffects.EFFECT_CREEPERVIRUS);
				if (Utils.getRandom(35)) {
					entitycap.addEffect(EnumEffects.EFFECT_REGENERATIONBACTERIUM);
				}
			} else {
				if (Utils.getRandom(20)) {
					IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
					entitycap.addEffect(EnumEffects.EFFECT_CREEPERBACTERIUM);
				}
			}
		} else {
			if (entity instanceof EntitySkeleton) {
				if (Utils.getRandom(50)) {
					IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
					entitycap.addEffect(EnumEffects.EFFECT_SKELETONVIRUS);
				}
			} else {
				// The roll is part of the condition, so a spider whose roll fails falls through to
				// the later type checks; EntityCaveSpider extends EntitySpider, so cave spiders
				// reach their own branch only then.
				if (entity instanceof EntitySpider && Utils.getRandom(30)) {
					IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
					entitycap.addEffect(EnumEffects.EFFECT_SPIDERVIRUS);
				} else {
					if (entity instanceof EntityZombie) {
						if (Utils.getRandom(35)) {
							IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
							entitycap.addEffect(EnumEffects.EFFECT_ZOMBIEVIRUS);
						}
					} else {
						if (entity instanceof EntityCaveSpider) {
							if (Utils.getRandom(60)) {
								IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
								entitycap.addEffect(EnumEffects.EFFECT_CAVESPIDERVIRUS);
							}
						} else {
							if (entity instanceof EntityBlaze) {
								if (Utils.getRandom(35)) {
									IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP, null);
									entitycap.addEffect(EnumEffects.EFFECT_BLAZEVIRUS);
								}
							} else {
								if (entity instanceof EntityMagmaCube) {
									if (Utils.getRandom(60)) {
										IMobCap entitycap = entity.getCapability(MobCapProvider.MOB_CAP,
																							null);
										entitycap.addEffect(EnumEffects.EFFECT_MAGMACUBEVIRUS);
									}
								} else {
									if (entity instanceof EntityWitch) {
										if (Utils.getRandom(75)) {
											IMobCap entitycap = entity
													.getCapability(MobCapProvider.MOB_CAP, null);
											entitycap.addEffect(EnumEffects.EFFECT_WITCHVIRUS);
										}
									} else {
										if (entity instanceof EntityGuardian) {
											if (Utils.getRandom(25)) {
												IMobCap entitycap = entity
														.getCapability(MobCapProvider.MOB_CAP, null);
												entitycap.addEffect(EnumEffects.EFFECT_GUARDIANVIRUS);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs without a side check; breaking one specific block may add the glowing bacterium to the
	 * player.
	 */
	@SubscribeEvent
	public void onPlayerBreakBlock(BlockEvent.BreakEvent event) {
		EntityPlayer player = event.getPlayer();

		IIndicator capabilities = player.getCapability(IndicatorProvider.INDICATOR_CAP, null);

		if (event.getState().func_177230_c() == Blocks.field_150426_aN) {
			if (Utils.getRandom(5)) {
				capabilities.addEffect(EnumEffects.EFFECT_GLOWINGBACTERIUM);
			}
		}
	}

	/**
	 * Only non-player deaths on the server are considered for a vial drop.
	 */
	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		
		if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			if (!(entity instanceof EntityPlayer)) {
				String mobName = entity.func_70005_c_();
				
				boolean drops = false;
				
				// Every entry in Utils.supportedMobs is checked, and each match rolls separately,
				// so the drop happens if any matching roll passes.
				for (String s: Utils.supportedMobs) {
					if (s.equals(mobName) && Utils.getRandom(25)) {
						drops = true;
					}
				}
				
				if (drops) {
					World world = entity.func_130014_f_();
					
					// The vial stores the mob name under the "mob" key so the dropped item records
					// which mob it came from.
					ItemStack stack = new ItemStack(ItemsRegistration.ItemBloodVial);
					NBTTagCompound tag = Utils.getOrCreateNbtData(stack);
					tag.func_74778_a("mob", mobName);
					// The item is spawned at the entity's position, and a particle is shown at the
					// same spot with zero for its last three arguments.
					world.func_72838_d(new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, stack));
					
					world.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0D, 0.0D, 0.0D);
				}
			}
		}
	}

	/**
	 * Fills each non-empty bottle slot (0 to 2) with the mod's potion carrying the effect's name
	 * under "effect", and handles the ingredient only if at least one slot was filled.
	 */
	private void brewPot(PotionBrewEvent.Pre event, EnumEffects effect) {
		boolean brewed = false;
		NBTTagCompound tag = null;

		// Three separate stacks are built so each slot gets its own ItemStack instance instead of
		// one shared mutable stack.
		ItemStack s1 = new ItemStack(
									 ItemsRegistration.ItemPotion);
		tag = Utils.getOrCreateNbtData(s1);
		tag.func_74778_a("effect", effect.toString());

		ItemStack s2 = new ItemStack(
									 ItemsRegistration.ItemPotion);
		tag = Utils.getOrCreateNbtData(s2);
		tag.func_74778_a("effect", effect.toString());

		ItemStack s3 = new ItemStack(
									 ItemsRegistration.ItemPotion);
		tag = Utils.getOrCreateNbtData(s3);
		tag.func_74778_a("effect", effect.toString());

		// Empty bottle slots stay empty, so brewing with one bottle yields one potion.
		if (!event.getItem(0).func_190926_b()) {
			event.setItem(0, s1);
			brewed = true;
		}

		if (!event.getItem(1).func_190926_b()) {
			event.setItem(1, s2);
			brewed = true;
		}

		if (!event.getItem(2).func_190926_b()) {
			event.setItem(2, s3);
			brewed = true;
		}

		// func_190918_g is called with 1 on the ingredient, and once func_190916_E reports zero or
		// less the slot is replaced with ItemStack.field_190927_a.
		if (brewed) {
			event.getItem(3).func_190918_g(1);
			if (event.getItem(3).func_190916_E() <= 0) {
				event.setItem(3, ItemStack.field_190927_a);
			}
			// Cancelling the Pre event stops vanilla brewing from also processing these slots;
			// with no bottles, nothing is cancelled and vanilla proceeds.
			event.setCanceled(true);
		}
	}
}
