package app.game2;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

// In a JVM of its own: the reconnect goes on until the world is shown again.
public class ReconnectTest {
	// The server menu's log-in (its first row, fire), no server picked from its list: the game
	// connects to its first server on the game's port, 14444. The session dropped by the server
	// while the play world is shown: the game connects again there and, after its wait, logs in
	// (request 30) with the account the login screen and the server menu logged in with.
	@Test
	public void aDropInTheWorldLogsInAgain() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		ServerSocket server = new ServerSocket(14444, 1, InetAddress.getByName(Suite.LOOPBACK));
		server.setSoTimeout(10000);
		LoginTest.serverMenu("name", "pass", Suite.LOOPBACK, 1);
		SessionTest.press(-5);
		Socket client = server.accept();
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		assertEquals(-27, in.readByte());
		in.readUnsignedShort();
		assertEquals(30, StartupRunnerTest.readRequest(in).readShort());
		out.writeByte(MessageHandler.WORLD);
		out.writeShort(0);
		out.flush();
		Suite.waitFor(() -> World.currentWorld != null && GameScreen.screenState == World.currentWorld);
		// a drop more than 500 ms after the session opened
		Thread.sleep(600);
		client.close();
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		assertEquals(-27, in.readByte());
		in.readUnsignedShort();
		DataInputStream login = StartupRunnerTest.readRequest(in);
		assertEquals(30, login.readShort());
		assertEquals("name", login.readUTF());
		assertEquals("pass", login.readUTF());
		Connection2.getSession().disconnect();
		client.close();
		server.close();
	}
}
