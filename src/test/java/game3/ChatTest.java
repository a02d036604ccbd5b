/*
 * Checks that letters typed on the canvas while the world is shown go into the chat input. It then
 * checks that the left soft key sends that line as a type-68 request on a session connected to a
 * local server socket, and that the input is then emptied.
 */
package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import lib.Suite;

import org.junit.Test;

public class ChatTest {
	@Test
	public void aLineTypedInTheWorldIsSentWithItsSoftKey() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		// Port 0 lets the system pick a free port, bound to the loopback address only, with a
		// backlog of one for the game's single connection.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		try {
			DataInputStream in = LoginTest.connect(server);

			World.getInstance().show();
			GameCanvas2 canvas = GameCanvas2.getInstance();
			canvas.game = GameCanvas.getInstance();
			canvas.keyPressed('h');
			canvas.keyPressed('i');
			SessionController chat = SessionController.getInstance();
			assertTrue(chat.active);
			assertEquals("hi", chat.input.text);
			// the left soft key carries the send (8000), the right one takes a letter back (8001)
			canvas.keyPressed(-6);
			World.getInstance().update();
			assertEquals("hi", LoginTest.nextRequest(in, 68).readUTF());
			assertEquals("", chat.input.text);
			in.close();
		} finally {
			Audio.getInstance().stop();
			server.close();
		}
	}
}
