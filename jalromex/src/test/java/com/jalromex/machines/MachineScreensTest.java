/*
 * Loads the mod on the client side and, for each of five machines, sets its block in a new world,
 * right-clicks it, and checks that the player's open container and the current screen are the
 * classes named after the machine. It then draws the screen and checks the texture left bound and
 * the strings the font drew. Before drawing the analyzer, it fills the analyzer's slots and runs
 * 601 ticks, so that its progress reads 50% while the others read 0%.
 */
package com.jalromex.machines;

import static org.junit.jupiter.api.Assertions.*;

import com.jalromex.TestHost;
import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.utils.Utils;

import java.util.Arrays;

import host.Game;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

/** On a client: right-clicking each machine opens its container and its screen, which draws its texture, name and progress. */
class MachineScreensTest {

	@Test
	void eachMachineOpensItsScreen() throws Exception {
		TestHost.load(Side.CLIENT);
		World world = new World(0);
		EntityPlayer player = new EntityPlayer(world, "p");
		Minecraft mc = Minecraft.func_71410_x();
		// Each name, with spaces removed, is the suffix of the Block field, the Container class
		// and the Gui class. In lower case with underscores it is the texture file name, and as
		// written it is the drawn title.
		String[] names = { "Bacterial Station", "Vaccine Creator", "Bacterial Laboratory", "Virus Laboratory", "Advanced Virus Analyzer" };
		for (int i = 0; i < 5; i++) {
			String n = names[i].replace(" ", "");
			BlockPos pos = new BlockPos(i, 64, 0);
			world.func_175656_a(pos, ((Block) BlocksRegistration.class.getField("Block" + n).get(null)).func_176223_P());
			// The block is set straight into the world, so this click only opens it.
			Game.rightClickBlock(player, pos, EnumHand.MAIN_HAND, EnumFacing.UP);
			assertSame(Class.forName("com.jalromex.containers.Container" + n), player.field_71070_bA.getClass());
			assertSame(Class.forName("com.jalromex.guis.Gui" + n), mc.field_71462_r.getClass());
			if (i == 4) { // the analyzer running, 601 of 1200 ticks: 50% and the fuel bar
				IInventory te = (IInventory) world.func_175625_s(pos);
				ItemStack potion = new ItemStack(ItemsRegistration.ItemVirusPotion);
				Utils.getOrCreateNbtData(potion).func_74778_a("effect", "EFFECT_ZOMBIEVIRUS");
				te.func_70299_a(0, new ItemStack(ItemsRegistration.ItemVirusSprayer));
				te.func_70299_a(1, potion);
				// The sprayer goes in slot 0, the potion in 1 and the fuel in 3, the slots
				// MachinesTest also uses.
				te.func_70299_a(3, new ItemStack(Items.field_151044_h));
				Game.tick(world, 601);
			}
			// Clearing the list first leaves only the strings drawn by this screen for the
			// comparison.
			mc.field_71466_p.drawn.clear();
			mc.field_71462_r.func_73863_a(0, 0, 0);
			assertEquals("jalromex:textures/gui/gui_" + names[i].toLowerCase().replace(' ', '_') + ".png", mc.func_110434_K().bound.toString());
			assertEquals(Arrays.asList(names[i], "Inventory", "Progress: " + (i == 4 ? 50 : 0) + "%"), mc.field_71466_p.drawn);
		}
	}
}
