package game8;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	static void twoServers() {
		ServerTable.names = new String[] { "North", "South" };
		ServerTable.titles = new String[] { "127.0.0.11", "127.0.0.12" };
		ServerTable.counts = new int[] { 4001, 4002 };
		ServerTable.levels = new byte[] { 1, 2 };
		ServerTable.ids = new int[] { 0, 1 };
	}

	@Test
	public void theServerMenuListsTheServersAndChoosingOneSetsTheHostAndPort() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		twoServers();
		LoginScreen2 menu = new LoginScreen2();
		menu.activate();
		menu.onEvent(1002, null);
		assertEquals(2, GameCanvas.track.items.size());
		assertEquals("South", SessionTest.choose(1).text);
		assertEquals("127.0.0.12", GameMidlet.ipsv);
		assertEquals(4002, GameMidlet.port);
	}
}
