package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class SessionTest {
	/** The scene shown while packets come in: it keeps the last one its handler was given. */
	static final class Scene extends GameMenu implements EventHandler {
		volatile Packet received;

		public void handleEvent(int i, Object data) {
		}

		public void handleMessage(String payload, String origin) {
		}

		public void handleItem(Packet packet) {
			received = packet;
		}

		public void reset() {
		}
	}

	static final class Listener implements Lifecycle {
		volatile boolean connected, failed;

		public void start() {
			connected = true;
		}

		public void stop() {
			failed = true;
		}

		public void pause() {
		}

		public void select(Packet packet) {
		}
	}

	/** The game's view, the session's own callback, made without its constructor (which reads hidden settings). */
	static GameView view() throws Exception {
		if (GameView.instance == null) {
			java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			GameView.instance = (GameView) ((sun.misc.Unsafe) field.get(null)).allocateInstance(GameView.class);
		}
		return GameView.instance;
	}

	/** A server of the test's with the game's session opened on it (its key request read). */
	static final class Server {
		ServerSocket server;
		Socket client;
		DataInputStream in;

		static Server open() throws Exception {
			GameCanvasTest.show();
			Unit.getInstance(); // the player, made here, not by the session's reader and a test's wait at once
			Server s = new Server();
			s.server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
			Connection2.getInstance().callback = view();
			GameMidlet.serverHost = "127.0.0.1";
			GameMidlet.port = s.server.getLocalPort();
			GameView.connectServer();
			s.client = s.server.accept();
			s.client.setSoTimeout(10000);
			s.in = new DataInputStream(s.client.getInputStream());
			assertEquals(-27, s.in.readByte());
			assertEquals(0, s.in.readUnsignedShort());
			return s;
		}

		/** The body of the next request of the given type the session sends within 10 s; others are skipped. */
		DataInputStream request(int type) throws Exception {
			long end = System.currentTimeMillis() + 10000;
			while (true) {
				byte got = in.readByte();
				byte[] body = new byte[in.readUnsignedShort()];
				in.readFully(body);
				if (got == type) {
					return new DataInputStream(new java.io.ByteArrayInputStream(body));
				}
				assertTrue("no request " + type + " within 10 s", System.currentTimeMillis() < end);
			}
		}

		/** The type of the next request the session sends. */
		int next() throws Exception {
			byte got = in.readByte();
			in.readFully(new byte[in.readUnsignedShort()]);
			return got;
		}

		/** Sends a message of the given type and body to the game. */
		void message(int type, java.io.ByteArrayOutputStream body) throws Exception {
			DataOutputStream out = new DataOutputStream(client.getOutputStream());
			out.writeByte(type);
			out.writeShort(body.size());
			out.write(body.toByteArray());
			out.flush();
		}

		void close() throws Exception {
			Connection2.getInstance().disconnect();
			client.close();
			server.close();
		}
	}


	/** Waits (up to 10 s each) for the end of the threads that run the given task, one the game starts on a thread of its own. */
	static void join(Class<? extends Runnable> task) throws InterruptedException {
		for (Thread thread : lib.Suite.running(task, "run")) {
			thread.join(10000L);
		}
	}

	@Test
	public void connectsToTheGamesHostAndPortTradesAKeyThenSendsAndReceivesCodedPackets() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		final Connection2 session = Connection2.getInstance();
		session.callback = view();
		final Scene scene = new Scene();
		GameView.currentScene = scene;
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameView.connectServer();

		Socket client = server.accept();
		DataInputStream in = new DataInputStream(client.getInputStream());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		// the session asks for the key first: type -27, no data
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());
		lib.Suite.waitFor(() -> session.connected);
		assertTrue(session.connected);

		// the key packet: each key byte is chained to the one before by XOR
		out.write(new byte[] { -27, 0, 3, 2, 0x11, 0x22 });
		out.flush();
		lib.Suite.waitFor(() -> session.isEncrypted());
		byte[] key = { 0x11, 0x22 ^ 0x11 };

		Packet packet = Network.getInstance().createMessage((byte) 5);
		packet.output.writeShort(0x0102);
		Network.getInstance().connection.send(packet);
		byte[] sent = new byte[5];
		in.readFully(sent);
		for (int i = 0; i < sent.length; i++) {
			sent[i] ^= key[i % 2];
		}
		assertEquals("[5, 0, 2, 1, 2]", java.util.Arrays.toString(sent));

		// a coded packet from the server reaches the shown scene's handler
		byte[] reply = { 9, 0, 1, 42 };
		for (int i = 0; i < reply.length; i++) {
			reply[i] ^= key[i % 2];
		}
		out.write(reply);
		out.flush();
		lib.Suite.waitFor(() -> scene.received != null);
		assertEquals(9, scene.received.type);
		assertEquals(42, scene.received.input.readByte());

		session.disconnect();
		client.close();
		server.close();
	}

	@Test
	public void aLongPacketBeforeTheKeyReachesTheShownScene() throws Exception {
		Server server = Server.open();
		Scene scene = new Scene();
		GameView.currentScene = scene;
		// the long form: -32, the real type, then a 32-bit length
		DataOutputStream out = new DataOutputStream(server.client.getOutputStream());
		out.write(new byte[] { -32, 9, 0, 0, 0, 1, 42 });
		out.flush();
		lib.Suite.waitFor(() -> scene.received != null);
		assertEquals(9, scene.received.type);
		assertEquals(42, scene.received.input.readByte());
		server.close();
	}

	@Test
	public void aSessionThatCannotOpenOrThatDropsIsShownToTheUser() throws Exception {
		GameCanvasTest.show();
		GameView.commandMenu = new CommandMenu();
		Connection2 session = Connection2.getInstance();
		session.callback = view();
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = closed.getLocalPort();
		closed.close();
		GameView.currentScreen = null;
		GameView.connectServer();
		lib.Suite.waitFor(() -> GameView.currentScreen != null);
		assertSame(GameView.commandMenu, GameView.currentScreen);

		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.port = server.getLocalPort();
		GameView.connectServer();
		Socket client = server.accept();
		lib.Suite.waitFor(() -> session.connected);
		GameView.currentScreen = null;
		Thread.sleep(600);
		client.close();
		lib.Suite.waitFor(() -> GameView.currentScreen != null);
		assertSame(GameView.commandMenu, GameView.currentScreen);
		session.disconnect();
		server.close();
	}

	@Test
	public void theTextTypedInTheMessageBoxIsSentWithTheNumberItWasAskedFor() throws Exception {
		Server s = Server.open();
		GameView.messageBox = new MessageBox();
		GameView.messageBox.input.text = "hi";
		view().handleEvent(88829, new Integer(7));
		DataInputStream body = s.request(-97);
		assertEquals(7, body.readInt());
		assertEquals("hi", body.readUTF());
		s.close();
	}
}
