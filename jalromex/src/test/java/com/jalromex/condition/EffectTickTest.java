/*
 * Runs whole worlds through Game.tick and checks what active effects do in one tick. These are the
 * potions they apply, read by numeric potion id through amp(), the custom virus strings they
 * spread to nearby entities, and the timers that end them. VIRUS is the one custom string used, so
 * a spread copy compares equal to a list holding it. The last test sets the ticker with tickAt to
 * pin when potions renew and on which ticks the immunity, temperature and ender dragon virus steps
 * fire.
 */
package com.jalromex.condition;

import static com.jalromex.condition.Cond.*;
import static com.jalromex.effects.EnumEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.extended.*;

import host.Game;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.potion.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.relauncher.*;

/** Effects, custom viruses and symbionts tick on players and mobs. */
class EffectTickTest {

	static final List<String> VIRUS = Arrays.asList("1_4_");

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.SERVER);
	}

	@Test
	void playerEffectsTick() {
		// q stands 5 blocks from p, near enough to catch p's custom virus in one tick.
		EntityPlayer p = at(Biomes.field_76772_c, null), q = spawn(p.field_70170_p, new EntityPlayer(p.field_70170_p, "Q"), 5);
		IIndicator c = cap(p);
		c.addEffect(EFFECT_FOODPOISONING);
		c.addEffect(EFFECT_COLD);
		c.addEffect(EFFECT_GARLIC);
		c.addToCustom("1_4_");
		c.setSymbiont(4);
		Game.tick(p.field_70170_p, 1);
		assertEquals(1, amp(p, 17));
		assertEquals(0, amp(p, 9));
		// COLD is no longer active after a single tick.
		assertFalse(c.isEffectActive(EFFECT_COLD));
		assertEquals(1, amp(p, 1));
		assertEquals(0, amp(p, 5));
		assertEquals(0, amp(p, 10));
		assertEquals(VIRUS, cap(q).getCustomArray());
		// The timer starts at 1 when the effect is added, so one tick brings it to 2.
		assertEquals(2, c.getEffectTimer(EFFECT_FOODPOISONING));
		// With the timer moved to 12000, the next tick ends FOODPOISONING.
		c.getEffectsArray()[EFFECT_FOODPOISONING.ordinal()] = 12000;
		Game.tick(p.field_70170_p, 1);
		assertFalse(c.isEffectActive(EFFECT_FOODPOISONING));
	}

	@Test
	void mobEffectsTick() {
		World w = new World(0);
		EntityZombie z = spawn(w, new EntityZombie(w), 0);
		mob(z).addToCustom("1_4_");
		EntityPig pig = spawn(w, new EntityPig(w), 10);
		EntityPlayer p = spawn(w, new EntityPlayer(w, "P"), -10);
		// The cow at 25 blocks from the zombie stays clean, while the pig and the player 10 blocks
		// away catch the virus.
		EntityCow far = spawn(w, new EntityCow(w), 25);
		// The chicken stands 100 blocks away, so the bats counted below at x 100.5 can only come
		// from it.
		EntityChicken bats = spawn(w, new EntityChicken(w), 100);
		mob(bats).addEffect(EFFECT_BATVIRUS);
		Game.tick(w, 1);
		assertEquals(1, amp(z, 1));
		assertEquals(VIRUS, mob(pig).getCustomArray());
		assertEquals(VIRUS, cap(p).getCustomArray());
		assertTrue(mob(far).getCustomArray().isEmpty());
		// In one tick BATVIRUS kills the chicken and leaves one explosion and four bats at its
		// position.
		assertTrue(bats.field_70128_L);
		assertEquals(1, w.explosions.size());
		assertEquals(4, w.field_72996_f.stream().filter(e -> e instanceof EntityBat && e.field_70165_t == 100.5).count());
	}

	@Test
	void potionsRenewWhenSpentAndStepsFollowTheTicker() {
		EntityPlayer p = at(Biomes.field_76772_c, null);
		World w = p.field_70170_p;
		IIndicator c = cap(p);
		c.addEffect(EFFECT_WEAKNESS);
		Game.tick(w, 2);
		// After two ticks the weakness potion, id 18, has 158 ticks left.
		assertEquals(158, p.func_70660_b(Potion.func_188412_a(18)).func_76459_b());
		p.func_184589_d(Potion.func_188412_a(18));
		// Swaps in a potion of duration 1 with amplifier 1; the next tick replaces it with a fresh
		// one that shows 159 after that tick.
		p.func_70690_d(new PotionEffect(Potion.func_188412_a(18), 1, 1));
		Game.tick(w, 1);
		assertEquals(159, p.func_70660_b(Potion.func_188412_a(18)).func_76459_b());
		// Immunity and temperature steps come on their tick only.
		c.addEffect(EFFECT_IMMUNITYHARM);
		c.addEffect(EFFECT_DROUGHT);
		// Immunity starts at 100 and temperature at 36.0; IMMUNITYHARM takes 1 at tick 600 and
		// again at 1200, while DROUGHT adds 0.1 only at 1200.
		tickAt(p, 599);
		assertEquals(100, c.getImmunity());
		tickAt(p, 600);
		assertEquals(99, c.getImmunity());
		assertEquals(36.0, c.getTemperature());
		tickAt(p, 1200);
		assertEquals(98, c.getImmunity());
		// A delta is needed because 36.0 + 0.1 is not exact in double.
		assertEquals(36.1, c.getTemperature(), 1e-9);
		// The ender dragon virus passes every 100 to mobs and to players without full bio armor.
		EntityPlayer bio = spawn(w, new EntityPlayer(w, "B"), 3), bare = spawn(w, new EntityPlayer(w, "N"), 4);
		EntityPig pig = spawn(w, new EntityPig(w), 5);
		wearBio(bio);
		c.addEffect(EFFECT_ENDERDRAGONVIRUS);
		// At tick 99 nothing passes and at tick 100 the virus does, so the spread fires only on
		// multiples of 100.
		tickAt(p, 99);
		assertFalse(mob(pig).isEffectActive(EFFECT_ENDERDRAGONVIRUS));
		tickAt(p, 100);
		assertTrue(mob(pig).isEffectActive(EFFECT_ENDERDRAGONVIRUS));
		assertTrue(cap(bare).isEffectActive(EFFECT_ENDERDRAGONVIRUS));
		assertFalse(cap(bio).isEffectActive(EFFECT_ENDERDRAGONVIRUS));
	}
}
