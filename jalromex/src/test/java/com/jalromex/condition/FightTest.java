/*
 * Fights between player p, player q one block away and a zombie two blocks away, all in one world.
 * Hits go through Cond.hit, which restores health to 20 before a damage of 1, so a health check
 * reads the effect of one hit. Random outcomes are retried with until; checks that something never
 * happens use a short run of 40 tries.
 */
package com.jalromex.condition;

import static com.jalromex.condition.Cond.*;
import static com.jalromex.effects.EnumEffects.*;
import static net.minecraft.util.DamageSource.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.armor.*;
import com.jalromex.core.*;
import com.jalromex.effects.*;
import com.jalromex.extended.*;

import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.relauncher.*;

/** Fights pass infections both ways; battle bacteria; immunity vampirism and defence. */
class FightTest {

	/**
	 * These are instance fields, so under JUnit's default per-method lifecycle each test gets its
	 * own world, players and zombie.
	 */
	EntityPlayer p = at(Biomes.field_76772_c, null);
	World w = p.field_70170_p;
	IIndicator c = cap(p);
	EntityPlayer q = spawn(w, new EntityPlayer(w, "Q"), 1);
	EntityZombie z = spawn(w, new EntityZombie(w), 2);

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.SERVER);
	}

	@Test
	void fightsPassInfectionsBothWays() {
		// Repeated hits from this damage source give CACTUSBACTERIUM at some point.
		assertTrue(until(() -> hit(p, field_76367_g), () -> c.isEffectActive(EFFECT_CACTUSBACTERIUM)));
		cap(q).addEffect(EFFECT_SPIDERVIRUS);
		hit(p, func_76365_a(q));
		// The attacker q ends at 19.5, so hitting p while carrying SPIDERVIRUS costs q half a
		// point, and p catches the virus.
		assertEquals(19.5, q.func_110143_aJ());
		assertTrue(c.isEffectActive(EFFECT_SPIDERVIRUS));
		mob(z).addEffect(EFFECT_CREEPERVIRUS);
		c.addEffect(EFFECT_ZOMBIEVIRUS);
		c.addEffect(EFFECT_CAVEBACTERIUM);
		// One hit passes effects both ways: p catches the zombie's CREEPERVIRUS, the zombie gets
		// potions from p's effects, and p gets potion 1 at amplifier 2.
		hit(z, func_76365_a(p));
		assertTrue(c.isEffectActive(EFFECT_CREEPERVIRUS));
		assertEquals(1, amp(z, 2));
		assertEquals(1, amp(z, 9));
		assertEquals(2, amp(p, 1));
		hit(q, func_76358_a(z));
		// The enderman is never added to the world; it only serves as the source of the hit.
		hit(q, func_76358_a(new EntityEnderman(w)));
		assertTrue(cap(q).isEffectActive(EFFECT_ZOMBIEVIRUS));
		assertTrue(cap(q).isEffectActive(EFFECT_ENDERVIRUS));
		assertTrue(until(() -> hit(new EntityBat(w), func_76365_a(p)), () -> c.isEffectActive(EFFECT_BATVIRUS)));
	}

	@Test
	void battleBacteriaActOnAttackAndOnHurt() {
		for (EnumEffects e : new EnumEffects[] { EFFECT_ZOMBIEBATTLE, EFFECT_SPIDERBATTLE, EFFECT_CREEPERBATTLE, EFFECT_SKELETONBATTLE,
				EFFECT_BLAZEBATTLE, EFFECT_ENDERMANBATTLE, EFFECT_GUARDIANBATTLE })
			c.addEffect(e);
		// Gives the zombie potion 10 first, so the -1 checked below shows that the hit took it
		// away.
		z.func_70690_d(new PotionEffect(Potion.func_188412_a(10), 100, 0));
		hit(z, func_76365_a(p));
		// The battle bacteria give these amplifiers in order, the last on the attacker p; one
		// explosion also results.
		assertArrayEquals(new int[] { 1, 1, 1, 1, 2, -1, 0 },
				new int[] { amp(z, 2), amp(z, 19), amp(z, 18), amp(z, 4), amp(z, 15), amp(z, 10), amp(p, 22) });
		assertEquals(1, w.explosions.size());
		// With GUARDIANBATTLE active, some hit of 1 leaves p at full health.
		assertTrue(until(() -> hit(p, field_76377_j), () -> p.func_110143_aJ() == 20));
		c.removeEffect(EFFECT_GUARDIANBATTLE);
		// After GUARDIANBATTLE is removed, this damage source still leaves p at 20, but the plain
		// hit below takes 1.
		hit(p, new DamageSource("magic").func_82726_p());
		assertEquals(20, p.func_110143_aJ());
		hit(p, field_76377_j);
		assertEquals(19, p.func_110143_aJ());
	}

	@Test
	void vampirismDrainsImmunityUnlessTheChestDefends() {
		ItemStack weapon = new ItemStack(Items.field_151055_y), def = new ItemStack(BionisationArmor.BioArmorChest);
		weapon.func_77966_a(ServerProxy.ench_vamp, 1);
		def.func_77966_a(ServerProxy.ench_def, 1);
		q.func_184611_a(EnumHand.MAIN_HAND, weapon);
		cap(q).setImmunity(50);
		c.setImmunity(50);
		// The defence-enchanted chest in armor slot 1 does not stop the drain: a hit moves 2
		// immunity from p to q, 50 to 48 and 50 to 52.
		p.field_71071_by.field_70460_b.set(1, def);
		assertTrue(until(() -> hit(p, func_76365_a(q)), () -> c.getImmunity() < 50));
		assertEquals(48, c.getImmunity());
		assertEquals(52, cap(q).getImmunity());
		// In slot 2 the same item stops the drain, and 40 hits never take p below 48.
		p.field_71071_by.field_70460_b.set(2, def);
		assertFalse(until(40, () -> hit(p, func_76365_a(q)), () -> c.getImmunity() < 48));
	}
}
