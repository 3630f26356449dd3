/*
 * Covers the edge cases of the items on a dedicated server, using the helpers in ItemsBase: the
 * thermometer's colour at band edges, vials and the vaccine injector doing nothing without uses or
 * a matching effect, the unstable injector's random cure or failure, the sprayer skipping players
 * who already carry a gene or wear the bio armor, and potions and medicines in creative mode. Each
 * test makes its players in the world that ItemsBase renews before every test. It reads the
 * outcome back from the indicator capability, the item's tag, its tooltip and chat.
 */
package com.jalromex.items;

import static com.jalromex.effects.EnumEffects.*;
import static com.jalromex.items.ItemsRegistration.*;
import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The rules the items rest on: colour bands, uses running out, empty tags, stability, creative. */
class ItemRulesTest extends ItemsBase {

	@Test
	void thermometerBands() {
		EntityPlayer p = player(0);
		hold(p, ItemThermometer);
		// 35.0 is still blue while 35.1 is green, and 38.0 is already red. Whole values print
		// without a decimal part.
		Object[][] cases = {{35.0, BLUE + "Your temperature is: 35"}, {35.1, GREEN + "Your temperature is: 35.1"}, {38.0, RED + "Your temperature is: 38"}};
		for (Object[] c : cases) {
			cap(p).setTemperature((Double) c[0]);
			// Each case clicks again, and chat(p, 1) reads only the line that this click sent.
			click(p);
			assertEquals(c[1], chat(p, 1));
		}
	}

	@Test
	void vialsSampleOnlyWithUsesLeftAndSomethingActive() {
		EntityPlayer p = player(0);
		ItemStack vial = hold(p, ItemVial);
		// Before any tick the vial's tooltip has a single line and no uses line.
		assertEquals(1, tip(vial).size());
		// After one tick and a click with nothing active, the vial holds 15 uses and no sample, so
		// a click with nothing to take costs no use.
		Game.tick(world, 1);
		click(p);
		assertFalse(tag(vial).func_74764_b("effects"));
		assertEquals(15, tag(vial).func_74762_e("uses"));
		assertEquals(Arrays.asList(GRAY + "Uses: 15"), tip(vial).subList(1, 2));
		cap(p).addEffect(EFFECT_FISHBACTERIUM);
		// With uses at 0 the click takes no sample, even though a bacterium is now active.
		tag(vial).func_74768_a("uses", 0);
		click(p);
		assertFalse(tag(vial).func_74764_b("effects"));
		// The tick that follows leaves uses at 0.
		Game.tick(world, 1);
		assertEquals(0, tag(vial).func_74762_e("uses"));

		ItemStack adv = hold(p, ItemAdvancedVial);
		// An advanced vial clicked with nothing active gets no tag at all.
		click(p);
		assertFalse(adv.func_77942_o());
		cap(p).addEffect(EFFECT_PIGVIRUS);
		click(p);
		cap(p).removeEffect(EFFECT_PIGVIRUS);
		cap(p).addEffect(EFFECT_BATVIRUS);
		// A second sample does not replace the first: the pig virus stays and the bat virus is not
		// added.
		click(p);
		assertTrue(tip(adv).contains(GOLD + "pig virus"));
		assertFalse(tip(adv).contains(GOLD + "bat virus"));
	}

	/**
	 * Puts an injector in p's hand with cure EFFECT_COLD and the given stab and uses, and gives p
	 * the cold so that a click has something to cure.
	 */
	private static ItemStack injector(EntityPlayer p, String stab, int uses) {
		ItemStack inj = hold(p, ItemVaccineInjector);
		NBTTagCompound t = tag(inj);
		t.func_74778_a("cure", "EFFECT_COLD");
		t.func_74778_a("stab", stab);
		t.func_74768_a("uses", uses);
		cap(p).addEffect(EFFECT_COLD);
		return inj;
	}

	@Test
	void injectorNeedsUsesAndTheCuredEffect() {
		EntityPlayer p = player(0);
		cap(p).addEffect(EFFECT_COLD);
		// An injector with no cure tag leaves the cold in place.
		hold(p, ItemVaccineInjector);
		click(p);
		assertTrue(cap(p).isEffectActive(EFFECT_COLD));
		// A cure and a matching active effect, but 0 uses, still cure nothing.
		injector(p, "", 0);
		click(p);
		assertTrue(cap(p).isEffectActive(EFFECT_COLD));
		ItemStack inj = injector(p, "Stable", 5);
		assertTrue(tip(inj).contains(GREEN + "Stable"));
		// With the cold not active, the click keeps all 5 uses.
		cap(p).removeEffect(EFFECT_COLD);
		click(p);
		assertEquals(5, tag(inj).func_74762_e("uses"));
		cap(p).addEffect(EFFECT_COLD);
		click(p);
		assertFalse(cap(p).isEffectActive(EFFECT_COLD));
		assertTrue(cap(p).isEffectActive(EFFECT_IMMUNITY));
		// A successful use spends one charge, swaps the cold for immunity and clears stab.
		assertEquals("", tag(inj).func_74779_i("stab"));
		assertEquals(4, tag(inj).func_74762_e("uses"));
	}

