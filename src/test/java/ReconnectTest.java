import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

// In a JVM of its own: the reconnect goes on while the session runs and the world is not shown.
public class ReconnectTest {
	static DataInputStream request(DataInputStream in, int type) throws Exception {
		assertEquals(type, in.readByte());
		return TestServer.body(in);
	}

	static void reply(Socket client, int type, ByteArrayOutputStream body) throws Exception {
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
	}

	static DataInputStream accept(ServerSocket server) throws Exception {
		Socket client = server.accept();
		client.setSoTimeout(30000);
		last = client;
		DataInputStream in = new DataInputStream(client.getInputStream());
		request(in, -27);
		return in;
	}

	static Socket last;

	/** Types the text on the keys into the login screen's field that has the caret. */
	static void type(String text) {
		for (char c : text.toCharArray()) {
			try {
				GameScreen.getInstance().onKeyPressed(c);
			} catch (StringIndexOutOfBoundsException e) {
				// the password's mask character is a hidden string: the field keeps the letter, then
				// fails to scroll on the empty mask
			}
		}
	}

	// The session dropped in the world: after its wait of 5 s the reconnect opens a new connection,
	// signs in with the saved account and, 10 s on, chooses the same character; the world not back,
	// it goes again while that session runs.
	@Test
	public void aSessionDroppedInTheWorldIsOpenedAgainSignedInAndTheSameCharacterChosenUntilTheWorldIsBack() throws Exception {
		Suite.start();
		// the game's server on the port the start menu signs in on
		ServerSocket server = new ServerSocket(14444, 1, InetAddress.getByName(Suite.LOOPBACK));
		server.setSoTimeout(40000);
		DataCache.loadCached();
		GameScreen.getInstance();
		GameScreen.initManagers();
		CharacterSelectScreen list = CharacterSelectScreen.getInstance();
		// the account typed on the login screen (the start menu's second item) and taken with its fire key,
		// then signed in from the start menu's first item
		GameScreen.hasPointer = GameScreen.touchMode = false;
		ServerSelectScreen menu = GameScreen.effectsManager;
		menu.activate2();
		menu.onEnter();
		GameScreen.keysPressed[8] = true;
		menu.updateKeys();
		menu.onEnter();
		GameScreen.keysPressed[5] = true;
		menu.updateKeys();
		MenuScreen form = (MenuScreen) GameScreen.activeScreen;
		type("hero");
		GameScreen.keysPressed[8] = true; // down to the password
		form.updateKeys();
		type("pw");
		form.onEnter();
		GameScreen.keysPressed[5] = true;
		form.updateKeys();
		GameMidlet.serverHost = Suite.LOOPBACK; // the host of the menu's server, pointed at this machine
		menu.onEnter();
		GameScreen.keysPressed[5] = true;
		menu.updateKeys();
		DataInputStream in = accept(server);
		DataInputStream login = request(in, 118);
		assertEquals("hero", login.readUTF());

		// the character list, the choice, the world
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		for (int i = 0; i < 3; i++) {
			out.writeUTF(i == 0 ? "Knight" : "");
			out.writeInt(1);
			out.writeUTF("");
			out.writeByte(0);
			for (int j = 0; j < 4; j++) {
				out.writeShort(0);
			}
		}
		reply(last, 100, body);
		lib.Suite.waitFor(() -> GameScreen.activeScreen == list);
		while (list.selectedIndex != 0) { // the left key moves the list's cursor to the first slot
			GameScreen.keysPressed[4] = true;
			list.updateKeys();
		}
		list.send(1000, null);
		assertEquals("Knight", request(in, 24).readUTF());
		body.reset();
		out.writeInt(3);
		out.writeInt(1);
		reply(last, 101, body);
		lib.Suite.waitFor(() -> GameScreen.activeScreen instanceof World);

		// the session drops once it has been up a while (a drop at once is taken for a failed connect)
		final Session session = Session.getInstance();
		lib.Suite.waitFor(() -> System.currentTimeMillis() - Session.lastSendTime(session) > 600);
		last.close();

		in = accept(server);
		login = request(in, 118);
		assertEquals("hero", login.readUTF());
		assertEquals("pw", login.readUTF());
		assertEquals("Knight", request(in, 24).readUTF());

		// the world not back, the reconnect goes again on the session it opened
		in = accept(server);
		assertEquals("hero", request(in, 118).readUTF());

		// the reconnect ends once the session is closed and its wait is cut short
		session.disconnect();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().equals(KeepAliveTask.class.getName())) {
					thread.interrupt();
					thread.join(20000);
					break;
				}
			}
		}
		last.close();
		server.close();
	}
}
