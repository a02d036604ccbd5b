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
	public void choosingAServerSignsInWithTheTypedAccountAndTheAnswerShowsItsCharactersToChooseFrom() throws Exception {
		GameCanvasTest.show();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		ServerList.loadCache();
		ServerList.hosts[0] = "127.0.0.1";
		ServerList.ports[0] = server.getLocalPort();
		Connection2.getInstance().callback = SessionTest.view();

		Cell2.initStrings(); // as GameView's start makes the texts
		MainMenu menu = new MainMenu();
		type(menu, "Hero");
		((TextInput) lib.Forms.get(menu, "nameField")).text = "Secret"; // the masked field takes no key: its mask is hidden
		GameView.battle.scrollable = true; // the list the server is chosen from
		menu.handleEvent(20000, null);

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
		assertFalse(GameView.battle.scrollable);
		assertTrue(MainMenu.loggedIn);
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
		out.writeByte(114);
		out.writeShort(bytes.size());
		out.write(bytes.toByteArray());
		out.flush();
		LevelScreen choice = LevelScreen.getInstance();
		lib.Suite.waitFor(() -> GameView.currentScene == choice);
		assertSame(choice, GameView.currentScene);
		assertEquals("Hero", choice.names[0]);
		assertEquals(null, choice.names[1]); // an empty slot: the character screen's
		Connection2.getInstance().disconnect();
		client.close();
		server.close();
	}

	@Test
	public void theServerListsLoginLogsInWithTheAccountTheGameKept() throws Exception {
		GameCanvasTest.show();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		ServerList.loadCache();
		ServerList.hosts[0] = "127.0.0.1"; // the game's host, as the server list screen sets it
		GameMidlet.port = server.getLocalPort();
		Connection2.getInstance().callback = new SessionTest.Listener();
		Cell2.initStrings();
		MainCanvas.mainMenu = new MainMenu();
		GameState2.theme = 0; // a backdrop with no images (the game's are hidden)
		// the account the login screen saved, as the server list reads it back
		ServerListScreen.serverIp = "hero";
		ServerListScreen.serverPort = "secret";
		ServerListScreen.pendingIp = "";
		Connection2.getInstance().disconnect(); // the list connects the session when it is not open
		new ServerListScreen().handleEvent(1003, null);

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
		GameView.currentScene = menu; // what its show does before laying out the hidden backdrop
		GameView.keyPressedArr[8] = true;
		menu.update();
		assertTrue(((TextInput) lib.Forms.get(menu, "nameField")).blink);
		assertFalse(((TextInput) lib.Forms.get(menu, "passwordField")).blink);
		GameView.keyPressedArr[2] = true;
		menu.update();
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

	/** Types the account on the keys into the login screen's first field, focused as the screen opens. */
	static void type(MainMenu menu, String account) throws Exception {
		GameView.currentScene = menu; // what its show does before laying out the hidden backdrop
		GameView.currentScreen = null;
		for (char c : account.toCharArray()) {
			SessionTest.view().setIndex(c);
		}
	}

	static boolean register(String name, String password, String again) throws Exception {
		GameView.commandMenu = new CommandMenu();
		MainMenu menu = new MainMenu();
		type(menu, name);
		((TextInput) lib.Forms.get(menu, "nameField")).text = password; // the masked fields take no key: their mask is hidden
		((TextInput) lib.Forms.get(menu, "confirmField")).text = again;
		((TextInput) lib.Forms.get(menu, "serverField")).text = "";
		menu.handleEvent(2002, null);
		MenuItem yes = GameView.commandMenu.rightChild; // its left soft key
		return yes != null && yes.actionId == 4000;
	}

	@Test
	public void registeringAsksToConfirmOnlyANameOfFiveValidLettersWithTheSamePasswordTwice() throws Exception {
		GameCanvasTest.show();
		Cell2.initStrings();
		assertTrue(register("heroes", "pw", "pw"));
		assertFalse(register("", "pw", "pw"));
		assertFalse(register("heroes", "", ""));
		assertFalse(register("hero", "pw", "pw"));
		assertFalse(register("heroes", "pw", "px"));
	}
}
