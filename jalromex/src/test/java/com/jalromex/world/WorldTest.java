/*
 * Checks the mod's flowers, world generation, brewing and crafting after one load as a dedicated
 * server. harvest puts a soil block at SOIL and a flower at UP, breaks the flower as a player
 * through Game.breakBlock and asserts a single drop; the placement and potion tests build on it
 * and on assertDropped. generate fills chunk 0,0 with a floor, runs the registered generators and
 * collects the flower blocks that appear. brew posts a PotionBrewEvent.Pre on a five-slot list,
 * and the recipe test crafts every registered recipe in a 3 by 3 grid. The static flowers array is
 * filled in load, and its order matches the rows of the placement table; brew reports through the
 * static cancelled flag, which must be read before the next brew.
 */
package com.jalromex.world;

import static com.jalromex.blocks.BlocksRegistration.*;
import static com.jalromex.items.ItemsRegistration.*;
import static com.jalromex.armor.BionisationArmor.*;
import static net.minecraft.init.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.blocks.BlockBFlower;

import host.Game;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraft.potion.*;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.brewing.PotionBrewEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Flowers, world generation, brewing and crafting on a dedicated server. */
public class WorldTest {
	/**
	 * UP is the cell the flower sits in, on top of the soil at SOIL; each test builds its own
	 * world around these two positions.
	 */
	static final BlockPos SOIL = new BlockPos(0, 0, 0), UP = SOIL.func_177984_a();
	/**
	 * Index f here is row f of the fits table, and this is the order the brewing test walks.
	 */
	static Block[] flowers;

	@BeforeAll
	static void load() throws Exception {
		// One load for the whole class; flowers is read from the registration fields only after
		// it.
		TestHost.load(Side.SERVER);
		flowers = new Block[] {BlockGarlic, BlockGreenFlower, BlockUnstableFlower, BlockEarthFlower, BlockSandFlower,
				BlockWaterFlower, BlockFireFlower, BlockWitherFlower, BlockEnderFlower};
	}

