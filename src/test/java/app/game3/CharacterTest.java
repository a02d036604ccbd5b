/*
 * Checks the character menu against a TestServer: before each test the suite starts, the frame is
 * set to 240 by 320, the game connects and the server accepts it. Tests press keys on the game's
 * frame and read the requests the server receives, in the order the game sends them.
 */
package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CharacterTest {
	private TestServer server;

	@Before
	public void connect() throws Exception {
		Suite.start();
		GameScreen.getInstance().resize(240, 320);
		server = new TestServer();
		GameScreen.connect();
		server.accept();
	}

	@After
	public void close() throws Exception {
		server.close();
		Thread.sleep(100);
	}

	// The slot chosen with the keys on the game's frame (6 steps right, round the three slots).
	static void select(int slot) {
		GameScreen game = GameScreen.getInstance();
		// At most four presses, stopping as soon as the wanted slot is selected; a slot never
		// reached ends the loop without failing.
		for (int i = 0; i < 4 && MenuScreen2.getInstance().selected != slot; i++) {
			game.keyPressed(Canvas.KEY_NUM6);
			game.reset4();
		}
	}

	@Test
	public void choosingACharacterJoinsWithItsNameAndAnEmptySlotOpensTheCreationScreenWhichSendsTheNewOne()
			throws Exception {
		// One named slot and two empty ones, so the same list covers joining and creation.
		server.characters("ann", "", "");
		select(0);
		SessionTest.press(-5); // fire
		assertEquals("ann", server.nextRequest(128).readUTF());
		assertEquals("ann", MenuScreen2.selectedName);

		select(1);
		SessionTest.press(-5); // fire
		MapView creation = MapView.getInstance();
		assertTrue(GameScreen.currentScene == creation);
		// the name typed (a full keyboard's letters) into the creation screen's field
		GameScreen.getInstance().keyPressed('b');
		GameScreen.getInstance().keyPressed('o');
		GameScreen.getInstance().keyPressed('b');
		SessionTest.press(-5); // fire
		DataInputStream created = server.nextRequest(228);
		assertEquals(-125, created.readByte());
		assertEquals("bob", created.readUTF());
	}

	@Test
	public void leavingTheCharactersMenuDropsTheConnectionAndShowsTheTitle() throws Exception {
		// Two servers are listed first, so that leaving the menu has a title screen to return to.
		ServerListTest.twoServers();
		server.characters("ann");
		SessionTest.press(-7); // the right soft key
		assertFalse(Connection2.getSession().connected);
		assertTrue(GameScreen.currentScene instanceof ServerMenu);
	}
}
