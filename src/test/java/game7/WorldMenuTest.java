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
		javax.microedition.lcdui.Displayable before = javax.microedition.lcdui.Display.getDisplay(Suite.start()).getCurrent();
		ServerListTest.twoServers(1);
		FightTest.enter();
		SettingsFormsTest.emptyStore();
		OptionsScreen.cinitclone();
		assertSame(World.getInstance(), GameScreen2.currentScreen);
		GameScreen2.activeMenu = null;
		GameScreen2.gameState.visible = false;
		key(-6);
		ItemListScreen list = GameScreen2.gameState;
		assertTrue(list.visible);
		assertEquals(14, list.items.size());
		assertSame(World.getInstance(), ((MenuItem) list.items.elementAt(0)).listener);
		assertSame(SettingsHandler.getInstance(), ((MenuItem) list.items.elementAt(12)).listener);

		// the second entry: the options form
		key(-4);
		key(-5);
		assertFalse(list.visible);
		// its eleven fields
		assertEquals(11, ((Form) Suite.shown(Form.class, before)).size());
	}

	@Test
	public void theListsLeftSoftKeyChoosesTheEntryAsTheCentreKeyDoes() throws Exception {
		javax.microedition.lcdui.Displayable before = javax.microedition.lcdui.Display.getDisplay(Suite.start()).getCurrent();
		ServerListTest.twoServers(1);
		FightTest.enter();
		SettingsFormsTest.emptyStore();
		OptionsScreen.cinitclone();
		GameScreen2.activeMenu = null;
		GameScreen2.gameState.visible = false;
		key(-6);
		key(-4);
		key(-6);
		assertFalse(GameScreen2.gameState.visible);
		assertEquals(11, ((Form) Suite.shown(Form.class, before)).size());
	}

	static void choose(int entry) {
		for (int i = 0; i < entry; i++) {
			key(-4);
		}
		key(-5);
	}

	@Test
	public void theTenthEntryListsTheAutomaticPlaysTasksAndTheOneChosenRuns() throws Exception {
		Suite.start();
		FightTest.enter();
		GameScreen2.activeMenu = null;
		key(-6);
		choose(9);
		assertEquals(19, GameScreen2.gameState.items.size());
		choose(12);
		assertTrue(TaskManager.currentTask instanceof SessionWatcher);
		TaskManager.reset();

		// a task that finds the player where it cannot take part ends on its first frame
		Play.screen().onPacket(Play.packet(127, 9, 0, 0));
		key(-6);
		choose(9);
		choose(8);
		lib.Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertFalse(TaskManager.isActive());
	}

	/** Answers the question open with text typed on the keys (the clear key first for what it shows), and gives what the handler keeps. */
	static int answer(String text) {
		while (GameScreen2.uiState.label.getText().length() > 0) {
			key(-8);
		}
		for (char c : text.toCharArray()) {
			key(c);
		}
		key(-5);
		return SettingsHandler.level;
	}

	@Test
	public void theLastEntryAsksForTheLevelWhichIsKeptOnlyWithinItsRange() throws Exception {
		ServerListTest.twoServers(1);
		FightTest.enter();
		GameScreen2.activeMenu = null;
		SettingsHandler.level = 5;
		// left from the first entry wraps round to the last
		key(-6);
		key(-3);
		key(-5);
		assertSame(GameScreen2.uiState, GameScreen2.activeMenu);
		assertEquals("5", GameScreen2.uiState.label.getText());
		assertEquals(12, answer("12"));
		assertEquals(null, GameScreen2.activeMenu);

		SettingsHandler.getInstance().notify(3, null);
		assertEquals(12, answer("99999999"));
		SettingsHandler.getInstance().notify(3, null);
		assertEquals(12, answer("x"));
		SettingsHandler.getInstance().notify(3, null);
		assertEquals(-1, answer("-1"));
	}

	@Test
	public void theWorldMapsLeftKeyTravelsToThePlaceChosen() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		// the map's images are hidden resources, so it is not shown: its cursor's place is set as its keys leave it
		MapScreen map = MapScreen.getInstance();
		java.lang.reflect.Field chosen = MapScreen.class.getDeclaredField("selectedIndex");
		chosen.setAccessible(true);
		chosen.setInt(null, 2);
		map.left.fire();
		Play.skipTo(in, -126);
		assertEquals(2, in.readByte());
		Play.close(server);
	}
}
