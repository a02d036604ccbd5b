package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class LoginTest {
	@Test
	public void theServerChosenOnTheServerListSignsInWithTheAccountTypedAndTheAnswerShowsItsCharactersToChooseFrom() throws Exception {
		GameCanvasTest.show();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		ServerList.loadCache();
		ServerList.hosts[0] = "127.0.0.1";
		ServerList.ports[0] = server.getLocalPort();
		Connection2.getInstance().callback = SessionTest.view();
		GameView.commandMenu = new CommandMenu(); // the sign-in's message box
		GameView.initGameState(); // the server list and the login screen, as the game's start makes them
		GameState2.theme = 0; // a backdrop with no images (the game's are hidden)
		signIn(MainCanvas.mainMenu, "hero", "secret");

		Socket client = server.accept();
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		// the key request first, then the sign-in: the account, its password and a hidden text
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());
		assertEquals(63, in.readByte());
		in.readUnsignedShort();
		assertEquals("hero", in.readUTF());
		assertEquals("secret", in.readUTF());
		assertEquals("", in.readUTF());
		assertFalse(GameView.listScreen.scrollable);
		assertEquals("hero", Connection2.accountName);
		assertEquals("secret", Connection2.accountPassword);

		// the server's answer: the account's three slots, one character and two empty
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		for (int i = 0; i < 3; i++) {
			body.writeUTF(i == 0 ? "Hero" : "");
			body.writeInt(12);
			body.writeUTF("");
			body.writeByte(0);
			body.writeLong(0); // its four frame sets
		}
		java.io.DataOutputStream out = new java.io.DataOutputStream(client.getOutputStream());
		LevelScreen choice = LevelScreen.getInstance(); // made before the message's handler asks for it
		out.writeByte(114);
		out.writeShort(bytes.size());
		out.write(bytes.toByteArray());
		out.flush();
		lib.Suite.waitFor(() -> GameView.currentScene == choice);
		assertSame(choice, GameView.currentScene);
		assertEquals("Hero", choice.names[0]);
		assertEquals(null, choice.names[1]); // an empty slot: the character screen's
		Connection2.getInstance().disconnect();
		client.close();
		server.close();
	}

	@Test
	public void theServerListsFirstRowSignsInWithTheAccountTheGameKept() throws Exception {
		GameCanvasTest.show();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		ServerList.loadCache();
		ServerList.hosts[0] = "127.0.0.1"; // the game's host, as the server list screen sets it
		GameMidlet.port = server.getLocalPort();
		Connection2.getInstance().callback = new SessionTest.Listener();
		// the account the login screen saved, as the server list reads it back
		ServerListScreen.serverIp = "hero";
		ServerListScreen.serverPort = "secret";
		ServerListScreen.pendingIp = "";
		Connection2.getInstance().disconnect(); // the list connects the session when it is not open
		ServerListTest.shown();
		GameMenuTest.press(-5);

		Socket client = server.accept();
		assertEquals("hero", Connection2.accountName);
		assertEquals("secret", Connection2.accountPassword);
		Connection2.getInstance().disconnect();
		client.close();
		server.close();
	}

	@Test
	public void theUpAndDownKeysMoveTheLoginScreensFocusBetweenItsFields() throws Exception {
		GameCanvasTest.show();
		Cell2.initStrings();
		MainMenu menu = new MainMenu();
		type(menu, "");
		GameMenuTest.press(-2);
		assertTrue(((TextInput) lib.Forms.get(menu, "nameField")).blink);
		assertFalse(((TextInput) lib.Forms.get(menu, "passwordField")).blink);
		GameMenuTest.press(-1);
		assertTrue(((TextInput) lib.Forms.get(menu, "passwordField")).blink);
	}

	@Test
	public void aKeyPressedOnTheLoginScreenTypesIntoItsFocusedField() throws Exception {
		GameCanvasTest.show();
		Cell2.initStrings();
		MainMenu menu = new MainMenu();
		GameView.currentScene = menu;
		GameView.currentScreen = null;
		TextInput name = (TextInput) lib.Forms.get(menu, "passwordField");
		name.blink = true;
		name.text = "";
		SessionTest.view().setIndex(97); // a letter from a full keyboard
		assertEquals("a", name.getText());
	}

	@Test
	public void aTapOnTheAccountFieldsRightEndOpensThePhonesTextBoxForIt() throws Exception {
		GameCanvasTest.show();
		Cell2.initStrings();
		MainMenu menu = new MainMenu();
		type(menu, "");
		TextInput account = (TextInput) lib.Forms.get(menu, "passwordField");
		// the field laid out from the screen's middle, as the login screen places it
		GameMenuTest.tap(GameView.centerX - 77 + account.width - 3, account.y + 3, 0);
		menu.updateAnimations();
		GameView.clearKeyDown();
		assertTrue(lib.Suite.shown(javax.microedition.lcdui.TextBox.class) instanceof javax.microedition.lcdui.TextBox);
	}

	/**
	 * Types the account on the login screen, whose OK (the left soft key) keeps it for the server list; there
	 * the row of servers (row 3, an account kept) lists them, fire chooses the first, and row 0 signs in.
	 */
	static void signIn(MainMenu menu, String account, String password) throws Exception {
		type(menu, account);
		((TextInput) lib.Forms.get(menu, "nameField")).text = password; // the masked field takes no key: its mask is hidden
		GameMenuTest.press(-6);
		ServerListTest.row(3);
		GameMenuTest.press(-2); // the list opens on the server last saved (the key typed saves under the same
		GameMenuTest.press(-5); // hidden name): down wraps round the one server to it, and fire chooses it
		SessionTest.view().update(); // the list closes, its server chosen, two frames on
		SessionTest.view().update();
		ServerListTest.row(2); // down past the last row to the first
	}

	/** Types the account on the keys into the login screen's first field, focused as the screen opens. */
	static void type(MainMenu menu, String account) throws Exception {
		GameView.currentScene = menu; // what its show does before laying out the hidden backdrop
		GameView.currentScreen = null;
		for (char c : account.toCharArray()) {
			SessionTest.view().setIndex(c);
		}
	}
}
