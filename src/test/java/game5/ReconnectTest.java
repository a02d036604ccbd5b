/*
 * Runs a lost connection against a local server socket. The game connects and enters the world
 * (101), then the socket is closed and the game must open exactly one new connection. On that
 * connection the login (13) must carry the values put in ServerListScreen.serverHost and
 * serverPort. The world message sent back must then make the world scene current again.
 */
package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class ReconnectTest {
	@Test
	public void aConnectionLostInTheWorldIsOpenedAgainOnceAndTheAccountLogsInUntilTheWorldIsBack() throws Exception {
		Restart.game();
		Restart.screens();
		ServerListScreen.serverHost = "ann";
		ServerListScreen.serverPort = "pw";
		ServerSocket server = new ServerSocket(0, 2, InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Network2.getInstance().connect();
		Socket first = server.accept();
		new DataInputStream(first.getInputStream()).readByte();
		MessagesTest.receive(101, MessagesTest.world(7));
		Session world = Session.getInstance();
		assertSame(world, GameCanvas.scene);

		// lost a while after it opened: the reconnect task shows the server list, waits, then opens it again
		Thread.sleep(600);
		first.close();
		// The reconnect waits before it opens, so this accept may block for up to 10 s.
		server.setSoTimeout(10000);
		Socket again = server.accept();
		again.setSoTimeout(2000);
		DataInputStream in = new DataInputStream(again.getInputStream());
		assertSame(GameCanvas.serverScreen, GameCanvas.scene);
		// the key asked for (-27, no body) and the login, queued as the session opens
		byte type;
		// Key requests (-27) may come more than once before the login, and each one must have an
		// empty body.
		while ((type = in.readByte()) == -27) {
			assertEquals(0, in.readUnsignedShort());
		}
		assertEquals(13, type);
		in.readUnsignedShort();
		assertEquals("ann", in.readUTF());
		assertEquals("pw", in.readUTF());
		// one session only
		server.setSoTimeout(500);
		try {
			server.accept().close();
			throw new AssertionError("a second connection");
		} catch (SocketTimeoutException e) {
		}

		DataOutputStream out = new DataOutputStream(again.getOutputStream());
		byte[] body = MessagesTest.world(7).toByteArray();
		out.writeByte(101);
		out.writeShort(body.length);
		out.write(body);
		out.flush();
		// The reply is handled apart from this thread, so the scene is waited for rather than
		// checked at once.
		lib.Suite.waitFor(() -> GameCanvas.scene == world);
		assertSame(world, GameCanvas.scene);

		GameScreen2.getInstance().disconnect();
		again.close();
		server.close();
	}
}
