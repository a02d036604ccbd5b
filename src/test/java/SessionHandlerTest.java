/*
 * Feeds server messages through a local test server and checks the screens and requests they lead
 * to. These are the character list (message 100), the world (101), a number sent back while the
 * bag has room (106), the board task (107), the two-field panel (103) posted straight to the
 * session, and the talk job (110). sendCharacters builds each slot of message 100 as a name, level
 * 12, an empty string, a zero byte and four zero shorts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class SessionHandlerTest {
	/** Message 100: the account's three character slots by name ("" for none), level 12. */
	static void sendCharacters(TestServer server, String... names) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		for (String name : names) {
			out.writeUTF(name);
			out.writeInt(12);
			out.writeUTF("");
			out.writeByte(0);
			for (int j = 0; j < 4; j++) {
				out.writeShort(0);
			}
		}
		server.reply(100, body);
	}

	@Test
	public void theServersMessagesOpenTheCharacterListThenTheWorldAndStartItsTasks() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		// made here, before the session's thread asks for it (getInstance is not synchronized)
		CharacterSelectScreen list = CharacterSelectScreen.getInstance();
		// Only slot 1 is named, so the character list opens rather than the new character screen
		// that an all-empty list brings up.
		sendCharacters(server, "", "Ann", "");
		lib.Suite.waitFor(() -> GameScreen.activeScreen == list);
		assertEquals("Ann", list.characterNames[1]);

		// Map 33 in message 101 makes the world's single instance the active screen and sets its
		// map id.
		server.replyInts(101, 33, 2);
		lib.Suite.waitFor(() -> GameScreen.activeScreen instanceof World);
		assertSame(World.instance, GameScreen.activeScreen);
		assertEquals(33, World.mapId);

		// a number to send back twice while there is room in the bag (one empty slot, message 113)
		ItemsTest.sendBag(server, new int[0], -1, 0);
		// Message 106 with 9 and 2 yields two requests of type 37, each carrying 9; the empty bag
		// slot sent just above is the room they need.
		server.replyInts(106, 9, 2);
		for (int i = 0; i < 2; i++) {
			assertEquals(9, server.next().readInt());
			assertEquals(37, server.type);
		}
		server.close();
	}

	@Test
	public void theBoardTaskSendsTheModeItChoseForEachRow() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		// The body is 600 ints, all zero except index 120, which holds 1 << 24 (16,777,216, only
		// its top byte set); three empty strings end the message.
		for (int i = 0; i < 600; i++) {
			// row 0 has its marked cell set: the third mode; the other rows count their cells
			out.writeInt(i == 120 ? 1 << 24 : 0);
		}
		out.writeUTF("");
		out.writeUTF("");
		out.writeUTF("");
		server.reply(107, body);
		// The first reply is request 51 carrying 2, and the next carries 0.
		assertEquals(2, server.next().readInt());
		assertEquals(51, server.type);
		assertEquals(0, server.next().readInt());
		// the other four rows, a second apart
		for (int i = 0; i < 4; i++) {
			server.next();
		}
		server.close();
	}

	@Test
	public void theTwoFieldPanelSendsTheLineToThePlayerNamed() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("To");
		out.writeUTF("Text");
		out.writeUTF("");
		out.writeByte(0);
		out.writeByte(0);
		// The message is posted to the session directly, with no socket read, so the panel is
		// already current when the next line casts it.
		GameSession.getInstance().post(new Message((byte) 103, body.toByteArray()));
		ChoicePanel panel = (ChoicePanel) GameScreen.currentScreen;
		panel.leftButton.setText("bob");
		panel.rightButton.setText("hi");
		// Activating the left child sends request 47 with the left then right button texts, and
		// closes the panel.
		panel.leftChild.activate();
		DataInputStream in = server.next();
		assertEquals(47, server.type);
		assertEquals("bob", in.readUTF());
		assertEquals("hi", in.readUTF());
		assertTrue(GameScreen.currentScreen == null);
		server.close();
	}

	// The server's job 110 (GameThread) on its map, 72 (message 101), talks to character 30 there,
	// entry 0 (request 45).
	@Test
	public void theServersTalkJobOnItsMapTalksToItsCharacter() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		server.replyInts(101, 72, 0);
		server.replyInts(110, 0);
		DataInputStream talk = server.next(45);
		assertEquals(30, talk.readInt());
		assertEquals(0, talk.readInt());
		server.close();
	}

	@Test
	public void aListWithNoCharacterLeftOpensTheNewCharacterScreen() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		CharacterSelectScreen list = CharacterSelectScreen.getInstance();
		GameView create = GameView.getInstance();
		sendCharacters(server, "", "Ann", "");
		Suite.waitFor(() -> GameScreen.activeScreen == list);
		// A second list with every slot empty replaces the character list with the new character
		// screen.
		sendCharacters(server, "", "", "");
		Suite.waitFor(() -> GameScreen.activeScreen == create);
		assertSame(create, GameScreen.activeScreen);
		server.close();
	}
}
