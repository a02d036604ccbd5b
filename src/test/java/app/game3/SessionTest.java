package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTest {
	static final class Shown implements EventSink {
		volatile Packet received;

		public void onEvent(int eventType, Object payload) {
		}

		public void onNamedEvent(String eventName, String payload) {
		}

		public void onNotify(Packet packet) {
			received = packet;
		}

		public void reset() {
		}
	}

	private TestServer server;


	@Before
	public void listen() throws Exception {
		Suite.start();
		server = new TestServer();
	}

	@After
	public void close() throws Exception {
		server.close();
		Thread.sleep(100);
	}

	// The keys on the game's frame: each pressed, then a frame.
	static void press(int... keys) {
		GameScreen game = GameScreen.getInstance();
		for (int i = 0; i < keys.length; i++) {
			game.keyPressed(keys[i]);
			game.reset4();
		}
	}

	// The title's entry of this event chosen with the keys: down until it is the one chosen, then fire.
	static void titleEntry(int event) {
		GameScreen.getInstance().reset4();
		Screen3 title = (Screen3) GameScreen.currentScene;
		for (int i = 0; i < 5 && title.centerButton.action != event; i++) {
			press(Canvas.KEY_NUM8);
		}
		press(Canvas.KEY_NUM5);
	}

	// A first start with no account saved: the language screen after the first frames, whose choice
	// goes on to the title (ServerMenu), which then takes this test's server as the game's.
	private void title() throws Exception {
		SettingsFormsTest.deleteStore();
		ServerListTest.twoServers();
		ServerMenu.initStatics();
		GameTick.tickCount = 0;
		GameScreen.currentScene = new GameTick();
		for (int i = 0; i < 7; i++) {
			GameScreen.getInstance().reset4();
		}
		press(Canvas.KEY_NUM5);
		assertTrue(GameScreen.currentScene instanceof ServerMenu);
		// its first frame
		GameScreen.getInstance().reset4();
		server.point();
	}

	@Test
	public void theQuickPlayFromTheTitleConnectsSendsANewAccountAndTheServersAnswersChangeThePlayer() throws Exception {
		title();
		// its first row
		press(Canvas.KEY_NUM5);
		server.accept();
		DataInputStream login = server.nextRequest(124);
		assertEquals("", login.readUTF());
		assertEquals("", login.readUTF());

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		server.sends(100, body);
		// the play screen is shown with its menu open
		lib.Suite.waitFor(() -> GameScreen.currentScene == World.getInstance() && GameScreen.board.menuItems != null);
		assertEquals(10, GameScreen.board.menuItems.size());

		// the account's characters, an empty slot as an empty name, shown in the characters' menu
		out.writeByte(3);
		out.writeUTF("ann");
		out.writeUTF("");
		out.writeUTF("cy");
		server.sends(104, body);
		lib.Suite.waitFor(() -> GameScreen.currentScene instanceof MenuScreen2);
		assertTrue(GameScreen.currentScene == MenuScreen2.getInstance());
		assertEquals("cy", MenuScreen2.getInstance().names[2]);
		assertEquals(null, MenuScreen2.getInstance().names[1]);

		out.writeInt(40);
		out.writeInt(50);
		out.writeInt(12);
		server.sends(102, body);
		Actor3 player = Actor3.getInstance();
		lib.Suite.waitFor(() -> player.lives == 12);
		assertEquals(40, player.posX);
		assertEquals(50, player.posY);
	}

	// The title's log in (its second row) with no account saved opens the login screen (regClass 2), which
	// takes the account's name typed (its password, the second field, masks with a hidden character) and
	// whose left soft key goes back to the title.
	@Test
	public void theTitlesLoginOpensTheLoginScreenWhichTakesTheNameTypedAndGoesBackToTheTitle() throws Exception {
		title();
		press(Canvas.KEY_NUM8, Canvas.KEY_NUM5);
		assertTrue(GameScreen.currentScene instanceof MenuScreen);
		press('a', 'n', 'n');
		assertEquals("ann", ((TextField2) lib.Forms.get(GameScreen.menus, "serverItem")).text);
		press(-6);
		assertTrue(GameScreen.currentScene instanceof ServerMenu);
	}

	@Test
	public void aRequestGoesOutWithItsNumberAndAnyOtherMessageReachesTheScreenShown() throws Exception {
		Shown shown = new Shown();
		GameScreen.currentScreen = shown;
		GameScreen.connect();
		server.accept();
		assertTrue(Connection2.getSession().connected);
		AutoPlay.sendMessage("bob", "hi");
		DataInputStream chat = server.nextRequest(190);
		assertEquals("bob", chat.readUTF());
		assertEquals("hi", chat.readUTF());
		Service.getInstance().buyItem(3, 4, 5);
		DataInputStream buy = server.nextRequest(171);
		assertEquals(3, buy.readInt());
		assertEquals(4, buy.readInt());
		assertEquals(5, buy.readInt());

		server.sendsRaw(new byte[] { 9, 0, 1, 42 });
		lib.Suite.waitFor(() -> shown.received != null);
		assertEquals(9, shown.received.type);
		assertEquals(42, shown.received.getInput().readByte());

		// a chat line from the server joins the messages the game shows
		java.lang.reflect.Field queue = MessageQueue.class.getDeclaredField("queue");
		queue.setAccessible(true);
		int before = ((java.util.Vector) queue.get(null)).size();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeUTF("hello there");
		server.sends(101, body);
		lib.Suite.waitFor(() -> ((java.util.Vector) queue.get(null)).size() > before);
		assertEquals(before + 1, ((java.util.Vector) queue.get(null)).size());
	}
}
