package com.jalromex.condition;

import java.util.function.BooleanSupplier;

import com.jalromex.armor.*;
import com.jalromex.extended.*;

import host.Game;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;

/** Helpers of the condition tests: players and mobs in a world, their capabilities, chance loops. */
final class Cond {

	/** A player at (0.5, 0, 0.5) in a new world of that biome, standing in that block (null: air). */
	static EntityPlayer at(Biome biome, Block in) {
		World w = new World(0);
		w.setBiome(biome);
		if (in != null)
			w.func_175656_a(new BlockPos(0, 0, 0), in.func_176223_P());
		return spawn(w, new EntityPlayer(w, "P"), 0);
	}

	static <T extends Entity> T spawn(World w, T e, double x) {
		e.func_70107_b(x + 0.5, 0, 0.5);
		w.func_72838_d(e);
		return e;
	}

	static IIndicator cap(Entity e) {
		return e.getCapability(IndicatorProvider.INDICATOR_CAP, null);
	}

	static IMobCap mob(Entity e) {
		return e.getCapability(MobCapProvider.MOB_CAP, null);
	}

	/** Amplifier of the potion on the entity, -1 when it has none. */
	static int amp(EntityLivingBase e, int potion) {
		PotionEffect p = e.func_70660_b(Potion.func_188412_a(potion));
		return p == null ? -1 : p.func_76458_c();
	}

	/** One server tick of the player's world after which its ticker is t. */
	static void tickAt(EntityPlayer p, int t) {
		cap(p).setTicker(t - 1);
		Game.tick(p.field_70170_p, 1);
	}

	/** Full health, then a hit of 1. */
	static void hit(EntityLivingBase e, DamageSource s) {
		e.func_70606_j(20);
		e.func_70097_a(s, 1);
	}

	/** Runs the action until done (at most n times); whether it got done. */
	static boolean until(int n, Runnable action, BooleanSupplier done) {
		for (int i = 0; i < n; i++) {
			action.run();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	static boolean until(Runnable action, BooleanSupplier done) {
		return until(500, action, done);
	}

	/** Armor slots 0 (feet) .. 3 (head); null leaves a slot empty. */
	static void wear(EntityPlayer p, Item... armor) {
		for (int i = 0; i < armor.length; i++)
			p.field_71071_by.field_70460_b.set(i, armor[i] == null ? ItemStack.field_190927_a : new ItemStack(armor[i]));
	}

	static void wearBio(EntityPlayer p) {
		wear(p, BionisationArmor.BioArmorBoots, BionisationArmor.BioArmorLeggings, BionisationArmor.BioArmorChest, BionisationArmor.BioArmorHelmet);
	}
}
