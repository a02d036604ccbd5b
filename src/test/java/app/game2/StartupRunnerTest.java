package app.game2;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import lib.Suite;

import org.junit.Test;

// In a JVM of its own: the job goes on until the world is shown.
public class StartupRunnerTest {
	// The server's start-up job resets the connection and opens another, on which, after its
	// wait, it logs in again with the saved name.
	@Test
	public void theStartupJobLogsInAgainWithTheSavedName() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Dispatcher.getInstance().sendChat("up");
		java.net.Socket client = server.accept();
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		java.io.DataOutputStream out = new java.io.DataOutputStream(client.getOutputStream());
		assertEquals(-27, in.readByte());
		in.readUnsignedShort();
		assertEquals(26, readRequest(in).readShort());
		MenuScreen3.savedName = "name";
		MenuScreen3.savedAddress = "pass";
		out.writeByte(MessageHandler.STARTUP);
		out.writeShort(0);
		out.flush();
		// the old socket is closed and a new one greets the server
		assertEquals(-1, in.read());
		client.close();
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		assertEquals(-27, in.readByte());
		in.readUnsignedShort();
		// the login again after the job's wait of 5 s
		DataInputStream login = readRequest(in);
		assertEquals(30, login.readShort());
		assertEquals("name", login.readUTF());
		assertEquals("pass", login.readUTF());
		Connection2.getSession().disconnect();
		client.close();
		server.close();
	}

	static DataInputStream readRequest(DataInputStream in) throws Exception {
		assertEquals(Dispatcher.REQUEST, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}
}
