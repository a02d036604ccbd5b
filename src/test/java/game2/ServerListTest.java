package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	// The server table as the game stores it in its record store (RemoteConfig.save's layout).
	static void twoServers() throws Exception {
		servers("127.0.0.11", 4001, "127.0.0.12", 4002);
	}

	static void servers(String firstHost, int firstPort, String secondHost, int secondPort) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(2);
		out.writeUTF("North");
		out.writeUTF(firstHost);
		out.writeInt(firstPort);
		out.writeByte(1);
		out.writeUTF("South");
		out.writeUTF(secondHost);
		out.writeInt(secondPort);
		out.writeByte(2);
		SaveRecord.saveRecord(StringDecryptor.decode(""), bytes.toByteArray());
		RemoteConfig.load();
	}

	@Test
	public void theServerMenuListsTheStoredServersAndChoosingOneSetsTheHostAndPort() throws Exception {
		Suite.start();
		twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		ServerMenu menu = (ServerMenu) GameScreen.startScreen;
		menu.onEvent(1002, null);
		assertEquals(2, GameScreen.scrollState.items.size());
		UiElement south = (UiElement) GameScreen.scrollState.items.elementAt(1);
		assertEquals("South", south.text);
		south.activate();
		assertEquals("127.0.0.12", GameMidlet.ipsv);
		assertEquals(4002, GameMidlet.port);
		assertEquals(2, GameMidlet.gameAK);
	}

	@Test
	public void aKeyPressMovesTheServerMenusSelectionOnce() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		twoServers();
		GameScreen.startScreen = null;
		GameScreen.showMainMenu();
		ServerMenu menu = (ServerMenu) GameScreen.startScreen;
		java.lang.reflect.Field selected = ServerMenu.class.getDeclaredField("selectedIndex");
		selected.setAccessible(true);
		int before = selected.getInt(menu);
		GameScreen.getActive().handleKeyPress(-1);
		GameScreen.getActive().handleKeyPress(-2);
		menu.updateItems();
		int moved = selected.getInt(menu);
		assertTrue(moved != before);
		menu.updateItems();
		assertEquals(moved, selected.getInt(menu));
	}
}
