/*
 * Runs each item's normal use on a dedicated server, right-click by right-click, with the helpers
 * from ItemsBase. It covers readings sent to chat, removing effects, vials taking samples, the
 * vaccine injector curing, and the sprayer infecting living things nearby, with its genes then
 * changed by the advanced virus analyzer recipe. It also covers the creative potion list and
 * drinking time, medicines, and full bio armor keeping two weather effects away. Results are read
 * from the player's indicator capability, a mob's MOB_CAP capability, item tags, tooltips and
 * chat.
 */
package com.jalromex.items;

import static com.jalromex.effects.EnumEffects.*;
import static com.jalromex.items.ItemsRegistration.*;
import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.MobCapProvider;
import com.jalromex.recipes.MachineRecipeManager;

import host.Game;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

/** Each item in use on a dedicated server, run as the game runs it. */
class ItemUseTest extends ItemsBase {

	@Test
	void thermometerAndImmunityReceiverReport() {
		EntityPlayer p = player(0);
		cap(p).setTemperature(36.64);
		cap(p).setImmunity(73);
		hold(p, ItemThermometer);
		click(p);
		// 36.64 prints as 36.6, so the reading shows at most one decimal place.
		assertEquals(GREEN + "Your temperature is: 36.6", chat(p, 1));
		hold(p, ItemImmunityReceiver);
		click(p);
		assertEquals("Your immunity level is: 73", chat(p, 1));
		// The two clicks added exactly two chat lines, one each.
		assertEquals(2, p.chatLines.size());
	}

	@Test
	void purifierRemovesEffectsAndCustomViruses() {
		EntityPlayer p = player(0);
		cap(p).addEffect(EFFECT_COLD);
		cap(p).addToCustom("4_");
		hold(p, ItemEffectPurifier);
		click(p);
		assertFalse(cap(p).isEffectActive(EFFECT_COLD));
		assertTrue(cap(p).getCustomArray().isEmpty());
		assertEquals("All effects removed. ", chat(p, 1));
	}

	@Test
	void vialsSampleActiveBacteriaAndViruses() {
		EntityPlayer p = player(0);
		ItemStack vial = hold(p, ItemVial);
		Game.tick(world, 1);
		cap(p).addEffect(EFFECT_FISHBACTERIUM);
		click(p);
		// The tick set the vial to 15 uses, and one sample brings it down to 14.
		assertEquals(14, tag(vial).func_74762_e("uses"));
		assertTrue(tip(vial).contains(GOLD + "fish bacterium"), tip(vial)::toString);
		cap(p).addEffect(EFFECT_PIGVIRUS);
		ItemStack adv = hold(p, ItemAdvancedVial);
		click(p);
		assertTrue(tip(adv).contains(GOLD + "pig virus"), tip(adv)::toString);
	}

	@Test
	void vaccineInjectorCuresAndGivesImmunity() {
		EntityPlayer p = player(0);
		ItemStack inj = hold(p, ItemVaccineInjector);
		Game.tick(world, 1);
		tag(inj).func_74778_a("cure", "EFFECT_FISHBACTERIUM");
		// The cure shows in the tooltip, in dark aqua, before any use.
		assertTrue(tip(inj).contains(DARK_AQUA + "fish bacterium"), tip(inj)::toString);
		cap(p).addEffect(EFFECT_FISHBACTERIUM);
		click(p);
		assertFalse(cap(p).isEffectActive(EFFECT_FISHBACTERIUM));
		assertTrue(cap(p).isEffectActive(EFFECT_IMMUNITY));
		// The first tick gives the injector 25 uses, so one cure leaves 24.
		assertEquals(24, tag(inj).func_74762_e("uses"));
	}

