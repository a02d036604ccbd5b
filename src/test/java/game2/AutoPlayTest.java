package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class AutoPlayTest {
	private ServerSocket server;
	private Socket client;
	private DataInputStream in;

	@Before
	public void session() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		// the server menu shown, as at the game's start
		GameScreen.showMainMenu();
		ServerMenu.serverAddress = "";
		GameScreen.currentScreen = null;
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Client.getInstance().connect();
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		// the session's hello
		next(-27);
	}

	@After
	public void stop() throws Exception {
		SessionTest.stopTasks();
		ActionQueue.running = false;
		ActionQueue.getInstance().disconnect();
		client.close();
		server.close();
	}

	// the next request of the type given within 10 s (others the running task repeats are passed over)
	private DataInputStream next(int type) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		for (;;) {
			int got = in.readByte();
			byte[] body = new byte[in.readUnsignedShort()];
			in.readFully(body);
			if (got == type) {
				return new DataInputStream(new ByteArrayInputStream(body));
			}
			assertTrue("no request " + type, System.currentTimeMillis() < end);
		}
	}

	@Test
	public void theServersJobOnMap72AsksForTheAutomaticPlayAndRunsItsCountedFrames() throws Exception {
		place(72, 0);
		// the canvas's handler, the game's view, as GameMidlet sets it
		GameCanvas.getInstance().handler = GameScreen.getActive();
		int frames = GameScreen.frameCounter;
		serverSendsInts(98, new int[] { 2 });
		DataInputStream play = next(126);
		assertEquals(30, play.readInt());
		assertEquals(0, play.readInt());
		assertEquals(0, play.readInt());
		// its limit, 2, counted from 1: three frames
		lib.Suite.waitFor(() -> GameScreen.frameCounter == frames + 3);
		assertEquals(frames + 3, GameScreen.frameCounter);
	}

	private void serverSends(int type, java.io.ByteArrayOutputStream body) throws Exception {
		SessionTest.serverSends(client, type, body);
	}

	private void serverSendsInts(int type, int[] values) throws Exception {
		SessionTest.serverSendsInts(client, type, values);
	}

	// the player's stats as the server sends them (104): hit points and their most, mana and its most
	private void stats(int hp, int maxHp, int mana, int maxMana) throws Exception {
		serverSendsInts(104, new int[] { hp, maxHp, mana, maxMana });
		Unit player = Unit.getInstance();
		lib.Suite.waitFor(() -> player.hp == hp && player.maxHp == maxHp && player.mana == mana
				&& player.maxMana == maxMana);
	}

	// the item given, as the server describes it (105), in the slot given of a bag of the size given (106, 107)
	private void bag(int size, int slot, int item) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeShort(item);
		out.writeUTF("");
		out.writeShort(0);
		out.writeBoolean(true);
		serverSends(105, body);
		body.reset();
		out.writeByte(size);
		serverSends(106, body);
		body.reset();
		out.writeByte(slot);
		out.writeShort(item);
		out.writeInt(1);
		serverSends(107, body);
		Post[][] bag = new Post[1][];
		lib.Suite.waitFor(() -> (bag[0] = GameScreen.getActive().bagSlots) != null && bag[0].length == size
				&& bag[0][slot] != null);
	}

	// the player's level and gold, and quest (its stage reached, of its stages; none when 0), as the server sends them
	// (127), once the quest, set last, is
	private void level(int level, int gold, int stage, int stages) throws Exception {
		serverSendsInts(127, new int[] { level, gold, stage, stages });
		Unit player = Unit.getInstance();
		lib.Suite.waitFor(() -> player.lives == level && player.volume == gold
				&& (stages == 0 ? player.inventory == null : player.inventory != null && player.inventory.items.length == stages));
	}

	// the player's map and zone as the server sends them (111), once every name the tasks read them by is set (the
	// reader sets Config.level and Config.maxCount last)
	private void place(int map, int zone) throws Exception {
		serverSendsInts(111, new int[] { map, zone });
		lib.Suite.waitFor(() -> Config.level == map && Config.maxCount == zone);
	}

	@Test
	public void theServersJobsPushAFightForAClassAndATextSentOnceAndReloadOrTrimTheEntriesTheyBring()
			throws Exception {
		// the server list is shown, which takes the messages that are not the game's own
		GameScreen.showMainMenu();
		// at level 2 on its quest's first of two stages, with an item in the bag's first slot, the fight's quest
		// line empties that slot (25)
		stats(1, 1, 0, 0);
		bag(2, 0, 5);
		level(2, 0, 0, 2);
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(2);
		serverSends(119, body);
		lib.Suite.waitFor(() -> TaskManager.currentTask instanceof CombatAgent);
		assertTrue(TaskManager.currentTask instanceof CombatAgent);
		assertEquals(0, next(25).readInt());

		// at level 3 on its quest's first of two stages, the text is sent once (-123)
		level(3, 0, 0, 2);
		body.reset();
		out.writeUTF("report");
		serverSends(120, body);
		assertEquals("report", next(-123).readUTF());
		assertTrue(TaskManager.currentTask instanceof ReliableSender);
		Task.stop();

		body.reset();
		out.writeByte(3);
		out.writeUTF("a");
		out.writeUTF("b");
		out.writeUTF("c");
		serverSends(121, body);
		// the three read whole (the reader fills the list one by one) before one is trimmed
		lib.Suite.waitFor(() -> Config.items != null && Config.items.size() == 3);
		body.reset();
		out.writeInt(9);
		serverSends(123, body);
		lib.Suite.waitFor(() -> Config.items.size() == 2);
		assertEquals("b", Config.items.lastElement());
		// the trim job also closes the dialog shown: ended before the clean-up's closing is looked for
		SessionTest.ended(TrimTask.class);
		GameScreen.currentScreen = GameScreen.menuManager;
		body.reset();
		out.writeInt(0);
		serverSends(122, body);
		lib.Suite.waitFor(() -> GameScreen.currentScreen == null);
		assertEquals(null, GameScreen.currentScreen);
	}

	@Test
	public void aQuestionOfTheServersIsAnsweredWithItsTwoTexts() throws Exception {
		// the server list is shown, which takes the messages that are not the game's own
		GameScreen.showMainMenu();
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("question");
		out.writeUTF("name");
		out.writeUTF("code");
		out.writeByte(0);
		out.writeByte(0);
		serverSends(124, body);
		lib.Suite.waitFor(() -> GameScreen.currentScreen instanceof ChoiceDialog);
		ChoiceDialog dialog = (ChoiceDialog) GameScreen.currentScreen;
		// the first field typed on the keys, down to the second, typed too
		SessionTest.type(dialog.leftBox, "x");
		SessionTest.press(-2);
		SessionTest.type(dialog.rightBox, "y");
		// its OK: the left soft key
		SessionTest.press(-6);
		DataInputStream answer = next(127);
		assertEquals("x", answer.readUTF());
		assertEquals("y", answer.readUTF());
		assertEquals(null, GameScreen.currentScreen);
	}
}
