package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	/** Stores a list of two servers as the game stores the one it fetched, loads it back and builds the screens. */
	static void twoServers(int port) throws Exception {
		servers("127.0.0.11", port);
	}

	/** The stored servers: the first at that address, the second on this machine at that port. */
	static void servers(String first, int port) throws Exception {
		Suite.start();
		Play.screen();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(2);
		out.writeUTF("first");
		out.writeUTF(first);
		out.writeInt(1001);
		out.writeByte(3);
		out.writeUTF("second");
		out.writeUTF("127.0.0.1");
		out.writeInt(port);
		out.writeByte(4);
		ScoreRecord.writeBytes("", bytes.toByteArray());
		RemoteConfig.loadStored();
		GameScreen2.initScreen();
	}

	@Test
	public void theMainMenuListsTheStoredServersAndChoosingOneSetsTheGamesHostAndPort() throws Exception {
		twoServers(1002);
		GameScreen2.serverScreen.notify(1002, null);
		assertEquals(2, GameScreen2.gameState.items.size());
		assertEquals("second", ((MenuItem) GameScreen2.gameState.items.elementAt(1)).text);

		((MenuItem) GameScreen2.gameState.items.elementAt(1)).fire();
		assertEquals("127.0.0.1", GameMidlet.host);
		assertEquals(1002, GameMidlet.port);
		assertEquals(4, GameMidlet.gameAK);
	}

	@Test
	public void theStartScreenOffersTheTwoWayChoiceWhenItsByteIsSetAndTheChoiceLeadsToTheMainMenu() throws Exception {
		twoServers(1002);
		ScoreRecord.writeByte("", 1);
		TickTask.tickCount = 10;
		new TickTask().onExit();
		Screen choice = GameScreen2.currentScreen;
		assertTrue(choice instanceof PlayScreen);
		// down to the second entry, then fire
		GameScreen2.keysPressed[8] = true;
		GameScreen2.keysPressed[5] = true;
		choice.updateInput();
		assertEquals(1, StringTable.lastSelection);
		assertSame(GameScreen2.serverScreen, GameScreen2.currentScreen);
		// the stores it cleared: the next start goes straight to the main menu
		new TickTask().onExit();
		assertSame(GameScreen2.serverScreen, GameScreen2.currentScreen);
	}

	@Test
	public void theMainMenusRightSoftKeyLeavesTheGameForTheSuitesList() throws Exception {
		if (GameMidlet.instance == null) {
			// the game as the suite holds it, made without its constructor (which stops on the hidden configuration)
			GameMidlet.instance = Play.bare(GameMidlet.class);
		}
		twoServers(1002);
		// no dialog or list left open by another test
		GameScreen2.activeMenu = null;
		GameScreen2.gameState.visible = false;
		GameScreen2.instance.requestRestart();
		GameScreen2.instance.tick();
		assertSame(GameScreen2.serverScreen, GameScreen2.currentScreen);
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new javax.microedition.lcdui.Form(""));
		Suite.shown(javax.microedition.lcdui.Form.class);
		WorldMenuTest.key(-7);
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}

	@Test
	public void aRestartBackToTheMenuDropsTheSignedInPlayer() throws Exception {
		twoServers(1002);
		Unit player = Unit.getInstance();
		Unit.isOnline = true;
		GameScreen2.instance.requestRestart();
		GameScreen2.instance.tick();
		assertSame(GameScreen2.serverScreen, GameScreen2.currentScreen);
		assertFalse(Unit.isOnline);
		assertNotSame(player, Unit.getInstance());
	}
}
