/*
 * Saves a two-server list record, reads it back with loadCached into RemoteDataLoader's parallel
 * arrays, then checks that the server menu lists both and that the one chosen is the one connected
 * to.
 */
package app.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	@Test
	public void theServerListSavedUnderTheGamesLetterIsReadBackAtStartAndTheServerChosenIsTheOneConnectedTo() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(5000);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The record: a count, then for each server its name, host, port int and a flag byte; Two
		// uses this test's port so its connection can be accepted.
		out.writeInt(2);
		out.writeUTF("One");
		out.writeUTF("127.0.0.1");
		out.writeInt(14445);
		out.writeByte(1);
		out.writeUTF("Two");
		out.writeUTF("127.0.0.1");
		out.writeInt(server.getLocalPort());
		out.writeByte(0);
		RecordEntry.writeRecord(StringDecryptor.decode(""), bytes.toByteArray());
		assertTrue(Arrays.asList(RecordStore.listRecordStores()).contains("b"));

		// Cleared first, so the arrays checked below can only come from the saved record.
		RemoteDataLoader.names = null;
		RemoteDataLoader.loadCached();
		assertArrayEquals(new String[] { "One", "Two" }, RemoteDataLoader.names);
		assertArrayEquals(new String[] { "127.0.0.1", "127.0.0.1" }, RemoteDataLoader.values);
		assertArrayEquals(new int[] { 14445, server.getLocalPort() }, RemoteDataLoader.counts);
		assertEquals(1, RemoteDataLoader.flags[0]);
		assertArrayEquals(new int[] { 0, 1 }, RemoteDataLoader.indices);

		// the server menu lists them; the one chosen is the one the play item connects to
		GameCanvasTest.screen();
		GameScreen.boardState = new MenuScreen();
		ServerMenu menu = new ServerMenu();
		menu.notify(1002, null);
		assertEquals(2, GameScreen.boardState.items.size());
		((Button) GameScreen.boardState.items.elementAt(1)).activate();
		assertEquals("127.0.0.1", GameMidlet.host);
		assertEquals(server.getLocalPort(), GameMidlet.port);
		// 1003 opens the session, whose hello -27 arrives as the first byte.
		menu.notify(1003, null);
		Socket client = server.accept();
		assertEquals(-27, new DataInputStream(client.getInputStream()).readByte());
		SessionTest.close();
		client.close();
		server.close();
		// The store is removed so later tests start with no list saved.
		lib.RecordStore.beleteRecordStore("");
	}
}