	@Test
	void sprayerInfectsUserAndLivingWithinTenButNotBioArmor() {
		EntityPlayer p = player(0), suited = player(3);
		bioArmor(suited);
		EntityZombie near = new EntityZombie(world);
		EntityPig far = new EntityPig(world);
		// The zombie at x = 8 is within ten blocks of the player at x = 0; the pig at x = 30 is
		// not.
		near.func_70107_b(8, 64, 0);
		far.func_70107_b(30, 64, 0);
		world.func_72838_d(near);
		world.func_72838_d(far);
		ItemStack spr = hold(p, ItemVirusSprayer);
		Game.tick(world, 1);
		tag(spr).func_74783_a("viruses", new int[] {4, 0, 13});
		assertTrue(tip(spr).containsAll(Arrays.asList(GOLD + "Speed", GOLD + "Hunger")), tip(spr)::toString);
		click(p);
		// The genes 4, 0 and 13 are stored as one custom entry "4_0_13_" on the holder and on the
		// zombie. The pig, out of range, gets nothing, and neither does the suited player at x =
		// 3.
		assertEquals(Arrays.asList("4_0_13_"), cap(p).getCustomArray());
		assertEquals(Arrays.asList("4_0_13_"), near.getCapability(MobCapProvider.MOB_CAP, null).getCustomArray());
		assertTrue(far.getCapability(MobCapProvider.MOB_CAP, null).getCustomArray().isEmpty());
		assertTrue(cap(suited).getCustomArray().isEmpty());
		// One spray uses one of the 20 uses.
		assertEquals(19, tag(spr).func_74762_e("uses"));
		assertTrue(tip(spr).contains(DARK_RED + "None"), tip(spr)::toString);
		hold(p, ItemVirusAnalyzer);
		click(p);
		assertEquals(DARK_AQUA + "Viruses:", chat(p, 2));
		// The analyzer sends a heading line followed by one line per virus, and both are read from
		// the end of chat.
		assertEquals(DARK_GREEN + "V4013B2", chat(p, 1));
		// Refilled in the analyzer, the gene takes the first sprayed entry and reaches the mob
		ItemStack pig = new ItemStack(ItemVirusPotion);
		tag(pig).func_74778_a("effect", "EFFECT_PIGVIRUS");
		// The recipe output, made from the sprayed sprayer and a pig virus potion, replaces the
		// sprayer in hand, and the click sprays its new genes.
		p.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, MachineRecipeManager.getInstance().getAdvancedVirusAnalyzerOutput(spr, pig));
		click(p);
		// The zombie now also carries "5_0_0_" next to its earlier entry.
		assertTrue(near.getCapability(MobCapProvider.MOB_CAP, null).getCustomArray().contains("5_0_0_"));
		Game.tick(world, 1);
		// One tick later the new entry has acted on the zombie, as the check for potion 2 shows.
		assertTrue(near.func_70644_a(Potion.func_188412_a(2)));
	}

	@Test
	void effectPotionListsEveryEffectAndDrinks() {
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		// There is one potion per EnumEffects constant, and the potion at EFFECT_COLD's ordinal
		// carries that effect, which the next lines check.
		ItemPotion.func_150895_a(ItemPotion, null, list);
		assertEquals(EnumEffects.values().length, list.size());
		ItemStack cold = list.get(EFFECT_COLD.ordinal());
		assertEquals("EFFECT_COLD", tag(cold).func_74779_i("effect"));
		assertEquals(GRAY + "Effect: " + GREEN + "Cold", tip(cold).get(1));
		EntityPlayer p = player(0);
		p.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, cold);
		click(p);
		// Drinking takes 32 ticks: the cold is not active after 31 ticks but is after the 32nd,
		// and the hand then holds Items.field_151069_bo.
		Game.tick(world, 31);
		assertFalse(cap(p).isEffectActive(EFFECT_COLD));
		Game.tick(world, 1);
		assertTrue(cap(p).isEffectActive(EFFECT_COLD));
		assertSame(Items.field_151069_bo, p.func_184614_ca().func_77973_b());
	}

	@Test
	void medicinesGiveTheirEffectAndAreUsedUp() {
		EntityPlayer p = player(0);
		Item[] items = {ItemGarlicBulb, ItemAntibiotic, ItemActivatedCarbon};
		EnumEffects[] effects = {EFFECT_GARLIC, EFFECT_ANTIBIOTIC, EFFECT_CARBON};
		for (int i = 0; i < 3; i++) {
			ItemStack s = hold(p, items[i]);
			// A stack of two drops to one after a use, so each use takes one item.
			s.func_190920_e(2);
			click(p);
			assertTrue(cap(p).isEffectActive(effects[i]), effects[i]::toString);
			assertEquals(1, p.func_184614_ca().func_190916_E());
		}
	}

	@Test
	void fullBioArmorKeepsWindAndWaterAway() {
		EntityPlayer bare = player(0), suited = player(0);
		bioArmor(suited);
		// The block is placed at (0, 64, 0), where player(0) puts both players.
		world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		List<EntityPlayer> both = Arrays.asList(bare, suited);
		// Each round sets both players to temperature 40, immunity 50 and ticker 1199 before two
		// ticks. The loop ends once the bare player has both effects, or after 100 rounds.
		for (int i = 0; i < 100 && !(cap(bare).isEffectActive(EFFECT_DROUGHT) && cap(bare).isEffectActive(EFFECT_IMWATER)); i++) {
			for (EntityPlayer p : both) {
				IIndicator c = cap(p);
				c.setTemperature(40);
				c.setImmunity(50);
				c.setTicker(1199);
			}
			Game.tick(world, 2);
		}
		assertTrue(cap(bare).isEffectActive(EFFECT_DROUGHT) && cap(bare).isEffectActive(EFFECT_IMWATER));
		// The suited player, under the same settings, ends with neither effect.
		assertFalse(cap(suited).isEffectActive(EFFECT_DROUGHT) || cap(suited).isEffectActive(EFFECT_IMWATER));
	}
}
