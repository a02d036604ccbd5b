/*
 * Checks the server list kept in the record store. A list written in the store's format is read,
 * and choosing its second entry sets the host, port and flag the game connects with. A record too
 * short for its own count is replaced by the built-in list, which is then saved.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	@Test
	public void theCachedListIsReadAndTheServerChosenFromItIsTheOneConnectedTo() throws Exception {
		Suite.start();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// Record layout: an int count, then for each server a name, a host, an int port and a byte
		// flag.
		out.writeInt(2);
		out.writeUTF("One");
		out.writeUTF("one.invalid");
		out.writeInt(1000);
		out.writeByte(0);
		out.writeUTF("Two");
		out.writeUTF("two.invalid");
		out.writeInt(2000);
		out.writeByte(3);
		RecordEntry.saveRecord("abcdip", bytes.toByteArray());
		DataCache.loadCached();
		assertEquals("Two", ServerList.serverNames[1]);

		GameScreen.getInstance();
		ServerSelectScreen screen = new ServerSelectScreen();
		screen.send(20001, null);
		assertEquals("two.invalid", GameMidlet.serverHost);
		assertEquals(2000, GameMidlet.port);
		assertEquals(3, GameMidlet.stateFlag);
	}

	@Test
	public void aDamagedCacheGivesWayToTheBuiltInListWhichIsSavedAgain() throws Exception {
		Suite.start();
		RecordEntry.saveRecord("abcdip", new byte[] { 0, 0, 0, 3 });
		DataCache.loadCached();
		assertEquals(1, ServerList.hosts.length);
		assertEquals(1, new java.io.DataInputStream(new java.io.ByteArrayInputStream(RecordEntry.loadRecord("abcdip"))).readInt());
	}
}
