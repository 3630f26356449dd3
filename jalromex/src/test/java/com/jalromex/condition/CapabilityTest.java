/*
 * Checks the two capabilities: the indicator, which only the player carries here, and the mob
 * capability, which the zombie carries but the player and the dropped item do not. Round trips go
 * through reload(), which saves one entity to NBT and loads that tag into a fresh one. same() then
 * compares every indicator field. The other tests pin the indicator's range rules and effect
 * timers, and check that stored values outside those ranges are dropped on load.
 */
package com.jalromex.condition;

import static com.jalromex.condition.Cond.*;
import static com.jalromex.effects.EnumEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.effects.*;
import com.jalromex.extended.*;

import host.Game;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.relauncher.*;

/** Indicator and mob capabilities: attached, saved and loaded with the entity, kept on respawn; their rules. */
class CapabilityTest {

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.SERVER);
	}

	/**
	 * The capabilities travel only through the entity's own NBT save and load, so this checks that
	 * they are written to and read from the entity tag.
	 */
	static <T extends Entity> T reload(Entity from, T to) {
		to.func_70020_e(from.func_189511_e(new NBTTagCompound()));
		return to;
	}

	static void same(IIndicator a, IIndicator b) {
		assertEquals(a.getImmunity(), b.getImmunity());
		assertEquals(a.getTemperature(), b.getTemperature());
		assertEquals(a.getTicker(), b.getTicker());
		assertEquals(a.getSymbiont(), b.getSymbiont());
		assertArrayEquals(a.getEffectsArray(), b.getEffectsArray());
		assertEquals(a.getCustomArray(), b.getCustomArray());
	}

	@Test
	void attachedSavedLoadedAndKeptOnRespawn() {
		EntityPlayer p = at(Biomes.field_76772_c, null);
		World w = p.field_70170_p;
		EntityZombie z = spawn(w, new EntityZombie(w), 0);
		EntityItem item = new EntityItem(w);
		// Attachment depends on entity type: the player has no mob capability, the zombie has no
		// indicator, and the item has neither.
		assertNull(mob(p));
		assertNull(cap(z));
		assertNull(cap(item));
		assertNull(mob(item));
		IIndicator c = cap(p);
		c.setImmunity(40);
		c.setTemperature(38.5);
		c.setTicker(77);
		c.setSymbiont(3);
		c.addEffect(EFFECT_COLD);
		// Writes the timer straight into the array to check that a running effect keeps its count,
		// 250, through the reload.
		c.getEffectsArray()[EFFECT_GARLIC.ordinal()] = 250;
		c.addToCustom("1_4_");
		c.addToCustom("13_");
		mob(z).addEffect(EFFECT_ZOMBIEVIRUS);
		mob(z).addToCustom("1_4_");
		// The values also load into a player of another name, so the data is not keyed to the
		// name.
		same(c, cap(reload(p, new EntityPlayer(w, "Q"))));
		IMobCap m = mob(reload(z, new EntityZombie(w)));
		assertArrayEquals(mob(z).getEffectsArray(), m.getEffectsArray());
		assertTrue(m.isEffectActive(EFFECT_ZOMBIEVIRUS));
		assertEquals(Arrays.asList("1_4_"), m.getCustomArray());
		// Game.respawn returns the new player entity, and its indicator must equal the old one.
		same(c, cap(Game.respawn(p)));
	}

	@Test
	void indicatorClampsAndTimers() {
		Indicator i = new Indicator();
		// Add and remove clamp while set ignores bad values: removing 150 floors immunity at 0,
		// adding 150 caps it at 100, and setting 101 or -1 then leaves 100.
		i.removeImmunity(150);
		assertEquals(0, i.getImmunity());
		i.addImmunity(150);
		i.setImmunity(101);
		i.setImmunity(-1);
		assertEquals(100, i.getImmunity());
		// Temperature keeps to 0 to 50 the same way: the add clamps at 50, 50.1 is ignored, the
		// remove of 60 floors at 0, and -0.1 is ignored.
		i.addTemperature(20);
		i.setTemperature(50.1);
		assertEquals(50.0, i.getTemperature());
		i.removeTemperature(60);
		i.setTemperature(-0.1);
		assertEquals(0.0, i.getTemperature());
		// The ticker runs 0 to 240000: incrementing from 240000 wraps to 0, and the set of 240001
		// is ignored.
		i.setTicker(240000);
		i.incrementTicker();
		i.setTicker(240001);
		assertEquals(0, i.getTicker());
		// Symbiont runs 0 to 10, so 11 is ignored; symbiont 10 makes REGENERATION count as active.
		i.setSymbiont(0);
		i.setSymbiont(11);
		assertEquals(0, i.getSymbiont());
		assertFalse(i.isEffectActive(EFFECT_REGENERATION));
		i.setSymbiont(10);
		assertTrue(i.isEffectActive(EFFECT_REGENERATION));
		// While IMMUNITY runs, viruses cannot start; other effects can.
		i.addEffect(EFFECT_IMMUNITY);
		i.addEffect(EFFECT_ZOMBIEVIRUS);
		i.addEffect(EFFECT_ZOMBIEBATTLE);
		assertFalse(i.isEffectActive(EFFECT_ZOMBIEVIRUS));
		assertTrue(i.isEffectActive(EFFECT_ZOMBIEBATTLE));
		// A timed effect runs from 1 to its max duration, then ends.
		i.addEffect(EFFECT_GARLIC);
		// The timer starts at 1 when the effect is added, so 5999 increments bring it to exactly
		// 6000.
		for (int n = 1; n < 6000; n++)
			i.incrementEffectTicker(EFFECT_GARLIC);
		assertEquals(6000, i.getEffectTimer(EFFECT_GARLIC));
		i.incrementEffectTicker(EFFECT_GARLIC);
		assertFalse(i.isEffectActive(EFFECT_GARLIC));
		assertEquals(0, EFFECT_COLD.getMaxDuration());
		assertEquals(6000, EFFECT_GREENFLOWER.getMaxDuration());
		// Lookups fail soft: an ordinal past the last constant, a name in the wrong case, or a
		// null name all give EFFECT_ZERO.
		assertEquals(EFFECT_ZERO, EnumEffects.getEffectByOrdinal(EnumEffects.values().length));
		assertEquals(EFFECT_COLD, EnumEffects.getEffectByOrdinal(EFFECT_COLD.ordinal()));
		assertEquals(EFFECT_COLD, EnumEffects.getEffectByName("EFFECT_COLD"));
		assertEquals(EFFECT_ZERO, EnumEffects.getEffectByName("effect_cold"));
		assertEquals(EFFECT_ZERO, EnumEffects.getEffectByName(null));
	}

	@Test
	void storageDropsValuesOutOfRange() {
		// Writes a default indicator to get a complete tag, then replaces each value with one just
		// outside its range.
		NBTTagCompound tag = (NBTTagCompound) new IndicatorStorage().writeNBT(null, new Indicator(), null);
		tag.func_74768_a("immunity", 101);
		tag.func_74780_a("temperature", 50.5);
		tag.func_74768_a("ticker", -1);
		tag.func_74768_a("symbiont", 11);
		Indicator i = new Indicator();
		new IndicatorStorage().readNBT(null, i, null, tag);
		// Each bad value is dropped on read, so the loaded indicator equals a fresh one.
		same(new Indicator(), i);
	}
}
