/*
 * Tests the character screen: a typed name goes to the server, a saved character is picked by
 * name, and the look keys change the look. The first test needs a real loopback socket so it can
 * read the bytes the screen writes. It then closes that socket before opening a SessionTest server
 * for the saved-character step.
 */
package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class CharacterTest {
	@Test
	public void aNewCharacterIsSentWithItsNameAndLookAndASavedOneIsChosenFromItsSlot() throws Exception {
		GameCanvasTest.show();
		// Port 0 picks any free port, with a backlog of one, bound to loopback only.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Connection2.getInstance().callback = new SessionTest.Listener();
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameView.connectServer();
		Socket client = server.accept();
		// A ten-second read timeout makes a missing write fail the test instead of hanging it.
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		// Skips the three bytes the connection writes on connecting, so the next read starts at
		// the name message.
		in.readFully(new byte[3]);

		// the name typed on the character screen's keys and sent by its fire key
		GameView.currentScreen = null;
		GameScreen.getInstance().show();
		for (char c : "Bob".toCharArray()) {
			GameMenuTest.press(c);
		}
		GameMenuTest.press(-5);
		assertEquals(-28, in.readByte());
		// A two-byte field between the two checked bytes is read and not checked.
		in.readUnsignedShort();
		assertEquals(-125, in.readByte());
		assertEquals("Bob", in.readUTF());
		Connection2.getInstance().disconnect();
		client.close();
		server.close();

		SessionTest.Server session = SessionTest.Server.open();
		AutoPlayTest.choose(session, "Bob");
		assertEquals("Bob", LevelScreen.selected);
		assertTrue(GameView.paused);
		assertSame(GameView.commandMenu, GameView.currentScreen); // the message box is shown while it connects
		session.close();
	}

	@Test
	public void theLookKeysStepThroughTheFourLooksOfTheCharacterScreenAndWrapAround() throws Exception {
		GameCanvasTest.show();
		GameScreen screen = GameScreen.getInstance();
		GameView.frameCounter = 0; // the frame the screen opens on picks its first look, 0
		screen.show();
		// The field is static, hence the null target; reflection reaches it although it is not
		// public.
		java.lang.reflect.Field selection = GameScreen.class.getDeclaredField("selection");
		selection.setAccessible(true);
		selection.setInt(null, 2); // the look row
		GameView.keyDown[6] = true;
		screen.update();
		assertEquals(1, lib.Forms.get(screen, "column"));
		// From column 1, two presses of key 4 give 0, then 3: the step below 0 wraps to the last
		// of the four looks.
		GameView.keyDown[4] = true;
		screen.update();
		GameView.keyDown[4] = true;
		screen.update();
		assertEquals(3, lib.Forms.get(screen, "column"));
	}
}
