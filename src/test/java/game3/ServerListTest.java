/*
 * Fills ConfigLoader's server arrays and checks that the server screen lists the servers' names.
 * It also checks that choosing the second entry copies its host, port and byte into GameMidlet.
 */
package game3;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	// the server table as ConfigLoader keeps it once read from its record or its built-in text
	static void twoServers() {
		ConfigLoader.keys = new String[] { "North", "South" };
		ConfigLoader.values = new String[] { "127.0.0.11", "127.0.0.12" };
		ConfigLoader.ints = new int[] { 4001, 4002 };
		ConfigLoader.bytes = new byte[] { 1, 2 };
		ConfigLoader.indices = new int[] { 0, 1 };
	}

	@Test
	public void theServerMenuListsTheServersAndChoosingOneSetsTheHostAndPort() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		twoServers();
		ServerListScreen screen = new ServerListScreen();
		screen.handleMessage(1002, null);
		assertEquals(2, GameCanvas.serverPicker.items.size());
		assertEquals("South", ((Widget) GameCanvas.serverPicker.items.elementAt(1)).text);
		screen.handleMessage(20001, null);
		assertEquals("127.0.0.12", GameMidlet.serverHost);
		assertEquals(4002, GameMidlet.port);
		assertEquals(2, GameMidlet.gameAK);
	}
}
