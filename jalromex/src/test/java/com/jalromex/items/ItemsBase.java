/*
 * Loads the mod once on the server side for the item tests and gives each test a new World in the
 * static field world. The helpers all work in that world: player places a named player, hold puts
 * a new stack in the main hand, and click right-clicks it through host.Game. The others read back
 * the indicator capability, the stack's tag, its tooltip and chat lines. Each test must call
 * player before the other helpers, so that it works in the current world.
 */
package com.jalromex.items;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import com.jalromex.TestHost;
import com.jalromex.armor.BionisationArmor;
import com.jalromex.extended.IIndicator;
import com.jalromex.extended.IndicatorProvider;
import com.jalromex.utils.Utils;

import host.Game;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Mod loaded on a dedicated server; helpers for the item tests. */
abstract class ItemsBase {
	/**
	 * The field is static so the static helpers can reach it. Renewing it before each test keeps
	 * one test's entities out of the next.
	 */
	static World world;

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.SERVER);
	}

	@BeforeEach
	void newWorld() {
		world = new World(0);
	}

	/**
	 * The name comes from x, so players made at the same x share both name and position, as
	 * several tests do on purpose.
	 */
	static EntityPlayer player(double x) {
		EntityPlayer p = new EntityPlayer(world, "P" + x);
		p.func_70107_b(x, 64, 0);
		world.func_72838_d(p);
		return p;
	}

	static IIndicator cap(EntityPlayer p) {
		return p.getCapability(IndicatorProvider.INDICATOR_CAP, null);
	}

	static ItemStack hold(EntityPlayer p, Item item) {
		ItemStack s = new ItemStack(item);
		p.func_184611_a(EnumHand.MAIN_HAND, s);
		return s;
	}

	static ItemStack click(EntityPlayer p) {
		// Returns the stack that the right-click result carries, which the tests treat as the item
		// after use.
		return Game.rightClick(p, EnumHand.MAIN_HAND).func_188398_b();
	}

	static NBTTagCompound tag(ItemStack s) {
		return Utils.getOrCreateNbtData(s);
	}

	static List<String> tip(ItemStack s) {
		return s.func_82840_a(null, false);
	}

	/**
	 * fromEnd 1 is the newest line and 2 the one before it. The list must hold at least fromEnd
	 * lines.
	 */
	static String chat(EntityPlayer p, int fromEnd) {
		return p.chatLines.get(p.chatLines.size() - fromEnd).func_150260_c();
	}

	static void bioArmor(EntityPlayer p) {
		// Index i takes set[i], so slot 0 gets the boots, 1 the leggings, 2 the chest and 3 the
		// helmet.
		Item[] set = {BionisationArmor.BioArmorBoots, BionisationArmor.BioArmorLeggings, BionisationArmor.BioArmorChest, BionisationArmor.BioArmorHelmet};
		for (int i = 0; i < 4; i++)
			p.field_71071_by.field_70460_b.set(i, new ItemStack(set[i]));
	}
}
