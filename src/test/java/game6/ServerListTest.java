package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	@Test
	public void theServerListIsDrawnOnTheScreensHeightOnTheBackdropItDrewAtRandomTheTimeBefore() {
		GameCanvasTest.show();
		GameView.lowMemory = true; // the saved setting that leaves out the backdrop's layer images (their names are hidden)
		GameView.setLayout(5); // one the random choice never makes (5 and 6 fall back to 4)
		World.viewHeight = 0;
		ServerListScreen screen = new ServerListScreen();
		screen.show();
		assertEquals(GameView.screenHeight, World.viewHeight);
		int drawn = GameView.layoutId; // after layout 2 the screen takes layout 0, else the one it drew
		int next = ErrorLogger.counter;
		screen.show();
		assertEquals(drawn == 2 ? 0 : next, GameView.layoutId);
		GameView.lowMemory = false;
	}

	/** The game's server list, shown as the game's start shows it. */
	static ServerListScreen shown() throws Exception {
		SessionTest.view(); // the view, which its right soft key names
		GameView.touchEnabled = false;
		GameView.currentScreen = null;
		GameView.listScreen = new ListScreen();
		Cell2.textTips = new String[] { "" };
		GameView.initGameState();
		GameState2.theme = 0; // a backdrop with no images (the game's are hidden)
		GameView.lowMemory = true; // and the list's drawn at random, without its layer images
		GameView.serverListScreen.show();
		GameView.lowMemory = false;
		return (ServerListScreen) GameView.serverListScreen;
	}

	/** Down to the screen's row and fire: with no account kept, row 2 lists the servers over the screen. */
	static void row(int row) throws Exception {
		for (int i = 0; i < row; i++) {
			GameMenuTest.press(-2);
		}
		GameMenuTest.press(-5);
	}

	@Test
	public void theServerListIsSavedAndItsRowOfServersListsEachOne() throws Exception {
		Suite.start();
		GameCanvasTest.show();
		ServerList.clears();
		ServerList.loadCache();
		assertEquals(1, ServerList.hosts.length);
		ServerList.clears();
		ServerList.loadCache();
		assertEquals(1, ServerList.ids.length);

		ServerListScreen.serverIp = "";
		ServerListScreen.pendingIp = "";
		shown();
		row(2);
		assertTrue(GameView.listScreen.scrollable);
		assertEquals(ServerList.ids.length, GameView.listScreen.items.size());
	}

	@Test
	public void theServerListOpensOnTheServerLastChosenFromIt() throws Exception {
		Suite.start();
		GameCanvasTest.show();
		SaveSlot.deleteAll();
		ServerList.names = new String[] { "first", "second" };
		ServerList.hosts = new String[] { "127.0.0.1", "127.0.0.1" };
		ServerList.ports = new int[] { 1001, 1002 };
		ServerList.priorities = new byte[] { 0, 0 };
		ServerList.ids = new int[] { 0, 1 };
		ServerListScreen.serverIp = "";
		ServerListScreen.pendingIp = "";
		shown();

		row(2); // the list of servers shown over the screen
		assertTrue(GameView.listScreen.scrollable);
		assertEquals(0, GameView.listScreen.selected);
		GameMenuTest.press(-2); // down to the second server
		GameMenuTest.press(-5); // and chosen
		for (int tick = 0; tick < 5 && GameView.listScreen.scrollable; tick++) {
			SessionTest.view().update();
		}
		assertFalse(GameView.listScreen.scrollable);
		assertEquals(1002, GameMidlet.port);

		GameMenuTest.press(-5); // the row of servers again
		assertTrue(GameView.listScreen.scrollable);
		assertEquals(1, GameView.listScreen.selected);
	}

	@Test
	public void theServerListsSecondRowWithNoAccountKeptOpensTheLoginScreen() throws Exception {
		Suite.start();
		GameCanvasTest.show();
		ServerList.loadCache();
		ServerListScreen.serverIp = "";
		ServerListScreen.pendingIp = "";
		shown();
		row(1);
		assertTrue(GameView.currentScene == MainCanvas.mainMenu);
	}

	@Test
	public void theServerListsRightSoftKeyLeavesTheGameForTheSuitesList() throws Exception {
		GameCanvasTest.show(); // the game's canvas shown, not the suite's list
		ServerList.loadCache();
		shown();
		// the game's MIDlet as its constructor names itself, which it does not reach in a host (it stops on the
		// hidden configuration before)
		GameMidlet.instance = (GameMidlet) sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(GameMidlet.class, Object.class.getDeclaredConstructor()).newInstance();
		GameMenuTest.press(-7);
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}
}
