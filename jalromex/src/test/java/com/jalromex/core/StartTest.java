/*
 * Loads the mod once on the server side through TestHost, after deleting any config left by an
 * earlier run so the load writes a fresh one. The first test then checks what the load produced:
 * the registered items, blocks, tile entity and enchantments, the capabilities, the GUI handler,
 * the event handlers, the world generator, the recipes and the config file. The second test skips
 * the launcher and builds a Configuration from a hand-written file, then runs Config.init to show
 * that out-of-range values are pulled back into range.
 */
package com.jalromex.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.armor.BionisationArmor;
import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.events.EffectsEventHandler;
import com.jalromex.events.TemperatureEventHandler;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.extended.MobCapProvider;
import com.jalromex.guis.GuiHandler;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.tileentities.TileEntityVirusLaboratory;
import com.jalromex.worldgen.WorldGenerator;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** The mod starts on a dedicated server as the launcher loads it. */
public class StartTest {

	@BeforeAll
	static void load() throws Exception {
		// Deleting first means the file read at the end of the first test is the one this load
		// wrote, with its own values. delete returns false, without throwing, when there is no
		// file.
		new File("target/run-SERVER/config/jalromex.cfg").delete();
		TestHost.load(Side.SERVER);
	}

	@Test
	void registersEverythingAndWritesTheConfig() throws Exception {
		// Each assertSame requires the object held in the mod's static field to be the very
		// instance the game resolves for that name or ID, not an equal copy.
		assertSame(ItemsRegistration.ItemVirusSprayer, Item.func_111206_d("jalromex:item_virus_sprayer"));
		assertSame(BlocksRegistration.BlockWaterFlower, Block.func_149634_a(Item.func_150898_a(BlocksRegistration.BlockWaterFlower)));
		assertSame(BionisationArmor.BioArmorBoots, Item.func_111206_d("jalromex:armor_bio_boots"));
		assertSame(TileEntityVirusLaboratory.class, TileEntity.registered.get(new ResourceLocation("jalromex:block_virus_laboratory")));
		// IDs 100 and 101 must match what the written config holds, checked by the last two
		// assertions of this test.
		assertSame(ServerProxy.ench_vamp, Enchantment.field_185264_b.func_148754_a(100));
		assertSame(ServerProxy.ench_def, Enchantment.field_185264_b.func_148754_a(101));
		assertEquals("enchantment.enchantment_immunity_vampirism.name", ServerProxy.ench_vamp.func_77320_a());
		assertNotNull(IndicatorProvider.INDICATOR_CAP);
		assertNotNull(MobCapProvider.MOB_CAP);
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Jalromex.INSTANCE) instanceof GuiHandler);
		assertTrue(MinecraftForge.EVENT_BUS.handlers.stream().anyMatch(h -> h instanceof EffectsEventHandler));
		assertTrue(MinecraftForge.EVENT_BUS.handlers.stream().anyMatch(h -> h instanceof TemperatureEventHandler));
		assertTrue(GameRegistry.worldGenerators.stream().anyMatch(g -> g instanceof WorldGenerator));
		// This is a lower bound, so more recipes can be added without failing the test.
		assertTrue(CraftingManager.func_77594_a().func_77592_b().size() >= 23);
		String cfg = new String(Files.readAllBytes(Launcher.configFile.toPath()), StandardCharsets.UTF_8);
		// The whole config text is the failure message, so a missing key shows what was written
		// instead.
		assertTrue(cfg.contains("I:Enchantments_vamp=100"), cfg);
		assertTrue(cfg.contains("I:Enchantments_defence=101"), cfg);
	}

	@Test
	void configValuesOutOfRangeAreHeldToIt() throws Exception {
		File file = new File("target/run-SERVER/config/range.cfg");
		Files.write(file.toPath(), "Enchantments {\n    I:Enchantments_vamp=5000\n    I:Enchantments_defence=-3\n}\n".getBytes(StandardCharsets.UTF_8));
		// Replacing the static Jalromex.config makes Config.init read this file instead of the
		// launcher's one. The replacement is left in place afterwards.
		Jalromex.config = new Configuration(file, Reference.VERSION, true);
		Config.init();
		// 5000 comes back as 1000 and -3 as 0, so an ID above the top is set to 1000 and one below
		// the bottom is set to 0.
		assertEquals(1000, Config.enchantImmunityVampID);
		assertEquals(0, Config.enchantImmunityDefenceID);
	}
}
