package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

// In a JVM of its own: the reconnect goes on while the session runs and the world is not shown.
public class ReconnectTest {
	static DataInputStream request(DataInputStream in, int type) throws Exception {
		assertEquals(type, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	// The session dropped in the world: after its wait of 5 s the reconnect opens a new connection,
	// signs in with the saved account and, 10 s on, chooses the same character; the world not back
	// 5 s later, it goes again while that session runs.
	@Test
	public void aSessionDroppedInTheWorldIsOpenedAgainSignedInAndTheSameCharacterChosenUntilTheWorldIsBack() throws Exception {
		GameCanvasTest.show();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(40000);
		ServerList.loadCache();
		ServerList.hosts[0] = "127.0.0.1";
		ServerList.ports[0] = server.getLocalPort();
		Connection2.getInstance().callback = SessionTest.view();
		Cell2.textTips = new String[] { "" };
		GameView.commandMenu = new CommandMenu(); // the sign-in's message box
		GameView.initGameState(); // the server list and the login screen, as the game's start makes them
		GameState2.theme = 0; // a backdrop with no images (the game's are hidden)

		// the account typed on the login screen, kept by its OK for the server list, which signs in
		// with it on the server chosen; the account's characters listed and the first chosen
		LoginTest.signIn(MainCanvas.mainMenu, "hero", "secret");
		Socket client = server.accept();
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		request(in, -27);
		request(in, 63);
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		for (int i = 0; i < 3; i++) {
			body.writeUTF(i == 0 ? "Knight" : "");
			body.writeInt(12);
			body.writeUTF("");
			body.writeByte(0);
			body.writeLong(0);
		}
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		LevelScreen choice = LevelScreen.getInstance(); // made before the message's handler asks for it
		out.writeByte(114);
		out.writeShort(bytes.size());
		out.write(bytes.toByteArray());
		out.flush();
		lib.Suite.waitFor(() -> GameView.currentScene == choice);
		GameMenuTest.press(-5); // the fire key chooses the first slot
		assertEquals("Knight", request(in, 4).readUTF());
		// the world entered: its cell flags and the labels of its three choices
		bytes.reset();
		for (int i = 0; i < 600; i++) {
			body.writeInt(0);
		}
		for (int i = 0; i < 3; i++) {
			body.writeUTF("");
		}
		out.writeByte(100);
		out.writeShort(bytes.size());
		out.write(bytes.toByteArray());
		out.flush();
		lib.Suite.waitFor(() -> GameView.currentScene == World.instance);
		assertEquals("Knight", Unit.getInstance().label); // the player is the character chosen

		// the automatic play running (the hunt, from the world's menu), which the reconnect stops
		GameView.listScreen = new ListScreen();
		GameView.keyDown[12] = true;
		World.instance.update();
		AutoPlayTest.item(17, CommandProcessor.getInstance()).activate();
		lib.Suite.waitFor(() -> CommandProcessor.currentAction instanceof ScheduledTask);

		// the session drops once it has been up a while (a drop at once is retried by the reader)
		lib.Suite.waitFor(() -> System.currentTimeMillis() - Connection2.getInstance().lastActivity() > 600);
		client.close();

		client = server.accept();
		client.setSoTimeout(20000);
		in = new DataInputStream(client.getInputStream());
		request(in, -27);
		DataInputStream login = request(in, 63);
		assertEquals("hero", login.readUTF());
		assertEquals("secret", login.readUTF());
		assertEquals("", login.readUTF());
		assertEquals("Knight", request(in, 4).readUTF());
		assertTrue("the automatic play stopped", CommandProcessor.currentAction == null);

		// the world not back, the reconnect goes again on the session it opened
		client = server.accept();
		client.setSoTimeout(20000);
		in = new DataInputStream(client.getInputStream());
		request(in, -27);
		assertEquals("hero", request(in, 63).readUTF());

		// the reconnect ends once the session is closed and its wait is cut short
		Connection2.getInstance().disconnect();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().equals(StartupRunner.class.getName())) {
					thread.interrupt();
					thread.join();
					break;
				}
			}
		}
		client.close();
		server.close();
	}
}