	/** A world with the flower on the soil, broken by a player holding the stack and wearing the armor. */
	static EntityPlayer harvest(Block flower, Block soil, ItemStack held, Item... armor) {
		// A new world for each call keeps assertDropped's count of exactly one entity free of
		// earlier harvests.
		World w = new World(0);
		w.func_175656_a(SOIL, soil.func_176223_P());
		w.func_175656_a(UP, flower.func_176223_P());
		EntityPlayer p = new EntityPlayer(w, "P");
		p.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, held);
		// Armor fills slots from 0 upward in argument order, so callers pass boots, leggings,
		// chest, helmet.
		for (int i = 0; i < armor.length; i++)
			p.field_71071_by.field_70460_b.set(i, new ItemStack(armor[i]));
		// The break goes through the host driver, so the BreakEvent and the block's harvest run
		// before the drop is checked.
		Game.breakBlock(p, UP);
		assertDropped(w, flower);
		return p;
	}

	static void assertDropped(World w, Block flower) {
		List<Entity> l = w.field_72996_f;
		// There must be exactly one entity, and it must be an item entity, or the cast below
		// fails.
		assertEquals(1, l.size());
		assertSame(Item.func_150898_a(flower), ((EntityItem) l.get(0)).func_92059_d().func_77973_b());
		assertTrue(w.func_175623_d(UP));
	}

	@Test
	void flowersStandOnTheirSoilAndDropThemselves() {
		Block[] soils = {field_150349_c, field_150346_d, field_150348_b, field_150354_m, field_150322_A, field_150435_aG,
				field_150424_aL, field_150425_aM, field_150377_bs};
		// fits[f].charAt(s) is '1' where flowers[f] may stand on soils[s]; row 4, "000110000",
		// lets flowers[4] (BlockSandFlower) stand only on soils[3] and soils[4].
		String[] fits = {"110000000", "110000000", "110000000", "111000000", "000110000", "000101000", "000000110",
				"000000100", "000000001"};
		for (int f = 0; f < 9; f++)
			for (int s = 0; s < 9; s++) {
				// Only the soil is set, so func_176196_c is asked about the empty cell above it.
				World w = new World(0);
				w.func_175656_a(SOIL, soils[s].func_176223_P());
				boolean fit = fits[f].charAt(s) == '1';
				assertEquals(fit, flowers[f].func_176196_c(w, UP), flowers[f] + " on " + soils[s]);
				// Pairs that do not fit are only checked for refusal.
				if (!fit) continue;
				harvest(flowers[f], soils[s], ItemStack.field_190927_a);
				// canBlockStay: the flower pops off when its soil goes
				w.func_175656_a(UP, flowers[f].func_176223_P());
				w.func_175698_g(SOIL);
				assertDropped(w, flowers[f]);
			}
	}

	@Test
	void unstableFlowerMayKillAndWitherFlowerWithers() {
		EntityPlayer p;
		int i = 0;
		// Each round uses a new world and player, so a single harvest has to bring health to zero;
		// after 500 rounds without that, the assertion below fails.
		do
			p = harvest(BlockUnstableFlower, field_150349_c, ItemStack.field_190927_a);
		while (p.func_110143_aJ() > 0 && ++i < 500);
		assertTrue(p.func_110143_aJ() <= 0);
		// With all four bio armor pieces worn, each of 30 harvests must leave the player at
		// exactly 20 health.
		for (i = 0; i < 30; i++)
			assertEquals(20F, harvest(BlockUnstableFlower, field_150349_c, ItemStack.field_190927_a, BioArmorBoots,
					BioArmorLeggings, BioArmorChest, BioArmorHelmet).func_110143_aJ());
		ItemStack silk = new ItemStack(Items.field_151055_y);
		// Level 1 of field_185306_r, the enchantment that Block.func_180657_a checks for its silk
		// branch; the wither flower must still drop once and leave the potion of id 20 on the
		// player.
		silk.func_77966_a(Enchantments.field_185306_r, 1);
		assertTrue(harvest(BlockWitherFlower, field_150424_aL, silk).func_70644_a(Potion.func_188412_a(20)));
	}

	/** The flowers generated in chunk 0,0 over a floor at y 10 (under a stone roof at 20 in the Nether, whose height map reads 0). */
	static Set<Block> generate(int dim, Biome biome, Block floor) {
		World w = new World(dim);
		if (biome != null) w.setBiome(biome);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				w.func_175656_a(new BlockPos(x, 10, z), floor.func_176223_P());
				if (dim == -1) w.func_175656_a(new BlockPos(x, 20, z), field_150348_b.func_176223_P());
			}
		// Chunk 0,0 is generated with null for the last two arguments, so the generators that run
		// here must not need them.
		GameRegistry.generateWorld(0, 0, w, null, null);
		Set<Block> found = new HashSet<>();
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 30; y++) {
					Block b = w.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					// found.add is true only the first time a flower type is met in x, z, y order,
					// so only that first block of each type is checked to sit at y 11, just above
					// the floor at 10.
					if (b instanceof BlockBFlower && found.add(b)) assertEquals(11, y);
				}
		return found;
	}

	@Test
	void generatedChunksGetTheirFlowers() {
		assertEquals(set(BlockGarlic, BlockGreenFlower, BlockUnstableFlower, BlockEarthFlower), generate(0, null, field_150349_c));
		assertEquals(set(BlockSandFlower, BlockWaterFlower), generate(0, Biomes.field_76769_d, field_150354_m));
		// Without the biome field_76769_d, the same floor yields only BlockWaterFlower, so
		// BlockSandFlower depends on that biome.
		assertEquals(set(BlockWaterFlower), generate(0, null, field_150354_m));
		assertEquals(set(BlockFireFlower, BlockWitherFlower), generate(-1, null, field_150424_aL));
		assertEquals(set(BlockEnderFlower), generate(1, null, field_150377_bs));
		assertEquals(set(), generate(1, null, field_150349_c));
		// field_150346_d yields nothing, though the fits table lets the first three flowers stand
		// on it.
		assertEquals(set(), generate(0, null, field_150346_d));
	}

	/**
	 * Returns Set<Object>, so it can equal the Block sets from generate as well as the mixed item
	 * set below; Set equality compares only the elements.
	 */
	static Set<Object> set(Object... o) {
		return new HashSet<>(Arrays.asList(o));
	}

	@Test
	void flowersBrewIntoTheirPotions() {
		ItemStack water = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bt), PotionTypes.field_185230_b);
		for (Block f : flowers) {
			// The vanilla mixing helper must give field_185233_e for a flower on this bottle; the
			// flower's potions come only from the event path below.
			assertSame(PotionTypes.field_185233_e, PotionUtils.func_185191_c(PotionHelper.func_185212_d(new ItemStack(f), water)));
			// Two flowers go in, so one is left after the brew.
			NonNullList<ItemStack> s = brew(new ItemStack(f, 2), water);
			assertTrue(cancelled);
			// The expected tag drops the first six characters of the registry path, removes
			// underscores, upper-cases the rest and puts EFFECT_ in front: a path
			// abcde_sand_flower gives EFFECT_SANDFLOWER.
			String effect = "EFFECT_" + f.getRegistryName().func_110623_a().substring(6).replace("_", "").toUpperCase();
			for (int i = 0; i < 2; i++) {
				assertSame(ItemPotion, s.get(i).func_77973_b());
				assertEquals(effect, s.get(i).func_77978_p().func_74779_i("effect"));
			}
			assertTrue(s.get(2).func_190926_b());
			assertEquals(1, s.get(3).func_190916_E());
		}
		// Not a flower: nothing brews; no bottles: the flower stays; the last flower is used up
		assertSame(water.func_77973_b(), brew(new ItemStack(Items.field_151137_ax), water).get(0).func_77973_b());
		assertFalse(cancelled);
		assertEquals(1, brew(new ItemStack(BlockFireFlower), ItemStack.field_190927_a).get(3).func_190916_E());
		assertTrue(brew(new ItemStack(BlockFireFlower), water).get(3).func_190926_b());
	}

	/**
	 * Set by every brew call from the event bus result, so it only describes the latest brew.
	 */
	static boolean cancelled;

	/** Posts PotionBrewEvent.Pre with bottles in slots 0 and 1, slot 2 empty. */
	static NonNullList<ItemStack> brew(ItemStack ingredient, ItemStack bottle) {
		// Slot 3 holds the ingredient, and slot 4 is never filled.
		NonNullList<ItemStack> s = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
		s.set(0, bottle.func_77946_l());
		s.set(1, bottle.func_77946_l());
		s.set(3, ingredient);
		// EVENT_BUS.post returns true when a handler cancels the event.
		cancelled = MinecraftForge.EVENT_BUS.post(new PotionBrewEvent.Pre(s));
		return s;
	}

	@Test
	void everyRecipeCraftsItsItem() {
		Set<Object> made = set();
		// Any recipe that is not ShapedRecipes is cast to ShapelessRecipes, so every registered
		// recipe must be one of the two.
		for (IRecipe r : CraftingManager.func_77594_a().func_77592_b()) {
			InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
			if (r instanceof ShapedRecipes) {
				ShapedRecipes s = (ShapedRecipes) r;
				for (int i = 0; i < s.field_77574_d.length; i++)
					inv.func_70299_a(i % s.field_77576_b + i / s.field_77576_b * 3, real(s.field_77574_d[i]));
			} else
				for (int i = 0; i < ((ShapelessRecipes) r).field_77579_b.size(); i++)
					inv.func_70299_a(i, real(((ShapelessRecipes) r).field_77579_b.get(i)));
			// The grid goes back through the manager, so the match must find this recipe or
			// another with the same output.
			ItemStack out = CraftingManager.func_77594_a().func_82787_a(inv, new World(0));
			assertTrue(ItemStack.func_77989_b(r.func_77571_b(), out), r.func_77571_b() + " gave " + out);
			// Duplicates collapse, so the set below lists each crafted item once; any missing or
			// extra output fails the comparison.
			made.add(out.func_77973_b());
		}
		assertEquals(set(ItemThermometer, ItemImmunityReceiver, ItemEffectPurifier, ItemVirusAnalyzer, ItemGuideBook, ItemVial,
				ItemAdvancedVial, ItemVaccineInjector, ItemVirusSprayer, ItemAntibiotic, ItemActivatedCarbon, ItemGarlicBulb,
				ItemPieceOfCloth, ItemProcessor, BioArmorHelmet, BioArmorChest, BioArmorLeggings, BioArmorBoots,
				Item.func_150898_a(BlockBacterialStation), Item.func_150898_a(BlockVaccineCreator),
				Item.func_150898_a(BlockBacterialLaboratory), Item.func_150898_a(BlockVirusLaboratory),
				Item.func_150898_a(BlockAdvancedVirusAnalyzer)), made);
	}

	/** An ingredient as a player puts it in the grid: any-metadata blocks as metadata 0. */
	static ItemStack real(ItemStack s) {
		// Metadata 32767 marks any metadata and becomes 0; the count is always 1, and an empty
		// stack comes back unchanged.
		return s.func_190926_b() ? s : new ItemStack(s.func_77973_b(), 1, s.func_77960_j() == 32767 ? 0 : s.func_77960_j());
	}
}
