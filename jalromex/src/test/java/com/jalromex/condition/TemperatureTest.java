/*
 * Checks temperature as the change made by one tick. drift() sets a start temperature, runs the
 * tick that brings the ticker to t, and returns the change rounded to six decimals, so 36.6 + 0.1
 * compares equal to 0.1. Each surrounding acts on its own tick, so each case uses the tick that
 * fires it. The cases cover surroundings, armor, the pull back toward normal, the fever and
 * hypothermia limits, death beyond them, and the wind that brings drought.
 */
package com.jalromex.condition;

import static com.jalromex.condition.Cond.*;
import static com.jalromex.effects.EnumEffects.*;
import static net.minecraft.init.Biomes.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;

import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraftforge.fml.relauncher.*;

/** Temperature: drift with the surroundings, the extremes, wind. */
class TemperatureTest {

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.SERVER);
	}

	/** The change of one tick that brings the ticker to t, from the temperature temp. */
	static double drift(EntityPlayer p, int t, double temp) {
		cap(p).setTemperature(temp);
		tickAt(p, t);
		// Rounding to six decimals removes the double error left by subtracting.
		return Math.round((cap(p).getTemperature() - temp) * 1e6) / 1e6;
	}

	@Test
	void driftsWithTheSurroundings() {
		assertEquals(0.1, drift(at(field_76772_c, Blocks.field_150353_l), 15, 36.6));
		assertEquals(-0.1, drift(at(field_76772_c, Blocks.field_150355_j), 100, 36.6));
		EntityPlayer p = at(field_76772_c, null);
		p.func_70015_d(5);
		assertEquals(0.1, drift(p, 20, 36.6));
		assertEquals(-0.1, drift(at(field_76768_g, null), 100, 36.6));
		assertEquals(-0.1, drift(at(field_76774_n, null), 40, 36.6));
		assertEquals(0.1, drift(at(field_76769_d, null), 100, 36.6));
		assertEquals(0.1, drift(at(field_76778_j, null), 180, 36.6));
		p = at(field_76768_g, null);
		// Four of this item worn cancel the cold biome's drop, and one on the head cancels the
		// desert's rise.
		wear(p, Items.field_151055_y, Items.field_151055_y, Items.field_151055_y, Items.field_151055_y);
		assertEquals(0.0, drift(p, 100, 36.6));
		p = at(field_76769_d, null);
		wear(p, null, null, null, Items.field_151055_y);
		assertEquals(0.0, drift(p, 100, 36.6));
		// Back toward normal every 180, none between 36.6 and 36.7, none while a blocker runs.
		p = at(field_76772_c, null);
		// At tick 180, 37 falls 0.1 and 36 rises 0.1, while 36.65 stays; tick 179 does nothing.
		assertEquals(-0.1, drift(p, 180, 37));
		assertEquals(0.1, drift(p, 180, 36));
		assertEquals(0.0, drift(p, 180, 36.65));
		assertEquals(0.0, drift(p, 179, 37));
		cap(p).addEffect(EFFECT_WITCHVIRUS);
		assertEquals(0.0, drift(p, 180, 37));
	}

	@Test
	void extremesGiveFeverHypothermiaAndDeath() {
		EntityPlayer p = at(field_76772_c, null);
		// Fever starts at 38 but not 37.9, and hypothermia at 34.9 but not 35.
		drift(p, 1, 38);
		assertTrue(cap(p).isEffectActive(EFFECT_FEVER));
		drift(p, 1, 37.9);
		assertFalse(cap(p).isEffectActive(EFFECT_FEVER));
		drift(p, 1, 34.9);
		assertTrue(cap(p).isEffectActive(EFFECT_HYPOTHERMIA));
		drift(p, 1, 35);
		assertFalse(cap(p).isEffectActive(EFFECT_HYPOTHERMIA));
		// 43 and 32 are still survivable; the player keeps full health.
		drift(p, 1, 43);
		drift(p, 1, 32);
		assertEquals(20, p.func_110143_aJ());
		// Just past the limits, at 43.1 or 31.9, one tick kills the player and resets its
		// temperature to 36.
		for (double t : new double[] { 43.1, 31.9 }) {
			p = at(field_76772_c, null);
			drift(p, 1, t);
			assertEquals(0, p.func_110143_aJ());
			assertEquals(36, cap(p).getTemperature());
		}
	}

	@Test
	void windBringsDrought() {
		EntityPlayer p = at(field_76772_c, null);
		// At tick 1200 from 38 the wind gives DROUGHT and sends one "Wind!" chat line.
		assertTrue(until(() -> drift(p, 1200, 38), () -> cap(p).isEffectActive(EFFECT_DROUGHT)));
		assertEquals("Wind!", p.chatLines.get(0).func_150260_c());
		// Below 38, in that biome and in bio armor, none may catch drought within 40 tries, and p
		// must get no second message.
		EntityPlayer cool = at(field_76772_c, null), hell = at(field_76778_j, null), bio = at(field_76772_c, null);
		wearBio(bio);
		assertFalse(until(40, () -> {
			drift(p, 1200, 38);
			drift(cool, 1200, 37.5);
			drift(hell, 1200, 38);
			drift(bio, 1200, 38);
		}, () -> p.chatLines.size() > 1 || cap(cool).isEffectActive(EFFECT_DROUGHT) || cap(hell).isEffectActive(EFFECT_DROUGHT)
				|| cap(bio).isEffectActive(EFFECT_DROUGHT)));
	}
}
