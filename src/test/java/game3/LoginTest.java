package game3;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class LoginTest {
	static DataInputStream nextRequest(DataInputStream in, int type) throws Exception {
		assertEquals(type, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	// The game's session connected to the test's server socket on 127.0.0.1, its greeting read.
	static DataInputStream connect(ServerSocket server) throws Exception {
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameCanvas.connect();
		Socket client = server.accept();
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		nextRequest(in, -27);
		return in;
	}

	// What a test does on the game's session, its requests read from in.
	interface Session {
		void run(DataInputStream in) throws Exception;
	}

	// The suite and the game's canvas started, the session connected (as above) to a ServerSocket of the
	// test's for the body; then the automatic play stopped, the session closed (before the server's end,
	// which the game would take for a lost connection), the stream and the socket closed.
	static void connect(Session body) throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		try {
			DataInputStream in = connect(server);
			body.run(in);
			stopPlay();
			Audio.getInstance().stop();
			in.close();
		} finally {
			stopPlay();
			Audio.getInstance().stop();
			server.close();
		}
	}

	// The automatic play stopped until its thread has ended: a step under way goes on (its pauses, its
	// requests, a task it pushes starts the thread again), and its requests would reach the next session.
	static void stopPlay() throws InterruptedException {
		for (Thread play; (play = playThread()) != null; play.join(1000L)) {
			GameLoop.stop();
		}
	}

	static Thread playThread() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getEnclosingClass() == GameLoop.class) {
				return thread;
			}
		}
		return null;
	}

	@Test
	public void theAccountScreensLoginOpensTheSessionAndSendsNamePasswordAndEntry() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		ConfigLoader.values[0] = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		try {
			MenuScreen2 screen = new MenuScreen2();
			// as typed (a password field's mask is a hidden character, so its setText fails in any host)
			((CanvasTextField) lib.Forms.get(screen, "nameField")).text = "hero";
			((CanvasTextField) lib.Forms.get(screen, "mainItem")).text = "secret";
			((CanvasTextField) lib.Forms.get(screen, "passField")).text = "x1";
			screen.handleMessage(4000, null);
			Socket client = server.accept();
			client.setSoTimeout(10000);
			DataInputStream in = new DataInputStream(client.getInputStream());
			nextRequest(in, -27);
			// the server drops the player's last session, then the login
			nextRequest(in, 38);
			DataInputStream login = nextRequest(in, 118);
			assertEquals("hero", login.readUTF());
			assertEquals("secret", login.readUTF());
			assertEquals("x1", login.readUTF());
			client.close();
		} finally {
			Audio.getInstance().stop();
			server.close();
		}
	}
}
