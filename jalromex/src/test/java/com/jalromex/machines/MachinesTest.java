/*
 * Drives the five machines on a dedicated server through their containers, their tile entities and
 * their hopper handlers. Inputs are built with vial, advVial and tag. open places a machine by
 * hand and opens it, and run feeds it from the inventory, fuels it, waits the 1200 ticks a recipe
 * takes and collects the output and the used sample. place sets a machine straight into a world
 * with its slots filled. The other tests use it to check refused inputs, creative speed, save and
 * load, hopper sides, drops on breaking and light while burning. A single shared world holds every
 * machine, each at its own x.
 */
package com.jalromex.machines;

import static org.junit.jupiter.api.Assertions.*;

import com.jalromex.TestHost;
import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.containers.*;
import com.jalromex.effects.EnumEffects;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.recipes.MachineRecipeManager;
import com.jalromex.tileentities.TileEntityVaccineCreator;
import com.jalromex.utils.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import host.Game;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.*;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The five machines on a dedicated server: from the placed block to the output, and their rules. */
class MachinesTest {
	static final EnumEffects FISH = EnumEffects.EFFECT_FISHBACTERIUM, ZOMBIE = EnumEffects.EFFECT_ZOMBIEVIRUS;
	/**
	 * Made once in load and shared by every test here, so machines and entities from earlier tests
	 * stay in it.
	 */
	static World world;
	/**
	 * The next free x for a machine. Both open and place take it and step it on, so no two
	 * machines share a position.
	 */
	static int x;
	/**
	 * A new player before each test, added to the world only by the test that needs it to tick.
	 */
	EntityPlayer player;

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.SERVER);
		world = new World(0);
	}

	@BeforeEach
	void newPlayer() {
		player = new EntityPlayer(world, "p");
	}

	/** A vial's sample of one bacterium, as ItemVial writes it. */
	static ItemStack vial(EnumEffects e) {
		// The array is as long as Utils.bacteria, with e's ordinal at e's index there and 0
		// everywhere else. e must be one of Utils.bacteria; otherwise indexOf gives -1 and the
		// store throws.
		int[] a = new int[Utils.bacteria.length];
		a[Arrays.asList(Utils.bacteria).indexOf(e)] = e.ordinal();
		ItemStack s = new ItemStack(ItemsRegistration.ItemVial);
		Utils.getOrCreateNbtData(s).func_74783_a("effects", a);
		return s;
	}

	/** An advanced vial the infected player samples with. */
	ItemStack advVial(EnumEffects e) {
		// The effect stays on the test's player afterwards, so later vials taken in the same test
		// sample it too.
		player.getCapability(IndicatorProvider.INDICATOR_CAP, null).addEffect(e);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsRegistration.ItemAdvancedVial));
		return Game.rightClick(player, EnumHand.MAIN_HAND).func_188398_b();
	}

	static ItemStack tag(Item i, String k, String v) {
		ItemStack s = new ItemStack(i);
		Utils.getOrCreateNbtData(s).func_74778_a(k, v);
		return s;
	}

	static ItemStack st(Item i) {
		return new ItemStack(i);
	}

	/** Places the machine by hand and right-clicks it open. */
	Container open(Block b, Class<?> c) {
		BlockPos pos = new BlockPos(x++, 64, 0);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(b));
		// Both clicks target the same position with the block in hand: the first places the block
		// and the second opens it.
		Game.rightClickBlock(player, pos, EnumHand.MAIN_HAND, EnumFacing.UP);
		Game.rightClickBlock(player, pos, EnumHand.MAIN_HAND, EnumFacing.UP);
		// The check fails unless class c is open, so a wrong container is caught before any input
		// goes in.
		assertSame(c, player.field_71070_bA.getClass());
		return player.field_71070_bA;
	}

	/**
	 * Shift-clicks in[i] to slot i and coal to the fuel slot, runs 1200 ticks, takes the output by
	 * hand (reported) and the used sample by shift-click; returns the output.
	 */
	ItemStack run(Container c, ItemStack... in) {
		// copyOf pads the inputs to four entries with nulls, so omitted inputs stay empty, and
		// entry 3 is always coal in the fuel slot.
		ItemStack[] all = Arrays.copyOf(in, 4);
		all[3] = st(Items.field_151044_h);
		for (int i = 0; i < 4; i++)
			if (all[i] != null) {
				Item item = all[i].func_77973_b();
				// Each input is put in inventory slot 9 and shift-clicked from container slot 6.
				// The assert then checks that it landed in machine slot i, so a recipe input the
				// container misroutes fails here.
				player.field_71071_by.field_70462_a.set(9, all[i]);
				c.func_184996_a(6, 0, ClickType.QUICK_MOVE, player);
				assertSame(item, c.func_75139_a(i).func_75211_c().func_77973_b(), "slot " + i);
			}
		// Output slot 5 is still empty at tick 1199 and is filled at tick 1200, so a run takes
		// exactly 1200 ticks.
		Game.tick(world, 1199);
		assertFalse(c.func_75139_a(5).func_75216_d());
		Game.tick(world, 1);
		c.func_184996_a(5, 0, ClickType.PICKUP, player);
		ItemStack out = player.field_71071_by.func_70445_o();
		// Taking the output with a pickup click counts once in the player's stat for that item.
		assertEquals(1, player.stats.get(StatList.func_188060_a(out.func_77973_b())));
		// Slot 4 holds the used sample. Shift-clicking moves it back to the inventory, and its
		// effects read as an empty array.
		ItemStack used = c.func_184996_a(4, 0, ClickType.QUICK_MOVE, player);
		assertFalse(c.func_75139_a(4).func_75216_d());
		assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(s -> ItemStack.func_77989_b(s, used)));
		assertEquals(0, Utils.getOrCreateNbtData(used).func_74759_k("effects").length);
		return out;
	}

	/**
	 * Sets the block into w without a player and fills the tile entity's slots in order, skipping
	 * nulls.
	 */
	static IInventory place(World w, Block b, ItemStack... slots) {
		BlockPos pos = new BlockPos(x++, 64, 0);
		w.func_175656_a(pos, b.func_176223_P());
		IInventory te = (IInventory) w.func_175625_s(pos);
		for (int i = 0; i < slots.length; i++)
			if (slots[i] != null) te.func_70299_a(i, slots[i]);
		return te;
	}

	@Test
	void bacterialStation() {
		Container c = open(BlocksRegistration.BlockBacterialStation, ContainerBacterialStation.class);
		ItemStack out = run(c, vial(FISH), st(ItemsRegistration.ItemVaccineInjector), tag(ItemsRegistration.ItemBacterialPotion, "effect", FISH.toString()));
		// The output's cure names the sampled bacterium, and slot 2, the matching potion, is used
		// up.
		assertEquals(FISH.toString(), out.func_77978_p().func_74779_i("cure"));
		assertFalse(c.func_75139_a(2).func_75216_d());
	}

	@Test
	void vaccineCreator() {
		Container c = open(BlocksRegistration.BlockVaccineCreator, ContainerVaccineCreator.class);
		NBTTagCompound t = run(c, advVial(ZOMBIE), st(ItemsRegistration.ItemVaccineInjector), tag(ItemsRegistration.ItemBloodVial, "mob", "Zombie")).func_77978_p();
		// A zombie virus sample with zombie blood gives cure ZOMBIE and stab "Stable". In
		// recipeRules, skeleton blood gives "Unstable".
		assertEquals(ZOMBIE + "Stable", t.func_74779_i("cure") + t.func_74779_i("stab"));
		assertFalse(c.func_75139_a(2).func_75216_d());
	}

	@Test
	void bacterialLaboratory() {
		Container c = open(BlocksRegistration.BlockBacterialLaboratory, ContainerBacterialLaboratory.class);
		// Two stacked items go in slot 1 and one is left afterwards, so each run takes a single
		// item.
		ItemStack out = run(c, vial(FISH), new ItemStack(Items.field_151069_bo, 2));
		assertEquals(ItemsRegistration.ItemBacterialPotion, out.func_77973_b());
		assertEquals(FISH.toString(), out.func_77978_p().func_74779_i("effect"));
		assertEquals(1, c.func_75139_a(1).func_75211_c().func_190916_E());
	}

	@Test
	void virusLaboratory() {
		Container c = open(BlocksRegistration.BlockVirusLaboratory, ContainerVirusLaboratory.class);
		ItemStack out = run(c, advVial(ZOMBIE), st(Items.field_151069_bo));
		assertEquals(ItemsRegistration.ItemVirusPotion, out.func_77973_b());
		assertEquals(ZOMBIE.toString(), out.func_77978_p().func_74779_i("effect"));
	}

	@Test
	void advancedVirusAnalyzer() {
		Container c = open(BlocksRegistration.BlockAdvancedVirusAnalyzer, ContainerAdvancedVirusAnalyzer.class);
		ItemStack sprayer = st(ItemsRegistration.ItemVirusSprayer);
		Utils.getOrCreateNbtData(sprayer).func_74783_a("viruses", new int[] { 4 });
		ItemStack out = run(c, sprayer, tag(ItemsRegistration.ItemVirusPotion, "effect", ZOMBIE.toString()));
		// Gene 13 is appended after the sprayer's existing 4. The stack run moved out of slot 4,
		// the first non-empty one in the inventory, is Items.field_151069_bo.
		assertArrayEquals(new int[] { 4, 13 }, out.func_77978_p().func_74759_k("viruses"));
		assertSame(Items.field_151069_bo, player.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b()).findFirst().get().func_77973_b());
	}

	/** With a wrong input, a full output or no fuel the machine keeps every slot as it was. */
	void unused(Block b, ItemStack... slots) {
		// Each slot is copied before placing, so the originals stay unchanged to compare against.
		// All six slots must match after 1200 ticks, with slots not given expected to be empty.
		IInventory te = place(world, b, Arrays.stream(slots).map(s -> s == null ? null : s.func_77946_l()).toArray(ItemStack[]::new));
		Game.tick(world, 1200);
		for (int i = 0; i < 6; i++)
			assertTrue(ItemStack.func_77989_b(i < slots.length && slots[i] != null ? slots[i] : ItemStack.field_190927_a, te.func_70301_a(i)), b + " slot " + i);
	}

	@Test
	void recipeRules() {
		// inj carries an empty cure; the fish potion and the zombie sample are shared by several
		// of the cases below.
		ItemStack inj = tag(ItemsRegistration.ItemVaccineInjector, "cure", ""), coal = st(Items.field_151044_h), bottle = st(Items.field_151069_bo);
		ItemStack fishPotion = tag(ItemsRegistration.ItemBacterialPotion, "effect", FISH.toString()), zombie = advVial(ZOMBIE);
		Block station = BlocksRegistration.BlockBacterialStation, vaccine = BlocksRegistration.BlockVaccineCreator;
		// The potion's bacterium does not match the vial's.
		unused(station, vial(FISH), inj, tag(ItemsRegistration.ItemBacterialPotion, "effect", "EFFECT_BLINDBACTERIUM"), coal);
		// An injector that already holds a cure is refused.
		unused(station, vial(FISH), tag(ItemsRegistration.ItemVaccineInjector, "cure", FISH.toString()), fishPotion, coal);
		// There is no fuel.
		unused(station, vial(FISH), inj, fishPotion);
		// Output slot 5 is already occupied.
		unused(station, vial(FISH), inj, fishPotion, coal, null, inj);
		// The advanced vial holds no sample.
		unused(vaccine, st(ItemsRegistration.ItemAdvancedVial), inj, st(ItemsRegistration.ItemBloodVial), coal);
		// Items.field_151069_bo takes the place of the blood vial.
		unused(vaccine, zombie, inj, bottle, coal);
		// A virus sample is put in the bacterial laboratory.
		unused(BlocksRegistration.BlockBacterialLaboratory, zombie, bottle, null, coal);
		// Output slot 4 of the slots passed is already occupied.
		unused(BlocksRegistration.BlockBacterialLaboratory, vial(FISH), bottle, null, coal, bottle);
		// A bacterial sample is put in the virus laboratory.
		unused(BlocksRegistration.BlockVirusLaboratory, vial(FISH), bottle, null, coal);
		ItemStack sprayer = st(ItemsRegistration.ItemVirusSprayer);
		// A bacterial potion is given to the analyzer, and then a virus potion carrying a
		// bacterium.
		unused(BlocksRegistration.BlockAdvancedVirusAnalyzer, sprayer, fishPotion, null, coal);
		unused(BlocksRegistration.BlockAdvancedVirusAnalyzer, sprayer, tag(ItemsRegistration.ItemVirusPotion, "effect", FISH.toString()), null, coal);
		// Called on the recipe manager directly: blood from a different mob than the virus gives
		// an unstable vaccine.
		ItemStack vac = MachineRecipeManager.getInstance().getVaccineCreatorOutput(zombie, inj, tag(ItemsRegistration.ItemBloodVial, "mob", "Skeleton"));
		assertEquals("Unstable", vac.func_77978_p().func_74779_i("stab"));
	}

	/** The player in the world listens to the machine it opened; its server tick makes a creative player's machine instant. */
	@Test
	void creativePlayerRunsAtOnce() {
		player.field_71075_bZ.field_75098_d = true;
		world.func_72838_d(player);
		Container c = open(BlocksRegistration.BlockVirusLaboratory, ContainerVirusLaboratory.class);
		c.func_75139_a(0).func_75215_d(advVial(ZOMBIE));
		c.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151069_bo, 2));
		c.func_75139_a(3).func_75215_d(st(Items.field_151044_h));
		// One server tick with the creative player in the world already fills the output slot.
		Game.tick(world, 1);
		assertTrue(c.func_75139_a(5).func_75216_d());
		// Clearing the output and used slots lets a second run start under the same conditions.
		c.func_75139_a(5).func_75215_d(ItemStack.field_190927_a);
		c.func_75139_a(4).func_75215_d(ItemStack.field_190927_a);
		player.field_71075_bZ.field_75098_d = false;
		c.func_75139_a(0).func_75215_d(advVial(ZOMBIE));
		Game.tick(world, 1);
		player.func_70106_y();
		// Out of creative mode, the same single tick leaves the output empty.
		assertFalse(c.func_75139_a(5).func_75216_d());
	}

	@Test
	void stateSurvivesSaveAndLoad() {
		IInventory te = place(world, BlocksRegistration.BlockVaccineCreator, advVial(ZOMBIE), st(ItemsRegistration.ItemVaccineInjector),
				tag(ItemsRegistration.ItemBloodVial, "mob", "Zombie"), new ItemStack(Items.field_151044_h, 2));
		// 100 ticks into the run, the state is written to NBT and read back as a new tile entity.
		Game.tick(world, 100);
		TileEntity t = (TileEntity) te, loaded = TileEntity.func_190200_a(world, t.func_189515_b(new NBTTagCompound()));
		assertSame(TileEntityVaccineCreator.class, loaded.getClass());
		IInventory inv = (IInventory) loaded;
		// Field 1 is the burn time of the fuel in slot 3 (not of the injector in slot 1).
		assertArrayEquals(new int[] { 1501, 1600, 100, 1200 }, IntStream.range(0, 4).map(inv::func_174887_a_).toArray());
		// The loaded copy takes the original's place, so the following ticks run on it. Fields 2
		// and 3 read 100 of 1200, so 1099 more ticks leave the output empty and the 1100th fills
		// it.
		world.func_175690_a(t.func_174877_v(), loaded);
		Game.tick(world, 1099);
		assertTrue(inv.func_70301_a(5).func_190926_b());
		Game.tick(world, 1);
		assertEquals("Stable", inv.func_70301_a(5).func_77978_p().func_74779_i("stab"));
	}

	@Test
	void hoppersReachInputsFuelAndOutputs() {
		TileEntity te = (TileEntity) place(world, BlocksRegistration.BlockBacterialLaboratory);
		IItemHandler top = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP),
				side = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH),
				bottom = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
		// From above, handler slots 0 and 1 take the two inputs.
		assertTrue(top.insertItem(0, vial(FISH), false).func_190926_b());
		assertTrue(top.insertItem(1, st(Items.field_151069_bo), false).func_190926_b());
		// From the side, the vial is handed back as a non-empty remainder while the fuel goes in.
		// From below, nothing can be inserted.
		assertFalse(side.insertItem(0, vial(FISH), false).func_190926_b());
		assertTrue(side.insertItem(0, st(Items.field_151044_h), false).func_190926_b());
		assertFalse(bottom.insertItem(0, vial(FISH), false).func_190926_b());
		Game.tick(world, 1200);
		// From below, handler slot 1 gives the potion output and slot 0 the used vial, and the
		// last check finds the machine's inventory emptied by these two extractions.
		assertSame(ItemsRegistration.ItemBacterialPotion, bottom.extractItem(1, 1, false).func_77973_b());
		assertSame(ItemsRegistration.ItemVial, bottom.extractItem(0, 1, false).func_77973_b());
		assertTrue(((IInventory) te).func_191420_l());
	}

	@Test
	void breakingDropsTheContents() {
		TileEntity te = (TileEntity) place(world, BlocksRegistration.BlockAdvancedVirusAnalyzer, st(ItemsRegistration.ItemVirusSprayer),
				st(ItemsRegistration.ItemVirusPotion), null, st(Items.field_151044_h));
		// Breaking drops each stored stack as an item entity in the world and removes the tile
		// entity from its position.
		Game.breakBlock(player, te.func_174877_v());
		List<Item> drops = world.field_72996_f.stream().filter(e -> e instanceof EntityItem)
				.map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
		assertTrue(drops.containsAll(Arrays.asList(ItemsRegistration.ItemVirusSprayer, ItemsRegistration.ItemVirusPotion, Items.field_151044_h)), drops.toString());
		assertNull(world.func_175625_s(te.func_174877_v()));
	}

	@Test
	void aRunningMachineGivesLight() {
		// A world of its own for this machine, apart from the shared one.
		World w = new World(0);
		Block b = BlocksRegistration.BlockBacterialLaboratory;
		TileEntity te = (TileEntity) place(w, b, vial(FISH), st(Items.field_151069_bo), null, st(Items.field_151055_y));
		IBlockState s = w.func_180495_p(te.func_174877_v());
		Game.tick(w, 1);
		// After one tick, with Items.field_151055_y burning as fuel, the light value is 13; after
		// the fuel is spent it is back to 0.
		assertEquals(13, b.func_149750_m(s));
		Game.tick(w, 100); // the stick's 100 ticks are over
		assertEquals(0, b.func_149750_m(s));
	}
}
