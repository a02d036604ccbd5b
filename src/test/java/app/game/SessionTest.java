package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class SessionTest {
	/** The screen shown while messages come in: it keeps the last one it was handed. */
	static final class Screen extends MenuScreen3 implements Listener {
		volatile DataMessage received;

		public void notify(int eventId, Object payload) {
		}

		public void accept(DataMessage message) {
			received = message;
		}

		public void setProperty(String key, String value) {
		}

		public void dispose() {
		}
	}

	/** The next message the game sends, plain, is of this type: its length is read past. */
	static void expect(DataInputStream in, int type) throws Exception {
		assertEquals(type, in.readByte());
		in.readUnsignedShort();
	}

	/**
	 * The game's session opened, through its host and port fields, on the test's own socket on
	 * 127.0.0.1; the socket's reads time out after 5 s.
	 */
	static Socket open(ServerSocket server) throws Exception {
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameScreen.connect();
		Socket client = server.accept();
		client.setSoTimeout(5000);
		return client;
	}

	/** Closes the session and waits for its reader to end, so the next connection is not its to close. */
	static void close() throws Exception {
		Session session = Session.getInstance();
		session.close();
		Session.getReaderThread(session).join(2000);
	}


	@Test
	public void connectsToTheGamesHostAndPortTakesTheKeyThenSendsAndReceivesCodedMessages() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		final Screen screen = new Screen();
		GameScreen.gameMode = screen;
		Socket client = open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());

		// the session opens with its hello, plain: type -27 and no bytes
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());

		// the server's key: its bytes 1, 2, 3 are chained into 1, 3, 0
		out.writeByte(-27);
		out.writeShort(4);
		out.write(new byte[] { 3, 1, 2, 3 });
		out.flush();
		final Session session = Session.getInstance();
		lib.Suite.waitFor(() -> Session.isEncrypted(session));
		assertTrue(session.connected);

		// a coded message reaches the screen shown
		byte[] key = { 1, 3, 0 };
		byte[] coded = { 12, 0, 1, 7 };
		for (int i = 0; i < coded.length; i++) {
			coded[i] ^= key[i % 3];
		}
		out.write(coded);
		out.flush();
		lib.Suite.waitFor(() -> screen.received != null);
		assertEquals(12, screen.received.type);
		assertEquals(7, screen.received.getInput().readByte());

		// what the game sends is coded with the same key
		DataMessage message = new DataMessage((byte) 5);
		message.output.writeByte(9);
		session.send(message);
		byte[] sent = new byte[4];
		in.readFully(sent);
		for (int i = 0; i < sent.length; i++) {
			sent[i] ^= key[i % 3];
		}
		assertEquals(5, sent[0]);
		assertEquals(1, (sent[1] << 8) | sent[2]);
		assertEquals(9, sent[3]);
		session.close();
		client.close();
		server.close();
	}

	// A session the server drops as it opens (within 500 ms of its start) is opened again at once,
	// on the same host and port, with its hello.
	@Test
	public void aSessionDroppedAsItOpensIsOpenedAgain() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		GameScreen.gameMode = new Screen();
		Socket client = open(server);
		expect(new DataInputStream(client.getInputStream()), -27);
		// its start taken as now however slow the machine, so the drop counts as at once
		Session.setStartTime(Session.getInstance(), System.currentTimeMillis() + 10000);
		client.close();

		client = server.accept();
		client.setSoTimeout(10000);
		expect(new DataInputStream(client.getInputStream()), -27);
		close();
		client.close();
		server.close();
	}

	@Test
	public void anAnimatedSpriteWhoseDataTheJarLacksAsksTheServerForIt() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		try {
			expect(in, -27);
			new AnimatedSprite((short) 321, 0L, 1);
			assertEquals(125, in.readByte());
			in.readUnsignedShort();
			assertEquals(2, in.readByte());
			assertEquals(321, in.readShort());
		} finally {
			close();
			client.close();
			server.close();
		}
	}

	@Test
	public void anAnimationThatHasShownItsLastFrameIsFinishedOnTheNextTick() throws Exception {
		Suite.start();
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		data.write(new byte[] { 1, 0, 0, 0, 8, 8 }); // one frame
		data.writeShort(1); // one group, of no parts
		data.writeByte(0);
		data.writeByte(2); // a sequence of two frames
		data.writeShort(0);
		data.writeShort(0);
		data.write(new byte[] { 0, 0, 0, 0, 0, 0, 0 }); // no frame data, offsets
		AnimatedSprite sprite = new AnimatedSprite();
		sprite.parse(bytes.toByteArray());
		sprite.advance();
		assertTrue(!sprite.finished);
		sprite.advance();
		assertTrue(sprite.finished);
	}
}
