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

	@Test
	public void theServerListIsSavedListedAndChoosingAServerSetsTheGamesHostAndPort() {
		Suite.start();
		GameCanvasTest.show();
		ServerList.clears();
		ServerList.loadCache();
		assertEquals(1, ServerList.hosts.length);
		ServerList.clears();
		ServerList.loadCache();
		assertEquals(1, ServerList.ids.length);

		new ServerListScreen().handleEvent(1002, null);
		assertEquals(ServerList.ids.length, GameView.battle.items.size());
		((MenuItem) GameView.battle.items.elementAt(0)).activate();
		assertEquals(ServerList.hosts[0], GameMidlet.ipsv);
		assertEquals(ServerList.ports[0], GameMidlet.port);
	}

	@Test
	public void theServerListOpensOnTheServerLastChosenFromIt() throws Exception {
		Suite.start();
		GameCanvasTest.show();
		GameView.touchEnabled = false;
		GameView.currentScreen = null;
		GameView.battle = new ListScreen();
		SaveSlot.deleteAll();
		ServerList.names = new String[] { "first", "second" };
		ServerList.hosts = new String[] { "127.0.0.1", "127.0.0.1" };
		ServerList.ports = new int[] { 1001, 1002 };
		ServerList.priorities = new byte[] { 0, 0 };
		ServerList.ids = new int[] { 0, 1 };
		ServerListScreen screen = new ServerListScreen();
		GameView.currentScene = screen;
		GameView view = SessionTest.view();

		screen.handleEvent(1002, null); // the list of servers shown over the screen
		assertTrue(GameView.battle.scrollable);
		assertEquals(0, GameView.battle.selected);
		GameView.keyDown[8] = true; // down to the second server
		view.update();
		GameView.keyDown[5] = true; // and chosen
		for (int tick = 0; tick < 5 && GameView.battle.scrollable; tick++) {
			view.update();
		}
		assertFalse(GameView.battle.scrollable);
		assertEquals(1002, GameMidlet.port);

		screen.handleEvent(1002, null);
		assertTrue(GameView.battle.scrollable);
		assertEquals(1, GameView.battle.selected);
	}

	@Test
	public void theServerListsSecondRowWithNoAccountKeptOpensTheLoginScreen() throws Exception {
		Suite.start();
		GameCanvasTest.show();
		GameView.touchEnabled = false;
		GameView.currentScreen = null;
		GameView.battle = new ListScreen();
		ServerList.loadCache();
		Cell2.textTips = new String[] { "" };
		ServerListScreen.serverIp = "";
		ServerListScreen.pendingIp = "";
		GameView.initGameState();
		GameState2.theme = 0; // a backdrop with no images (the game's are hidden)
		GameView.lowMemory = true; // and the list's drawn at random, without its layer images
		GameView.soundManager.show();
		GameView.lowMemory = false;
		GameView view = SessionTest.view();

		GameView.keyDown[8] = true; // down to the second row
		view.update();
		GameView.keyDown[5] = true; // and chosen
		view.update();
		assertTrue(GameView.currentScene == MainCanvas.mainMenu);
	}

	@Test
	public void theServerListsRightSoftKeyLeavesTheGameForTheSuitesList() throws Exception {
		GameCanvasTest.show(); // the game's canvas shown, not the suite's list
		GameView.touchEnabled = false;
		GameView.currentScreen = null;
		GameView.battle = new ListScreen();
		ServerList.loadCache();
		Cell2.textTips = new String[] { "" };
		GameView view = SessionTest.view();
		GameView.initGameState();
		GameState2.theme = 0; // a backdrop with no images (the game's are hidden)
		GameView.lowMemory = true; // and the list's drawn at random, without its layer images
		GameView.soundManager.show();
		GameView.lowMemory = false;
		// the game's MIDlet as its constructor names itself, which it does not reach in a host (it stops on the
		// hidden configuration before)
		GameMidlet.goas = (GameMidlet) sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(GameMidlet.class, Object.class.getDeclaredConstructor()).newInstance();
		view.setIndex(-7);
		view.update();
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}
}
