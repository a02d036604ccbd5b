import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class SessionTest {
	/** The screen showing while packets come in: it keeps the last one handed to it. */
	static final class TestScreen extends Screen implements MessageSink {
		volatile Message received;

		public void send(int type, Object payload) {
		}

		public void sendText(String a, String b) {
		}

		public void post(Message packet) {
			received = packet;
		}

		public void activate() {
		}
	}


	@Test
	public void logsInOnTheGamesHostAndPortTakesTheKeyThenSendsAndReceivesCodedPackets() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		final TestScreen screen = new TestScreen();
		screen.activate2();
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Network.getInstance().connect("ann", "secret", "");

		Socket client = server.accept();
		DataInputStream in = new DataInputStream(client.getInputStream());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		// the session opens with a request for the key, then the login follows
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());
		assertEquals(118, in.readByte());
		in.readUnsignedShort();
		assertEquals("ann", in.readUTF());
		assertEquals("secret", in.readUTF());
		assertEquals("", in.readUTF());

		// the key: each byte is chained to the one before, so it is 0x11, 0x22
		out.write(new byte[] { -27, 0, 3, 2, 0x11, 0x33 });
		out.flush();
		final Session session = Session.getInstance();
		lib.Suite.waitFor(() -> Session.isEncrypted(session));
		// a coded packet of type 5 with the body 7 reaches the screen that shows
		out.write(new byte[] { 5 ^ 0x11, 0 ^ 0x22, 1 ^ 0x11, 7 ^ 0x22 });
		out.flush();
		lib.Suite.waitFor(() -> screen.received != null);
		assertEquals(5, screen.received.type);
		assertEquals(7, screen.received.getInput().readByte());

		// a chat message goes out coded with the same key
		GameLoop.submit("bob", "hi");
		assertEquals(47, in.readByte() ^ 0x11);
		int length = ((in.readByte() ^ 0x22) & 0xff) << 8 | (in.readByte() ^ 0x11) & 0xff;
		byte[] body = new byte[length];
		in.readFully(body);
		for (int i = 0; i < body.length; i++) {
			body[i] ^= i % 2 == 0 ? 0x22 : 0x11;
		}
		DataInputStream message = new DataInputStream(new java.io.ByteArrayInputStream(body));
		assertEquals("bob", message.readUTF());
		assertEquals("hi", message.readUTF());

		session.disconnect();
		client.close();
		server.close();
	}

	@Test
	public void aConnectionThatCannotBeOpenedIsReportedOnScreen() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = server.getLocalPort();
		server.close();
		GameScreen.getInstance();
		GameScreen.currentScreen = null;
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = port;
		Network.getInstance().connect();
		lib.Suite.waitFor(() -> GameScreen.currentScreen != null);
		assertEquals(GameScreen.confirmScreen, GameScreen.currentScreen);
	}
}
