package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

/** The play screen's left soft key opens its menu, whose entries, chosen with the keys, open the settings forms. */
public class WorldMenuTest {
	static void key(int keyCode) {
		GameScreen2.instance.keyPressed(keyCode);
		for (int i = 0; i < 3; i++) {
			GameScreen2.instance.tick();
		}
	}

	@Test
	public void theMenuOpensTheChosenForm() throws Exception {
		Suite.start();
		FightTest.enter();
		assertSame(World.getInstance(), GameScreen2.currentScreen);
		GameScreen2.activeMenu = null;
		GameScreen2.gameState.visible = false;
		key(-6);
		ItemListScreen list = GameScreen2.gameState;
		assertTrue(list.visible);
		assertEquals(12, list.items.size());
		assertSame(World.getInstance(), ((MenuItem) list.items.elementAt(0)).listener);
		assertSame(SettingsHandler.getInstance(), ((MenuItem) list.items.elementAt(11)).listener);

		// the second entry: the options form
		key(-4);
		key(-5);
		assertFalse(list.visible);
		// its eleven fields
		assertEquals(11, ((Form) Suite.shown(Form.class)).size());
	}
}
