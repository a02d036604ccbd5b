package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTest {
	private Server server;

	/** The server list as the game keeps it in its record store, one server. */
	static void storedServerList(String name, String host, int port) throws Exception {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(data);
		out.writeInt(1);
		out.writeUTF(name);
		out.writeUTF(host);
		out.writeInt(port);
		out.writeByte(3);
		StoreEntry.writeBytes(StringDecoder.decode(""), data.toByteArray());
		ConfigLoader.loadStored();
	}

	/** Signs in with the saved account from the main menu's "continue" entry. */
	static Server signIn(String account, String password) throws Exception {
		Server server = new Server();
		storedServerList("World", GameMidlet.serverHost, GameMidlet.port);
		MainMenu.accountName = account;
		MainMenu.accountHost = password;
		MainMenu.pendingAccountName = "";
		GameScreen.showMainMenu();
		mainMenuEntry(1003);
		server.accept();
		return server;
	}

	/** The suite started, the canvas handing on to the game's screen, and signed in as hero: the sign-in request read. */
	static Server signedIn() throws Exception {
		Suite.start();
		GameCanvas.getInstance().handler = GameScreen.getInstance();
		Server server = signIn("hero", "secret");
		server.read(100);
		return server;
	}

	/** A key pressed and let go on the canvas, then the frame that reads it. */
	static void press(int keyCode) {
		GameScreen.getInstance().setHeight(keyCode);
		GameScreen.getInstance().setMode(keyCode);
		GameScreen.getInstance().update();
	}

	/** The row of the list shown chosen with the keys: down to it from the first, then fire. */
	static void choose(int row) {
		for (int i = 0; i < row; i++) {
			press(-2);
		}
		press(-5);
	}

	/** The entry of this event of the main menu shown chosen with the keys: down until it is the one chosen, then fire. */
	static void mainMenuEntry(int event) {
		MainMenu menu = (MainMenu) GameScreen.scene;
		for (int i = 0; i < 5 && (menu.centerSprite == null || menu.centerSprite.id != event); i++) {
			press(-2);
		}
		press(-5);
	}

	@Before
	public void start() throws Exception {
		server = signedIn();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	@Test
	public void theSessionOpensOnTheChosenServerSendsRequestsAndHandsMessagesOn() throws Exception {
		DataInputStream login = server.body;
		assertEquals("hero", login.readUTF());
		assertEquals("secret", login.readUTF());
		assertTrue(Connection2.session().connected);

		Client.getInstance().sendMessage("hello");
		assertEquals("hello", server.read(106).readUTF());

		// a numbered message changes the state the screens draw
		DataOutputStream chat = server.message(105);
		chat.writeUTF("Bob");
		chat.writeUTF("hi");
		chat.close();
		lib.Suite.waitFor(() -> DialogQueue.isIdle() == false);
		assertFalse(DialogQueue.isIdle());

		// any other message goes to the screen shown
		final Packet[] got = new Packet[1];
		new Board2() {
			public void updateInput() {
			}
		}.activate();
		GameScreen.scene = new EventSinkScreen(got);
		DataOutputStream other = server.message(77);
		other.writeInt(5);
		other.close();
		lib.Suite.waitFor(() -> got[0] != null);
		assertNotNull(got[0]);
		assertEquals(77, got[0].type);
		assertEquals(5, got[0].input.readInt());
	}

	@Test
	public void aLostSessionSignsInAgainWhileAutomaticReconnectionIsOn() throws Exception {
		// the account's character, chosen from the list (the screen made here, before the session's thread
		// asks for it: getInstance is not synchronized)
		LevelSelect select = LevelSelect.getInstance();
		DataOutputStream list = server.message(100);
		list.writeByte(1);
		list.writeUTF("Knight");
		list.writeInt(5);
		list.close();
		lib.Suite.waitFor(() -> GameScreen.scene == select && "Knight".equals(select.labels[0])
				&& lib.Suite.thread(GameScreen.class, "handle") == null);
		press(-5);
		assertEquals("Knight", server.read(101).readUTF());
		server.drop();
		// the game's own reconnection waits 5 s before it opens the session again, and 10 s
		// after signing in before it chooses the character
		server.accept();
		assertEquals("hero", server.read(100).readUTF());
		assertEquals("Knight", server.read(101).readUTF());
	}

	@Test
	public void aNewAccountIsRegisteredThroughTheMainMenusFormAndThePlayScreenFollows() throws Exception {
		MainMenu.accountName = "";
		MainMenu.pendingAccountName = "";
		GameScreen.showMainMenu();
		mainMenuEntry(1001);
		GameScreen3 form = GameScreen3.instance;
		assertTrue(GameScreen.scene == form);
		// the password typed in the form's first field, then the down key and the name in its second, then its left soft key
		for (char key : "pw".toCharArray()) {
			press(key);
		}
		press(-2);
		for (char key : "newbie".toCharArray()) {
			press(key);
		}
		press(-6);
		DataInputStream registration = server.read(123);
		assertEquals("pw", registration.readUTF());
		assertEquals("newbie", registration.readUTF());
		assertTrue(GameScreen.scene == Board.getInstance());
	}

	static class EventSinkScreen extends Board2 implements EventSink {
		private final Packet[] got;

		EventSinkScreen(Packet[] got) {
			this.got = got;
		}

		public void onEvent(int code, Object data) {
		}

		public void onPair(String first, String second) {
		}

		public void onMessage(Packet packet) {
			got[0] = packet;
		}

		public void onStart() {
		}
	}
}
