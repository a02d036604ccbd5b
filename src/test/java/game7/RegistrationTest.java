/*
 * Signs onto a local server, puts the player in the world, opens the form from the play screen's
 * menu and types two fields with the keys. It then reads request 123, which the soft key sends:
 * the fields as UTF strings in order, "an", "p", then five empty ones.
 */
package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** The play screen's menu opens the seven-field form whose fields, typed in, its soft key sends. */
public class RegistrationTest {
	/**
	 * Each press is followed by one update and one animate, so its effect lands before the next
	 * key.
	 */
	static void key(int keyCode) {
		GameScreen2.instance.keyPressed(keyCode);
		GameScreen2.currentScreen.update();
		GameScreen2.currentScreen.animate();
	}

	@Test
	public void theFormSendsItsFieldsInOrder() throws Exception {
		ServerSocket server = Play.server();
		ServerListTest.twoServers(server.getLocalPort());
		GameScreen2.serverScreen.notify(20001, null);
		FightTest.enter();
		GameScreen2.activeMenu = null;
		WorldMenuTest.key(-6);
		WorldMenuTest.choose(11);
		MenuScreen form = MenuScreen.instance;
		assertSame(form, GameScreen2.currentScreen);

		key('a');
		key('n');
		// Key -2 moves on to the second field, so "p" goes there.
		key(-2);
		key('p');
		GameScreen2.syncServer();
		Socket socket = server.accept();
		DataInputStream in = new DataInputStream(socket.getInputStream());
		// Set beforehand so the final assertion shows that sending the form clears it.
		GameScreen2.isPaused = true;
		key(-6);
		assertEquals(123, in.readByte());
		in.readUnsignedShort();
		assertEquals("an", in.readUTF());
		assertEquals("p", in.readUTF());
		for (int i = 0; i < 5; i++) {
			assertEquals("", in.readUTF());
		}
		assertFalse(GameScreen2.isPaused);
		socket.close();
		server.close();
	}
}
