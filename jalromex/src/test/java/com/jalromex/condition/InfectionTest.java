/*
 * Checks each way an effect is caught: surroundings, food, mob spawning, breaking a block,
 * crowding, and blood vials from deaths. Most of these are random, so each case is retried with
 * until. A positive case gets up to 500 tries and a negative one 40, or a single try where the
 * outcome is fixed. catches() and spawns() build a fresh world for each case, so cases do not
 * carry state into one another.
 */
package com.jalromex.condition;

import static com.jalromex.condition.Cond.*;
import static com.jalromex.effects.EnumEffects.*;
import static net.minecraft.init.Biomes.*;
import static net.minecraft.init.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.effects.*;
import com.jalromex.items.*;

import host.Game;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.relauncher.*;

/** Infections from the surroundings, food, spawning, glowstone and crowding; blood vials from deaths. */
class InfectionTest {

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.SERVER);
	}

	/** A player of that immunity there (negative: in full bio armor), ticked at t until it has e (n tries at most). */
	static boolean catches(int n, Biome b, Block in, Block below, int immunity, int t, EnumEffects e) {
		// A negative immunity stands for full bio armor, so one int sets both.
		EntityPlayer p = at(b, in);
		if (below != null)
			p.field_70170_p.func_175656_a(new BlockPos(0, -1, 0), below.func_176223_P());
		// Only the size is the immunity; the sign is just the armor flag.
		cap(p).setImmunity(Math.abs(immunity));
		if (immunity < 0)
			wearBio(p);
		return until(n, () -> {
			// Heals the player before each try, so damage from earlier tries does not carry over.
			p.func_70606_j(20);
			// Each try puts the ticker on t, so checks gated on that tick run every time.
			tickAt(p, t);
		}, () -> cap(p).isEffectActive(e));
	}

	@Test
	void surroundingsInfect() {
		// Each immunity here sits one below the value that the next test shows blocks the
		// infection: for example WEAKNESS is caught at 29 but never at 30.
		assertTrue(catches(500, field_76772_c, null, null, 29, 1200, EFFECT_WEAKNESS));
		assertTrue(catches(500, field_76780_h, Blocks.field_150355_j, null, 100, 1200, EFFECT_FISHBACTERIUM));
		assertTrue(catches(500, field_150599_m, Blocks.field_150355_j, null, 100, 1200, EFFECT_FISHBACTERIUM));
		assertTrue(catches(500, field_76774_n, null, null, 80, 1200, EFFECT_COLD));
		assertTrue(catches(500, field_76772_c, null, null, 40, 2400, EFFECT_LOWIMMUNITY));
		assertTrue(catches(500, field_76772_c, Blocks.field_150355_j, null, 55, 1200, EFFECT_IMWATER));
		assertTrue(catches(500, field_76769_d, null, null, 70, 1200, EFFECT_SANDBACTERIUM));
		assertTrue(catches(500, field_76772_c, Blocks.field_150353_l, null, 100, 600, EFFECT_LAVABACTERIUM));
		// With that block below, MYCELIUMBACTERIUM comes on the first try at tick 600, so one try
		// is enough.
		assertTrue(catches(1, field_76772_c, null, Blocks.field_150391_bh, 100, 600, EFFECT_MYCELIUMBACTERIUM));
	}

	@Test
	void thresholdsAndArmorKeepInfectionsAway() {
		assertFalse(catches(40, field_76772_c, null, null, 30, 1200, EFFECT_WEAKNESS));
		// Water gives FISHBACTERIUM in the two biomes of the test above but not in this one.
		assertFalse(catches(40, field_76772_c, Blocks.field_150355_j, null, 100, 1200, EFFECT_FISHBACTERIUM));
		assertFalse(catches(40, field_76780_h, Blocks.field_150355_j, null, -100, 1200, EFFECT_FISHBACTERIUM));
		assertFalse(catches(40, field_76774_n, null, null, 81, 1200, EFFECT_COLD));
		assertFalse(catches(40, field_76772_c, null, null, 41, 2400, EFFECT_LOWIMMUNITY));
		assertFalse(catches(40, field_76772_c, Blocks.field_150355_j, null, 56, 1200, EFFECT_IMWATER));
		assertFalse(catches(40, field_76769_d, null, null, 71, 1200, EFFECT_SANDBACTERIUM));
		assertFalse(catches(40, field_76769_d, null, null, -70, 1200, EFFECT_SANDBACTERIUM));
		// The mycelium case is fixed: tick 599 gives nothing, and full bio armor blocks it at 600.
		assertFalse(catches(1, field_76772_c, null, Blocks.field_150391_bh, 100, 599, EFFECT_MYCELIUMBACTERIUM));
		assertFalse(catches(1, field_76772_c, null, Blocks.field_150391_bh, -100, 600, EFFECT_MYCELIUMBACTERIUM));
	}

	@Test
	void foodInfects() {
		// Item and expected effect come in pairs; an item listed twice can give either effect, and
		// each pair is retried on its own.
		Object[] cases = { field_151078_bh, EFFECT_ROTTENBACTERIUM, field_151078_bh, EFFECT_FOODPOISONING,
				field_151076_bf, EFFECT_FOODPOISONING, field_179558_bo, EFFECT_FOODPOISONING, field_151082_bd, EFFECT_FOODPOISONING,
				field_179561_bm, EFFECT_FOODPOISONING, field_151147_al, EFFECT_PIGBACTERIUM, field_151147_al, EFFECT_PIGVIRUS,
				field_151009_A, EFFECT_MUSHROOMBACTERIUM, field_151115_aP, EFFECT_FISHBACTERIUM, field_151170_bI, EFFECT_FOODPOISONING,
				field_151070_bp, EFFECT_BLINDBACTERIUM, field_185164_cV, EFFECT_EARTHBACTERIUM, field_151172_bF, EFFECT_EARTHBACTERIUM,
				field_151174_bG, EFFECT_EARTHBACTERIUM };
		EntityPlayer p = at(field_76772_c, null);
		for (int i = 0; i < cases.length; i += 2) {
			Item food = (Item) cases[i];
			EnumEffects e = (EnumEffects) cases[i + 1];
			assertTrue(until(() -> {
				// Clears all effects each try, so the check sees only what this meal gave.
				cap(p).removeAllEffects();
				p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(food));
				Game.rightClick(p, EnumHand.MAIN_HAND);
				// 32 ticks give the eating time to finish; the empty hand checked below shows the
				// food was used up.
				Game.tick(p.field_70170_p, 32);
			}, () -> cap(p).isEffectActive(e)), food + " " + e);
			assertTrue(p.func_184614_ca().func_190926_b());
		}
	}

	static boolean spawns(Function<World, EntityLiving> mob, EnumEffects e) {
		World w = new World(0);
		// A one-element array lets the lambda keep the last mob it made, so the check reads that
		// mob.
		EntityLiving[] m = new EntityLiving[1];
		// Posts SpecialSpawn straight on the Forge bus with a new mob each try, so each try is a
		// separate spawn.
		return until(() -> MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(m[0] = mob.apply(w), w, 0, 0, 0)),
				() -> mob(m[0]).isEffectActive(e));
	}

	@Test
	void spawnedMobsCarryInfections() {
		assertTrue(spawns(EntityCreeper::new, EFFECT_CREEPERVIRUS));
		assertTrue(spawns(EntityCreeper::new, EFFECT_REGENERATIONBACTERIUM));
		assertTrue(spawns(EntityCreeper::new, EFFECT_CREEPERBACTERIUM));
		assertTrue(spawns(EntityZombie::new, EFFECT_GIANTVIRUS));
		assertTrue(spawns(EntitySkeleton::new, EFFECT_SKELETONVIRUS));
		assertTrue(spawns(EntitySpider::new, EFFECT_SPIDERVIRUS));
		assertTrue(spawns(EntityZombie::new, EFFECT_ZOMBIEVIRUS));
		assertTrue(spawns(EntityCaveSpider::new, EFFECT_CAVESPIDERVIRUS));
		assertTrue(spawns(EntityBlaze::new, EFFECT_BLAZEVIRUS));
		assertTrue(spawns(EntityMagmaCube::new, EFFECT_MAGMACUBEVIRUS));
		assertTrue(spawns(EntityWitch::new, EFFECT_WITCHVIRUS));
		assertTrue(spawns(EntityGuardian::new, EFFECT_GUARDIANVIRUS));
	}

	@Test
	void glowstoneCrowdingAndBloodVials() {
		EntityPlayer p = at(field_76772_c, null);
		World w = p.field_70170_p;
		BlockPos pos = new BlockPos(3, 0, 0);
		assertTrue(until(() -> {
			w.func_175656_a(pos, Blocks.field_150426_aN.func_176223_P());
			Game.breakBlock(p, pos);
		}, () -> cap(p).isEffectActive(EFFECT_GLOWINGBACTERIUM)));
		// Six chickens crowding one may give it the chicken virus; five may not.
		for (int n : new int[] { 6, 7 }) {
			World cw = new World(0);
			List<EntityChicken> cs = new ArrayList<>();
			for (int i = 0; i < n; i++)
				cs.add(spawn(cw, new EntityChicken(cw), 0));
			// Seven chickens must give the virus within 500 ticks; six must not within 40.
			assertEquals(n == 7, until(n == 7 ? 500 : 40, () -> {
				cs.forEach(c -> c.field_70173_aa = 0);
				Game.tick(cw, 1);
			}, () -> cs.stream().anyMatch(c -> mob(c).isEffectActive(EFFECT_CHICKENVIRUS))));
		}
		// A cow killed in one hit never drops a vial in 40 tries; a cave spider does.
		assertFalse(until(40, () -> spawn(w, new EntityCow(w), 9).func_70097_a(DamageSource.field_76377_j, 100), () -> vial(w) != null));
		assertTrue(until(() -> spawn(w, new EntityCaveSpider(w), 9).func_70097_a(DamageSource.field_76377_j, 100), () -> vial(w) != null));
		// The vial's tag names the mob it came from, and the death also makes REDSTONE particles.
		assertEquals("Cave Spider", vial(w).func_77978_p().func_74779_i("mob"));
		assertEquals(EnumParticleTypes.REDSTONE, w.particles.get(0).type);
	}

	/**
	 * Returns the first blood vial lying in the world as an item entity, or null when there is
	 * none.
	 */
	static ItemStack vial(World w) {
		return w.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d())
				.filter(s -> s.func_77973_b() == ItemsRegistration.ItemBloodVial).findFirst().orElse(null);
	}
}
