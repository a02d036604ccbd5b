package game6;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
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
}
