/*
 * Tests the connection's key exchange and XOR coding, the registration's confirmation check, the
 * account field's filter, the text box's hand-over, where the soft keys leave the graphics, and
 * the parsing of a loot line. Each test starts the suite itself. The field helper reads a screen's
 * private TextEditor by reflection, and MenusTest reuses it as well.
 */
package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class RulesTest {
	/**
	 * getDeclaredField searches only the screen's own runtime class, not its superclasses. A wrong
	 * name throws NoSuchFieldException, and a field that is not a TextEditor throws
	 * ClassCastException.
	 */
	static TextEditor field(Object screen, String name) throws Exception {
		Field f = screen.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (TextEditor) f.get(screen);
	}

	@Test
	public void onceTheServerSendsItsKeyBothDirectionsAreXorCodedWithTheChainedKey() throws Exception {
		Suite.start();
		// Port 0 lets the system pick a free port on the loopback address. The game is pointed at
		// that port before it connects.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		SessionTest.Scene scene = new SessionTest.Scene();
		GameScreen.currentScreen = null;
		GameScreen.activeScene = scene;
		Client.getInstance().connect();
		Socket client = server.accept();
		client.setSoTimeout(5000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		// The client speaks first with type -27. Its length field is read here, and no body bytes
		// are read after it.
		assertEquals(-27, in.readByte());
		in.readUnsignedShort();
		// the key: 2 bytes, each one chained with the one before: 3, 5 ^ 3
		out.write(new byte[] { -27, 0, 3, 2, 3, 5 });
		out.flush();
		// The chat is only sent once the queue reports that coding is on, so it goes out coded.
		lib.Suite.waitFor(() -> ActionQueue.isEncrypted(ActionQueue.getInstance()));
		byte[] key = { 3, 6 };
		Client.getInstance().sendChat("a");
		// A single counter runs over the whole frame, so the key goes 3, 6, 3, 6 from the type
		// byte through the body and does not restart at each field.
		int k = 0;
		assertEquals(50, in.readByte() ^ key[k++ % 2]);
		// Each decoded byte is masked to 0..255 before the two are joined, so a byte above 127 is
		// not sign-extended into the length.
		int length = ((in.readByte() ^ key[k++ % 2]) & 255) << 8 | ((in.readByte() ^ key[k++ % 2]) & 255);
		// The length is 3 because writeUTF writes a two-byte length followed by the single letter.
		assertEquals(3, length);
		byte[] body = new byte[length];
		for (int i = 0; i < length; i++) {
			body[i] = (byte) (in.readByte() ^ key[k++ % 2]);
		}
		assertEquals("a", new DataInputStream(new java.io.ByteArrayInputStream(body)).readUTF());

		// and the server's next message reaches the screen decoded
		k = 0;
		// The message is type 9, length 1 and one body byte 42, each coded in turn with 3, 6, 3,
		// 6.
		byte[] message = { 9, 0, 1, 42 };
		for (int i = 0; i < message.length; i++) {
			out.writeByte(message[i] ^ key[k++ % 2]);
		}
		out.flush();
		lib.Suite.waitFor(() -> scene.received != null);
		assertEquals(9, scene.received.type);
		assertEquals(42, scene.received.getInput().readByte());
		// running is cleared and the queue disconnected before both sockets close, so no
		// connection outlives the test.
		ActionQueue.running = false;
		ActionQueue.getInstance().disconnect();
		client.close();
		server.close();
	}

	@Test
	public void registeringNeedsAMatchingConfirmationBeforeItAsksToSend() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		field(login, "passwordField").text = "heroes7";
		field(login, "nameField").text = "secret";
		// The confirmation differs by one letter ("secret" against "secrets"), so the first event
		// must open no dialog.
		field(login, "confirmField").text = "secrets";
		field(login, "emailField").text = "";
		// The screen is cleared so the assertion sees only what the event sets.
		GameScreen.currentScreen = null;
		login.onEvent(2002, null);
		assertEquals(null, GameScreen.currentScreen);
		field(login, "confirmField").text = "secret";
		login.onEvent(2002, null);
		assertTrue(GameScreen.currentScreen == GameScreen.menuManager);
		// with an e-mail given, the question names the account between its two parts
		GameScreen.currentScreen = null;
		field(login, "emailField").text = "ann@example.org";
		login.onEvent(2002, null);
		assertTrue(GameScreen.currentScreen == GameScreen.menuManager);
	}

	@Test
	public void aDashTheAccountFieldDoesNotTakeTypedTwiceChangesNoLetterOfIt() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		// emptied through its text box's OK (the registering test leaves the field's text set by hand, caret at 0)
		field(login, "passwordField").setText("");
		// the account field takes letters and digits only: a dash adds nothing there, after letters or on the empty field
		SessionTest.typeAccount(login, "ab--", "");
		assertEquals("ab", field(login, "passwordField").text);
		SessionTest.typeAccount(login, "--", "");
		assertEquals("", field(login, "passwordField").text);
	}

	@Test
	public void theTextBoxHandsItsTextToTheEditorOnlyOnItsOkCommand() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		TextEditor editor = new TextEditor();
		// The box allows at most 20 characters, and constraints 0 is TextField.ANY.
		javax.microedition.lcdui.TextBox box = new javax.microedition.lcdui.TextBox("", "", 20, 0);
		box.setString("ann");
		TextBoxListener listener = new TextBoxListener(editor, box);
		// A BACK command leaves the editor empty. Only the OK command, labelled with
		// CellKey.commandLabel, hands "ann" over.
		listener.commandAction(new javax.microedition.lcdui.Command("x", javax.microedition.lcdui.Command.BACK, 1), box);
		assertEquals("", editor.getText());
		listener.commandAction(new javax.microedition.lcdui.Command(CellKey.commandLabel, javax.microedition.lcdui.Command.OK, 1), box);
		assertEquals("ann", editor.getText());
	}

	@Test
	public void theSoftKeysAreDrawnFromTheScreensCornerWhereverTheSceneMovedTheGraphics() throws Exception {
		Suite.start();
		ScaledGraphics g = new ScaledGraphics(javax.microedition.lcdui.Image.createImage(240, 320).getGraphics());
		// The graphics are moved by (30, 40) before painting. The offsets must read (0, 0) after
		// paint, not (30, 40).
		g.translate(30, 40);
		new GameScreen2().paint(g);
		assertEquals(0, g.getOffsetX());
		assertEquals(0, g.getOffsetY());
	}

	@Test
	public void aLootLineShowsItsAmount() throws Exception {
		// the words are hidden strings: empty ones stand in for them
		Texts.words = new String[] { "", "", "", "", "", "", "" };
		MessageParser parser = new MessageParser();
		// The line has four comma-separated fields and ends in a newline. The output must begin
		// with the name and hold " 1500". The output is also passed as the assertion message, so a
		// failure shows it.
		parser.parse("bob,3,1500,Elixir\n");
		assertTrue(parser.output, parser.output.startsWith("bob"));
		assertTrue(parser.output, parser.output.contains(" 1500"));
	}
}
