/*
 * Checks that RemoteTable.load succeeds and that loadCached, run after the arrays are cleared,
 * restores the same names, hosts and ports from the record store. It then checks that the server
 * list's event 20000 sets GameMidlet.host and port from the first entry.
 */
package game5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServerListTest {
	@Test
	public void theListIsLoadedKeptInItsRecordStoreAndChoosingAnEntrySetsTheGamesHostAndPort() throws Exception {
		Restart.game();
		assertTrue(RemoteTable.load());
		String[] names = RemoteTable.names;
		String[] hosts = RemoteTable.hosts;
		int[] ports = RemoteTable.ports;

		// the next start reads the list back from the record store
		RemoteTable.names = null;
		RemoteTable.hosts = null;
		RemoteTable.ports = null;
		RemoteTable.loadCached();
		assertArrayEquals(names, RemoteTable.names);
		assertArrayEquals(hosts, RemoteTable.hosts);
		assertArrayEquals(ports, RemoteTable.ports);

		ServerListScreen screen = new ServerListScreen();
		// The host is cleared first, so the assertion shows that the event set it.
		GameMidlet.host = null;
		screen.onEventData(20000, null);
		assertEquals(hosts[0], GameMidlet.host);
		assertEquals(ports[0], GameMidlet.port);
	}
}
