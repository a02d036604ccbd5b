package game3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

// In a JVM of its own: the reconnect (Reconnector) goes on while the session runs and the world is not shown.
public class ReconnectTest {
	private ServerSocket server;
	private Socket client;
	private DataInputStream in;
	private DataOutputStream out;

	// The next session the game opens: its greeting read, then its sign-in with the saved account.
	private void signedIn() throws Exception {
		client = server.accept();
		client.setSoTimeout(20000);
		in = new DataInputStream(client.getInputStream());
		out = new DataOutputStream(client.getOutputStream());
		LoginTest.nextRequest(in, -27);
		DataInputStream login = LoginTest.nextRequest(in, 39);
		assertEquals("hero", login.readUTF());
		assertEquals("secret", login.readUTF());
	}

	private void serverSends(int type, ByteArrayOutputStream body) throws Exception {
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
		body.reset();
	}

	private static boolean reconnecting() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().equals(Reconnector.class.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	// Dropped in the world, the session is opened again after the reconnect's wait of 5 s, signed in with
	// the saved account and the same character chosen; the world not back, it goes again, and ends once
	// the world is shown.
	@Test
	public void aSessionDroppedInTheWorldIsOpenedAgainAndSignedInUntilTheWorldIsBack() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(30000);
		// the server chosen from the list (the start screen sets the game's host to it when it shows)
		ConfigLoader.values[0] = GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameCanvas.initScreens();
		try {
			// the account typed on the account screen and kept by its OK; the start screen signs in with it
			MenuScreen2 account = new MenuScreen2();
			((CanvasTextField) lib.Forms.get(account, "nameField")).text = "hero";
			((CanvasTextField) lib.Forms.get(account, "mainItem")).text = "secret";
			account.handleMessage(2000, null);
			((ServerListScreen) GameCanvas.startScreen).handleMessage(1003, null);
			signedIn();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			for (int i = 0; i < 3; i++) {
				body.writeUTF(i == 0 ? "Knight" : "");
				body.writeByte(i);
				body.writeInt(10);
				body.writeUTF("");
			}
			// the screen made here, before the session's thread asks for it (getInstance is not synchronized)
			LevelSelectScreen choice = LevelSelectScreen.getInstance();
			serverSends(105, bytes);
			Suite.waitFor(() -> GameCanvas.gameLogic == choice);
			choice.selectedIndex = 0;
			choice.handleMessage(1000, null);
			assertEquals("Knight", LoginTest.nextRequest(in, 58).readUTF());
			body.writeInt(640);
			body.writeInt(480);
			serverSends(106, bytes);
			Suite.waitFor(() -> GameCanvas.gameLogic == World.instance);

			// the session drops in the world
			client.close();
			signedIn();
			body.writeInt(1);
			body.writeInt(2);
			body.writeInt(-1);
			serverSends(102, bytes);
			assertEquals("Knight", LoginTest.nextRequest(in, 58).readUTF());
			body.writeInt(3);
			body.writeInt(4);
			body.writeInt(-1);
			serverSends(102, bytes);

			// the world not back, it goes again; this time the world comes
			signedIn();
			body.writeInt(640);
			body.writeInt(480);
			serverSends(106, bytes);
			assertEquals("Knight", LoginTest.nextRequest(in, 58).readUTF());
			body.writeInt(5);
			body.writeInt(6);
			body.writeInt(-1);
			serverSends(102, bytes);
			Suite.waitFor(() -> !reconnecting());
			assertEquals(false, reconnecting());
		} finally {
			Audio.getInstance().stop();
			if (client != null) {
				client.close();
			}
			server.close();
		}
	}
}
