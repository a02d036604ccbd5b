package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class CharacterTest {
	/** The server's message 100 with no character, handed to the game's message handler, on the account's first board and new character screen (none seen yet). */
	static void emptyBoard() throws Exception {
		// Clearing both cached instances by reflection makes the handler build new ones from this
		// message instead of reusing a board or screen from an earlier test.
		java.lang.reflect.Field first = Board.class.getDeclaredField("instance");
		first.setAccessible(true);
		first.set(null, null);
		first = GameView.class.getDeclaredField("instance");
		first.setAccessible(true);
		first.set(null, null);
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		// Each of the three slots is an empty UTF (two bytes), an int 0 (four bytes), another
		// empty UTF (two bytes) and nine zero bytes: 17 bytes per slot and 51 in the body.
		for (int i = 0; i < 3; i++) {
			body.writeUTF("");
			body.writeInt(0);
			body.writeUTF("");
			body.write(new byte[9]); // its variant and four frame groups
		}
		CommandHandler.getInstance().attach(new DataMessage((byte) 100, bytes.toByteArray()));
	}

	@Test
	public void withNoCharacterTheBoardOpensTheNewCharacterScreenWhoseNameAndLooksGoToTheServer() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		// The first message the session sends is type -27 with a zero-length body, which makes
		// three bytes, the same three the next test skips.
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());

		GameCanvasTest.screen();
		GameCanvas.getInstance();
		emptyBoard();
		assertTrue(GameScreen.gameMode instanceof GameView);
		GameView create = (GameView) GameScreen.gameMode;
		MenusTest.type("hero"); // the name typed on the keys
		GameScreen.keyPressed[5] = true; // the middle soft key, read in the screen's frame
		create.logic();

		// The body length 9 is the -125 byte, "hero" as UTF (a two-byte length plus four bytes)
		// and two more bytes: 1 + 6 + 2.
		assertEquals(-28, in.readByte());
		assertEquals(9, in.readUnsignedShort());
		assertEquals(-125, in.readByte());
		assertEquals("hero", in.readUTF());
		// Those two bytes are read to finish the body; their values are not checked.
		in.readByte();
		in.readByte();
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void onAFullKeyboardOnlyTwoDashesInQuickSuccessionMakeAnUnderscoreInTheName() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		in.skipBytes(3); // the session's opening message
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		emptyBoard();
		GameView create = (GameView) GameScreen.gameMode;
		MenusTest.type("he-"); // letters: the keyboard is a full one
		create.logic(); // a frame
		MenusTest.type("-"); // a quick second dash: an underscore
		for (int i = 0; i < 12; i++) {
			create.logic(); // the repeat delay runs out
		}
		MenusTest.type("-");
		for (int i = 0; i < 12; i++) {
			create.logic();
		}
		MenusTest.type("-"); // a slow second dash: a dash
		MenusTest.type("r");
		create.logic();
		MenusTest.type("-"); // a dash after a letter
		GameScreen.keyPressed[5] = true;
		create.logic();

		// The four bytes are the type, the two-byte length and the first body byte, so the name's
		// UTF comes next.
		in.skipBytes(4); // the message's head
		// Traced: "he", then the first dash and the quick second one give "he_"; each dash typed
		// after a delay adds a dash ("he_--"); then "r" and a last dash give "he_--r-".
		assertEquals("he_--r-", in.readUTF());
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void aNamedSlotChosenOnTheBoardIsAskedForAndIsTheCharacterTheGameRejoinsWith() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		SessionTest.expect(in, -27);
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		Board board = MessagesTest.board(null, "hero", null);
		GameScreen.commandList = new TextPanel();
		MessagesTest.choose(board, "hero");
		assertEquals("hero", Board.selectedName);
		// the game waits for the server's answer behind its alert
		assertEquals(GameScreen.commandList, GameScreen.currentScreen);
		assertTrue(GameScreen.busy);
		// The request for the chosen slot is message 102 carrying the slot's name.
		SessionTest.expect(in, 102);
		assertEquals("hero", in.readUTF());
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void theNewCharacterScreensBackKeyReturnsToTheMainMenuWhileTheBoardHasNoCharacter() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		MenusTest.oneServer(1);
		emptyBoard();
		assertTrue(GameScreen.gameMode instanceof GameView);
		GameScreen.currentScreen = null;
		GameScreen.keyPressed[12] = true; // the left soft key: back
		GameScreen.gameMode.logic();
		assertTrue(GameScreen.gameMode instanceof MainMenuScreen);
	}

	@Test
	public void theBoardsBackKeyClosesTheSessionAndShowsTheMainMenu() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameCanvasTest.screen();
		GameScreen.boardState = new MenuScreen();
		MenusTest.oneServer(1);
		MessagesTest.board("hero", null, null);
		GameScreen.currentScreen = null;
		canvas.keyPressed(-7); // the right soft key: back
		// A frame of update lets the screen handle the pressed key.
		GameScreen.getInstance().update();
		assertTrue(GameScreen.gameMode instanceof MainMenuScreen);
		// Going back also disconnects the session.
		assertFalse(Session.getInstance().connected);
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void aSoftKeyScreenTakesItsFrameWithATextPanelShownOverIt() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		emptyBoard();
		GameScreen.currentScreen = new TextPanel(); // a message shown over the new-character screen
		GameScreen.gameMode.logic();
		assertTrue(GameScreen.gameMode instanceof GameView);
	}
	@Test
	public void onePressOfTheDownKeyMovesTheNewCharacterScreensSelectionByOne() throws Exception {
		Suite.start();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameCanvasTest.screen();
		GameScreen.boardState = new MenuScreen();
		GameScreen.busy = false;
		emptyBoard();
		assertTrue(GameScreen.gameMode instanceof GameView);
		GameScreen.currentScreen = null;
		StringTable.tabNames = new String[3]; // the screen's rows: name, class, look
		// The selection is a static field, so it is set to 0 through reflection to give a known
		// start.
		java.lang.reflect.Field selection = GameView.class.getDeclaredField("selection");
		selection.setAccessible(true);
		selection.setInt(null, 0);
		canvas.keyPressed(-2);
		GameScreen.getInstance().update();
		// The key is held across two frames and then released, yet the selection ends only one row
		// down, so holding it through those frames adds no second move.
		GameScreen.getInstance().update();
		canvas.keyReleased(-2);
		GameScreen.getInstance().update();
		assertEquals(1, selection.getInt(null));
	}
}
