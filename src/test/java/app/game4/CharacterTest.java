/*
 * Drives character selection and creation through a test server that is signed in before each test
 * and closed after it. Each test sends message 100 with the account's characters and waits until
 * the selection screen is shown. It then presses keys on that screen and reads the requests the
 * game sends back.
 */
package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.io.DataOutputStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CharacterTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	@Test
	public void theAccountsCharactersAreShownAndTheOneChosenEntersTheWorld() throws Exception {
		// Fetched before message 100 is sent, so the assertSame below compares against the
		// instance the game switches to.
		final LevelSelect select = LevelSelect.getInstance();
		// Planted beforehand so that the assertNull below shows the list's arrival emptied the
		// cache.
		ResourceCache.weaponCache.put("5", new SpriteData());
		// Message 100 is a count byte, then a name and an int for each slot: here Knight with 12
		// and Mage with 3, read back below as labels[1] and scores[0].
		DataOutputStream list = server.message(100);
		list.writeByte(2);
		list.writeUTF("Knight");
		list.writeInt(12);
		list.writeUTF("Mage");
		list.writeInt(3);
		list.close();
		// Also waiting until no GameScreen handle call is running keeps the key presses from
		// starting while one still is.
		lib.Suite.waitFor(() -> GameScreen.scene == select && lib.Suite.thread(GameScreen.class, "handle") == null);
		assertSame(select, GameScreen.scene);
		// the resources cached are dropped as the selection shows
		assertNull(ResourceCache.weaponCache.get("5"));
		assertEquals("Mage", select.labels[1]);
		assertEquals(12, select.scores[0]);

		// the second slot (right), chosen with fire
		SessionTest.press(-4);
		SessionTest.press(-5);
		// Request 101 carries the chosen name as a UTF string.
		assertEquals("Mage", server.read(101).readUTF());
		assertEquals("Mage", LevelSelect.selectedLevel);

		// World for map 7, zone 0, with the player placed at 40, 50.
		server.world(7, 0, 40, 50);
		lib.Suite.waitFor(() -> GameScreen.scene instanceof Board);
		assertSame(Board.getInstance(), GameScreen.scene);
		assertEquals(7, Config.currentMap);
		assertEquals(40, Creature.getInstance().posX);
	}

	@Test
	public void anEmptySlotLeadsToTheCharacterCreationWhichSendsTheNameAndLooksChosen() throws Exception {
		final LevelSelect select = LevelSelect.getInstance();
		DataOutputStream list = server.message(100);
		list.writeByte(1);
		list.writeUTF("Knight");
		list.writeInt(5);
		list.close();
		lib.Suite.waitFor(() -> GameScreen.scene == select && "Knight".equals(select.labels[0])
				&& lib.Suite.thread(GameScreen.class, "handle") == null);
		// the empty slot right of the account's character, chosen with fire
		SessionTest.press(-4);
		SessionTest.press(-5);
		GameView creation = GameView.getInstance();
		assertSame(creation, GameScreen.scene);

		// the name typed in the creation's text field
		for (char key : "Rogue".toCharArray()) {
			// Each call types one letter into the field.
			GameScreen.getInstance().setHeight(key);
		}
		// sent with fire
		SessionTest.press(-5);
		// The creation request is type -28, with a sub-type byte -125 ahead of the name.
		DataInputStream request = server.read(-28);
		assertEquals(-125, request.readByte());
		assertEquals("Rogue", request.readUTF());
	}
}
