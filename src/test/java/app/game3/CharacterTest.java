package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CharacterTest {
	private ServerSocket server;
	private Socket client;
	private DataInputStream in;

	@Before
	public void connect() throws Exception {
		Suite.start();
		GameScreen.getInstance().resize(240, 320);
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameScreen.connect();
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
	}

	@After
	public void close() throws Exception {
		Connection2.getInstance().disconnect();
		client.close();
		server.close();
		Thread.sleep(100);
	}

	private DataInputStream nextRequest(int type) throws Exception {
		assertEquals(type, in.readUnsignedByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	@Test
	public void choosingACharacterJoinsWithItsNameAndAnEmptySlotOpensTheCreationScreenWhichSendsTheNewOne()
			throws Exception {
		MenuScreen2 menu = MenuScreen2.getInstance();
		menu.names = new String[] { "ann", null, null };
		menu.selected = 0;
		menu.onEvent(1000, null);
		assertEquals("ann", nextRequest(128).readUTF());
		assertEquals("ann", MenuScreen2.selectedName);

		menu.selected = 1;
		menu.onEvent(1000, null);
		MapView creation = MapView.getInstance();
		assertTrue(GameScreen.currentScene == creation);
		java.lang.reflect.Field cursor = MapView.class.getDeclaredField("cursor");
		cursor.setAccessible(true);
		// the name typed in the creation screen's field
		((TextField2) cursor.get(null)).setText("bob");
		creation.onEvent(8000, null);
		DataInputStream created = nextRequest(228);
		assertEquals(-125, created.readByte());
		assertEquals("bob", created.readUTF());
	}
}