	@Test
	void unstableInjectorGamblesAndAFailureCosts500() {
		boolean cured = false, failed = false;
		// Each round takes a new player at x = i with a fresh injector holding 3 uses. The loop
		// stops as soon as both outcomes have been seen, or after 500 rounds. Only that both
		// outcomes happen is checked, not how often.
		for (int i = 0; i < 500 && !(cured && failed); i++) {
			EntityPlayer p = player(i);
			ItemStack inj = injector(p, "Unstable", 3);
			assertTrue(tip(inj).contains(RED + "Unstable"));
			click(p);
			assertEquals(2, tag(inj).func_74762_e("uses"));
			assertEquals("", tag(inj).func_74779_i("stab"));
			// On failure the cold stays and health falls to 0. On a cure the cold goes and health
			// stays at 20. Either way one use is spent (3 to 2) and stab is cleared.
			if (cap(p).isEffectActive(EFFECT_COLD)) {
				failed = true;
				assertEquals(0F, p.func_110143_aJ());
			} else {
				cured = true;
				assertEquals(20F, p.func_110143_aJ());
			}
		}
		assertTrue(cured && failed);
	}

	@Test
	void sprayerNeedsUsesAndGenesAndSkipsKnownOrSuited() {
		EntityPlayer p = player(0), other = player(2);
		ItemStack spr = hold(p, ItemVirusSprayer);
		Game.tick(world, 1);
		NBTTagCompound t = tag(spr);
		// A genes array of all zeros counts as none, so the click keeps all 20 uses that the tick
		// gave.
		t.func_74783_a("viruses", new int[] {0, 0});
		click(p);
		assertEquals(20, t.func_74762_e("uses"));
		t.func_74783_a("viruses", new int[] {5});
		t.func_74768_a("uses", 0);
		// Genes are present but there are no uses, so nothing is sprayed, not even on the holder.
		click(p);
		assertTrue(cap(p).getCustomArray().isEmpty());
		// p already carries "5_". other, at x = 2, wears the bio set except that slot 3 holds
		// Items.field_151069_bo.
		cap(p).addToCustom("5_");
		bioArmor(other);
		other.field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_151069_bo));
		t.func_74768_a("uses", 1);
		// With one use, p does not get "5_" a second time, while other, with an incomplete set,
		// does get it.
		click(p);
		assertEquals(Arrays.asList("5_"), cap(p).getCustomArray());
		assertEquals(Arrays.asList("5_"), cap(other).getCustomArray());
		EntityPlayer suited = player(0);
		// In the full set, even the holder's own spray does not reach them.
		bioArmor(suited);
		ItemStack s2 = hold(suited, ItemVirusSprayer);
		tag(s2).func_74768_a("uses", 1);
		tag(s2).func_74783_a("viruses", new int[] {5});
		click(suited);
		assertTrue(cap(suited).getCustomArray().isEmpty());
	}

	@Test
	void potionsDrinkTheSameAndCreativeKeepsItemsAndPotions() {
		Item[] potions = {ItemPotion, ItemBacterialPotion, ItemVirusPotion};
		String[] effects = {"EFFECT_WEAKNESS", "EFFECT_FISHBACTERIUM", "EFFECT_PIGVIRUS"};
		for (int i = 0; i < 3; i++) {
			EntityPlayer p = player(0);
			// Only the first of the three potions is drunk in creative mode.
			p.field_71075_bZ.field_75098_d = i == 0;
			ItemStack s = hold(p, potions[i]);
			tag(s).func_74778_a("effect", effects[i]);
			click(p);
			// 32 ticks finishes drinking. ItemUseTest shows that 31 ticks are not enough.
			Game.tick(world, 32);
			assertTrue(cap(p).isEffectActive(getEffectByName(effects[i])), effects[i]);
			// In creative the same stack stays in hand with count 1. In survival the hand ends up
			// holding Items.field_151069_bo.
			if (i == 0) {
				assertSame(s, p.func_184614_ca());
				assertEquals(1, s.func_190916_E());
				assertEquals(1, p.field_71071_by.func_70447_i());
			} else
				assertSame(Items.field_151069_bo, p.func_184614_ca().func_77973_b());
		}
		EntityPlayer p = player(0);
		p.field_71075_bZ.field_75098_d = true;
		// In creative each medicine keeps its count of 1 after use.
		for (Item medicine : new Item[] {ItemGarlicBulb, ItemAntibiotic, ItemActivatedCarbon}) {
			hold(p, medicine);
			click(p);
			assertEquals(1, p.func_184614_ca().func_190916_E());
		}
	}
}
