package app.game3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	// Two servers stored as the list's record holds them, then read back as the game starts.
	static void twoServers() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(2);
		out.writeUTF("north");
		out.writeUTF("127.0.0.1");
		out.writeInt(4000);
		out.writeByte(1);
		out.writeUTF("south");
		out.writeUTF("127.0.0.2");
		out.writeInt(5000);
		out.writeByte(2);
		SaveEntry.writeRecord(StringCipher.decrypt(""), bytes.toByteArray());
		RemoteConfig.loadCached();
	}

	@Test
	public void theStoredListIsReadAndChoosingAServerSetsTheGamesHostAndPort() throws Exception {
		Suite.start();
		twoServers();
		assertEquals(2, RemoteConfig.names.length);
		assertEquals("south", RemoteConfig.names[1]);

		ServerMenu menu = new ServerMenu();
		menu.onEvent(20000 + 1, null);
		assertEquals("127.0.0.2", GameMidlet.ipsv);
		assertEquals(5000, GameMidlet.port);
		assertEquals(2, GameMidlet.gameAK);
		// the choice is kept for the next start
		assertEquals(1, SaveEntry.readByte(StringCipher.decrypt("")));
	}

	@Test
	public void anUnreadableUpdateLeavesTheListAsItWas() throws Exception {
		Suite.start();
		twoServers();
		assertEquals(false, RemoteConfig.reload());
		assertEquals(2, RemoteConfig.names.length);
	}
}
