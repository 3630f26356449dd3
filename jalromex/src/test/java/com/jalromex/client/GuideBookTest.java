/*
 * Tests the guide book item: using it opens a book screen on the client, and the tests then press
 * its buttons and check each redraw. A static setup loads the host on the client side and puts the
 * book in a player's main hand. shows() redraws the open screen and checks the captured font
 * output for one page, and click() presses a button by its index: 0 is Done, 1 next, 2 previous
 * and 3 to 11 the chapters. Both tests share one Minecraft instance and one player, so each test
 * opens its own screen first.
 */
package com.jalromex.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalromex.TestHost;
import com.jalromex.guis.GuiGuideBook;
import com.jalromex.items.ItemsRegistration;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

class GuideBookTest {
	static Minecraft mc;
	static EntityPlayer player;

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Side.CLIENT);
		mc = Minecraft.func_71410_x();
		World w = new World(0);
		w.func_72838_d(player = new EntityPlayer(w, "P"));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsRegistration.ItemGuideBook));
	}

	/** Updates and draws the screen; asserts it shows page p (indicator, text, arrows) and no raw key. */
	static List<String> shows(GuiScreen s, int p) {
		// The font keeps every string it draws, so this is cleared first and the checks below see
		// only this one draw.
		mc.field_71466_p.drawn.clear();
		s.func_73876_c();
		s.func_73863_a(0, 0, 0);
		List<String> d = mc.field_71466_p.drawn;
		// The indicator counts from 1 while pages count from 0, so page 0 shows "1 of 79".
		assertTrue(d.contains((p + 1) + " of 79"), d.toString());
		assertTrue(I18n.func_94522_b("book.page." + p));
		// The translated text marks paragraph breaks with "NL", which the screen draws as a blank
		// line.
		assertTrue(d.contains(I18n.func_74838_a("book.page." + p).replace("NL", "\n\n")), "page " + p);
		// Next is hidden only on the last page, 78, and previous only on page 0.
		assertEquals(p < 78, s.getButtons().get(1).field_146125_m);
		assertEquals(p > 0, s.getButtons().get(2).field_146125_m);
		ClientContentTest.noRawKey(d);
		return d;
	}

	static void click(GuiScreen s, int button) throws Exception {
		GuiButton b = s.getButtons().get(button);
		// Clicks one pixel inside the button's top-left corner, so the click falls inside that
		// button.
		s.click(b.field_146128_h + 1, b.field_146129_i + 1, 0);
	}

	@Test
	void rightClickOpensBookOnClientAndArrowsTurnAllPages() throws Exception {
		mc.func_147108_a(null);
		// Calling the item's use method directly leaves the screen closed; only the
		// Game.rightClick path below opens it.
		ItemsRegistration.ItemGuideBook.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		assertNull(mc.field_71462_r, "server pass opens nothing");
		Game.rightClick(player, EnumHand.MAIN_HAND);
		GuiScreen s = mc.field_71462_r;
		assertTrue(s instanceof GuiGuideBook);
		List<String> d = shows(s, 0);
		assertEquals(new ResourceLocation("jalromex:textures/gui/book.png"), mc.func_110434_K().bound);
		assertTrue(d.contains("Done"));
		for (int i = 1; i <= 9; i++) assertTrue(d.contains(I18n.func_74838_a("gui.button." + i)));
		// Previous on page 0 keeps the book on page 0.
		click(s, 2);
		shows(s, 0);
		for (int p = 1; p < 79; p++) {
			click(s, 1);
			shows(s, p);
		}
		// Next on the last page keeps the book on page 78.
		click(s, 1);
		shows(s, 78);
		click(s, 2);
		shows(s, 77);
	}

	@Test
	void chapterButtonsJumpAndDoneCloses() throws Exception {
		Game.rightClick(player, EnumHand.MAIN_HAND);
		GuiScreen s = mc.field_71462_r;
		// Chapter buttons 3 to 11 jump, in that order, to these pages, so the list is not sorted.
		int[] pages = {1, 9, 30, 49, 66, 71, 76, 77, 62};
		for (int i = 0; i < 9; i++) {
			click(s, 3 + i);
			shows(s, pages[i]);
		}
		// Button 0 is Done; the screen closes and none is left open.
		click(s, 0);
		assertNull(mc.field_71462_r);
	}
}
