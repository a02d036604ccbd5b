package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class SessionTest {
	/** The screen shown while packets come in: it keeps the last one handed to it. */
	static final class Screen extends GameView implements EventSink {
		volatile Packet received;

		public void onEventData(int id, Object data) {
		}

		public void onEventText(String key, String value) {
		}

		public void onEventObject(Packet packet) {
			received = packet;
		}

		public void onEvent() {
		}
	}


	@Test
	public void connectsToTheGamesHostAndPortTakesTheKeyThenSendsAndReceivesCodedPackets() throws Exception {
		Restart.game();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		final Screen screen = new Screen();
		screen.show();
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Network2.getInstance().connect();

		Socket client = server.accept();
		DataInputStream in = new DataInputStream(client.getInputStream());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		// the session opens with a request for the key: type -27, no body
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());

		// the key packet: each key byte is chained to the one before
		out.write(new byte[] { -27, 0, 3, 2, 0x11, 0x33 });
		out.flush();
		final GameScreen2 session = GameScreen2.getInstance();
		// (the handshake sets the session coded, then connected)
		lib.Suite.waitFor(() -> GameScreen2.isEncoded(session) && session.connected);
		assertTrue(session.connected);
		byte[] key = { 0x11, 0x22 };

		// a request goes out coded with the key: type, two length bytes, body
		Network2.getInstance().sendText("hi");
		byte[] sent = new byte[7];
		in.readFully(sent);
		for (int i = 0; i < sent.length; i++) {
			sent[i] ^= key[i % 2];
		}
		assertEquals(4, sent[1] << 8 | sent[2]);
		assertEquals("hi", new DataInputStream(new java.io.ByteArrayInputStream(sent, 3, 4)).readUTF());

		// a coded packet from the server reaches the screen shown
		byte[] incoming = { 42, 0, 1, 7 };
		for (int i = 0; i < incoming.length; i++) {
			incoming[i] ^= key[i % 2];
		}
		out.write(incoming);
		out.flush();
		lib.Suite.waitFor(() -> screen.received != null);
		assertEquals(42, screen.received.type);
		assertEquals(7, screen.received.getInput().readByte());

		session.disconnect();
		client.close();
		server.close();
	}

	@Test
	public void aRefusedConnectionIsReportedOnTheScreen() throws Exception {
		Restart.game();
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = closed.getLocalPort();
		closed.close();
		GameCanvas.currentScreen = null;
		Network2.getInstance().connect();
		lib.Suite.waitFor(() -> GameCanvas.currentScreen != null);
		assertTrue(GameCanvas.currentScreen == GameCanvas.dialogScreen);
		assertTrue(!GameScreen2.running);
	}
}
