/*
 * Checks the two ways chat lines leave the game as message 107 on a loopback socket: the automatic
 * chat, which says the profile form's lines, and a line typed in the world and sent with the left
 * soft key.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class ChatTest {
	@Test
	public void theAutomaticChatSaysTheProfileFormsLinesInTurnUntilSwitchedOff() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);

		GameScreen.commandList = new TextPanel(); // as the game screen's constructor makes it: the notices' panel
		ProfileForm profile = new ProfileForm(); // the play menu's profile form (7005), saved
		// The name field holds two lines split at the semicolon, and the automatic chat says
		// "there" before "hi".
		lib.Forms.type(profile, "nameField", "hi;there");
		lib.Forms.type(profile, "valueField", "10");
		lib.Forms.save(profile, "saveCommand");
		World.getInstance().onAction(7008, null);
		SessionTest.expect(in, 107);
		String first = in.readUTF();
		SessionTest.expect(in, 107);
		String second = in.readUTF();
		// The same action 7008 switches the automatic chat off again, after the two lines have
		// been read.
		World.getInstance().onAction(7008, null);
		assertTrue(first, first.startsWith("@") && first.endsWith(": there"));
		assertTrue(second, second.endsWith(": hi"));
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void aLineTypedInTheWorldOpensTheChatLineAndItsLeftSoftKeySendsIt() throws Exception {
		Suite.start();
		GameScreen screen = GameCanvasTest.screen();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = screen;
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		World.getInstance().activate();
		GameScreen.currentScreen = null;
		canvas.keyPressed('h');
		canvas.keyPressed('i');
		assertTrue(ChatPanel.getInstance().active);
		// Key code -6 is the left soft key, which sends the open line, and the update that follows
		// lets the screen act on it.
		canvas.keyPressed(-6);
		screen.update();
		SessionTest.expect(in, 107);
		assertEquals("hi", in.readUTF());
		SessionTest.close();
		client.close();
		server.close();
	}
}
