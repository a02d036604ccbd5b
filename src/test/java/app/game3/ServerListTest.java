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
		SaveEntry.writeRecord("abcdip", bytes.toByteArray());
		RemoteConfig.loadCached();
	}

	@Test
	public void theStoredListIsReadAndChoosingAServerSetsTheGamesHostAndPort() throws Exception {
		Suite.start();
		twoServers();
		assertEquals(2, RemoteConfig.names.length);
		assertEquals("south", RemoteConfig.names[1]);

		// the title's servers' entry, then the list's second row, with the keys
		GameScreen.showTitleMenu();
		SessionTest.titleEntry(1002);
		for (int i = 0; i < 2 && GameScreen.board.selectedItem != 1; i++) {
			SessionTest.press(javax.microedition.lcdui.Canvas.KEY_NUM8);
		}
		SessionTest.press(javax.microedition.lcdui.Canvas.KEY_NUM5);
		assertEquals("127.0.0.2", GameMidlet.host);
		assertEquals(5000, GameMidlet.port);
		assertEquals(2, GameMidlet.gameAK);
		// the choice is kept for the next start, in a record of its own beside the list
		assertEquals(1, SaveEntry.readByte(StringCipher.decrypt("")));
		RemoteConfig.loadCached();
		assertEquals(2, RemoteConfig.names.length);
	}

	@Test
	public void withNoStoredListTheGameStartsWithItsOwnAndTheMenusUpdateStoresIt() throws Exception {
		Suite.start();
		try {
			lib.RecordStore.eeleteRecordStore("abcdip");
		} catch (javax.microedition.rms.RecordStoreNotFoundException none) {
		}
		RemoteConfig.loadCached();
		assertEquals(1, RemoteConfig.names.length);
		new ServerMenu();
		assertEquals("game-server.example", GameMidlet.host);

		twoServers();
		GameScreen.showTitleMenu();
		SessionTest.titleEntry(1004);
		assertEquals(1, RemoteConfig.names.length);
		assertEquals(14444, RemoteConfig.ports[0]);
		// the list the update set is stored: the next start reads it
		RemoteConfig.names = null;
		RemoteConfig.loadCached();
		assertEquals("GameServer", RemoteConfig.names[0]);
		assertEquals("game-server.example", RemoteConfig.hosts[0]);
		assertEquals(14444, RemoteConfig.ports[0]);
	}
}
