package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

/** The game menu's screens: each is shown by the canvas's scene, moves on and is painted. */
public class GameMenuTest {
	private final SessionTest session = new SessionTest();

	@After
	public void close() throws Exception {
		session.close();
	}

	private static int mapCursor(String axis) throws Exception {
		java.lang.reflect.Field f = MapScreen.class.getDeclaredField("mapCursor" + axis);
		f.setAccessible(true);
		return f.getInt(null);
	}

	private GameScene showUpdateAndPaint(int action, Class type) throws Exception {
		Suite.start();
		GameScene scene = GameCanvas2.getInstance();
		scene.current();
		// the game menu made at login
		session.listen();
		session.logIn();
		AutoPlayTest.choose(action);
		assertTrue(type.isInstance(scene.screen));
		scene.update();
		scene.paint(Image.createImage(176, 208).getGraphics());
		return scene;
	}

	@Test
	public void theGameMenuShownTakesTheKeysItsChoiceGoesRoundFireChoosesTheEntryTheRightSoftKeyClosesIt() throws Exception {
		Suite.start();
		GameScene scene = GameCanvas2.getInstance();
		scene.current();
		// the game menu made at login, over the login screen (its password field focused), and again at the next login
		session.listen();
		session.logIn();
		InputField password = (InputField) lib.Forms.get(scene.screen, "passwordField");
		assertTrue(password.focused);
		MenuScreen2 menu = GameScreen.mainMenu;
		LoginTest.press(-1);
		assertEquals(menu.items.size() - 1, menu.selectedIndex);
		// the login screen under it takes none of the keys
		assertTrue(password.focused);
		LoginTest.press(-2);
		assertEquals(0, menu.selectedIndex);
		boolean reconnect = Connection.autoReconnect;
		AutoPlayTest.choose(9017);
		assertEquals(!reconnect, Connection.autoReconnect);
		assertFalse(menu.wrapped);
		session.logIn();
		LoginTest.press(-7);
		assertFalse(GameScreen.mainMenu.wrapped);
		assertEquals(!reconnect, Connection.autoReconnect);
		Connection.autoReconnect = reconnect;
	}

	@Test
	public void worldMapsCursorFollowsTheArrows() throws Exception {
		GameScene scene = showUpdateAndPaint(9012, MapScreen.class);
		int x = mapCursor("X");
		int y = mapCursor("Y");
		scene.onKeyPressed(-1);
		scene.update();
		assertEquals(y - 4, mapCursor("Y"));
		scene.onKeyPressed(-3);
		scene.update();
		assertEquals(x - 4, mapCursor("X"));
		scene.update();
		assertEquals(x - 4, mapCursor("X"));
	}

	@Test
	public void menuScreen() throws Exception {
		GameScene scene = showUpdateAndPaint(9013, MenuScreen.class);
		// the look button steps through the row's looks (StringTable's two rows of four), wrapping
		StringTable.initStrings();
		java.lang.reflect.Field column = MenuScreen.class.getDeclaredField("column");
		column.setAccessible(true);
		int start = column.getInt(null);
		for (int i = 1; i <= 4; i++) {
			((MenuScreen) scene.screen).sendIndexed(8003, null);
			assertEquals((start + i) % 4, column.getInt(null));
		}
	}

	@Test
	public void closingAChatTabListsTheOthers() throws Exception {
		GameCanvas.getInstance();
		StringTable.initStrings();
		// the game menu made at login
		session.listen();
		session.logIn();
		// the chat's four tabs, each titled and headed from StringTable's lists
		MessageLog tab = (MessageLog) MenuModel.getInstance().items.elementAt(3);
		GameScreen.mainMenu.sendIndexed(1000, tab);
		assertEquals(3, MenuModel.getInstance().items.size());
		// the three tabs left, then the two entries after them
		assertEquals(5, GameScreen.mainMenu.items.size());
	}

	@Test
	public void listMenu() throws Exception {
		showUpdateAndPaint(9014, ListMenu.class);
	}
}
