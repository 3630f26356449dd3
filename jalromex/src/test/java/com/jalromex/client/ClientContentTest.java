/*
 * Client-side checks of what a player sees. @BeforeAll loads the mod once through TestHost, and it
 * fills the static mod set with every item in the "jalromex" namespace. It also builds the one
 * world and player that all tests share, so it must run before any test. The tests cover the
 * creative tab, item models, JEI descriptions and machine screens. Each text they gather goes
 * through noRawKey, which fails on anything that looks like an untranslated key.
 */
package com.jalromex.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.core.Jalromex;
import com.jalromex.effects.EnumEffects;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.utils.Utils;

import host.Game;
import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

class ClientContentTest {
	/**
	 * Matches a known key prefix, a dot and a word character not preceded by a letter or dot. So
	 * "gui.vaccine_creator.name" matches while "a.gui.x" does not. It also matches the literal
	 * "Format error".
	 */
	static final Pattern RAW = Pattern.compile("(?<![A-Za-z.])(item|tile|itemGroup|describe|tooltip|gui|book|translated|enchantment|container)\\.\\w|Format error");
	static Set<Item> mod = new HashSet<Item>();
	static World world;
	static EntityPlayer player;

	static void noRawKey(Iterable<String> texts) {
		// The failing text itself is the assertion message.
		for (String t : texts) assertFalse(RAW.matcher(t).find(), t);
	}

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.CLIENT);
		for (Item i : Item.field_150901_e) if (i.getRegistryName().func_110624_b().equals("jalromex")) mod.add(i);
		world = new World(0);
		// This player gives context for tooltips and performs the right-clicks below.
		world.func_72838_d(player = new EntityPlayer(world, "P"));
	}

	@Test
	void creativeTabShowsLabelIconAndEveryItemWithTooltips() {
		CreativeTabs tab = Jalromex.bionisation2Tab;
		assertTrue(I18n.func_94522_b(tab.func_78024_c()));
		assertFalse(tab.func_78016_d().func_190926_b());
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		tab.func_78018_a(list);
		Map<Item, Integer> shown = new HashMap<Item, Integer>();
		for (ItemStack s : list) {
			shown.merge(s.func_77973_b(), 1, Integer::sum);
			noRawKey(s.func_82840_a(player, false));
		}
		// Adding or removing an item means changing this count.
		assertEquals(36, mod.size());
		// Set equality: every mod item appears in the tab, and the tab shows no item from outside
		// the mod.
		assertEquals(mod, shown.keySet());
		// The potion appears once per effect, the bacterial and virus potions once per entry of
		// Utils.bacteria and Utils.viruses.
		assertEquals(EnumEffects.values().length, shown.get(ItemsRegistration.ItemPotion));
		assertEquals(Utils.bacteria.length, shown.get(ItemsRegistration.ItemBacterialPotion));
		assertEquals(Utils.viruses.length, shown.get(ItemsRegistration.ItemVirusPotion));
	}

	@Test
	void everyItemBlockAndArmorHasItsModel() {
		Map<Item, Map<Integer, ModelResourceLocation>> models = Minecraft.func_71410_x().func_175599_af().func_175037_a().models;
		// An item with no model map makes models.get(i) null, so the test errors rather than
		// failing this assertion.
		for (Item i : mod) assertEquals(new ModelResourceLocation(i.getRegistryName(), "inventory"), models.get(i).get(0), i.toString());
	}

	@Test
	void jeiDescriptionsComeFromTheLangFile() {
		// The key for each description is "describe." plus the item's unlocalized name, and its
		// value must equal that key's translation.
		assertEquals(25, Launcher.jeiDescriptions.size());
		assertTrue(Launcher.jeiDescriptions.containsKey(Item.func_150898_a(BlocksRegistration.BlockEarthFlower)));
		for (Map.Entry<Item, String> e : Launcher.jeiDescriptions.entrySet()) {
			String key = "describe." + e.getKey().func_77658_a();
			assertTrue(I18n.func_94522_b(key), key);
			assertEquals(I18n.func_74838_a(key), e.getValue());
			noRawKey(new ItemStack(e.getKey()).func_82840_a(player, false));
		}
	}

	@Test
	void noRawKeyPrintedOrOnMachineScreens() throws Exception {
		// The launcher's report is checked line by line as well.
		noRawKey(java.util.Arrays.asList(Launcher.report().split("\n")));
		Minecraft mc = Minecraft.func_71410_x();
		Block[] machines = {BlocksRegistration.BlockBacterialStation, BlocksRegistration.BlockVaccineCreator, BlocksRegistration.BlockBacterialLaboratory, BlocksRegistration.BlockVirusLaboratory, BlocksRegistration.BlockAdvancedVirusAnalyzer};
		for (int i = 0; i < machines.length; i++) {
			// Machines sit side by side at x 0..4, so placing one never overwrites another.
			BlockPos pos = new BlockPos(i, 64, 0);
			world.func_175656_a(pos, machines[i].func_176223_P());
			// Closing any open screen first means the screen read after the click is the one this
			// machine opened.
			mc.func_147108_a(null);
			Game.rightClickBlock(player, pos, EnumHand.MAIN_HAND, EnumFacing.UP);
			GuiScreen s = mc.field_71462_r;
			// Cleared so only the text drawn by this screen's render is checked.
			mc.field_71466_p.drawn.clear();
			s.func_73863_a(0, 0, 0);
			// Unless custom-named, this is the machine's title key, which must have a translation
			// and appear translated on screen.
			String name = ((IInventory) world.func_175625_s(pos)).func_70005_c_();
			assertTrue(I18n.func_94522_b(name), name);
			assertTrue(mc.field_71466_p.drawn.contains(I18n.func_74838_a(name)), mc.field_71466_p.drawn.toString());
			noRawKey(mc.field_71466_p.drawn);
		}
	}
}
