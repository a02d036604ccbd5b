package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTest {
	static final class Scene extends GameScreen2 implements EventSink {
		volatile Packet received;

		public void onEvent(Packet packet) {
			received = packet;
		}

		public void onEvent(int type, Object payload) {
		}

		public void onEvent(String key, String value) {
		}

		public void onEvent() {
		}
	}

	private ServerSocket server;
	private Socket client;
	private DataInputStream in;


	@Before
	public void listen() throws Exception {
		Suite.start();
		// the game's canvas, as GameMidlet makes it (the world the map message shows goes full screen on it)
		GameCanvas.getInstance();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
	}

	private void accept() throws Exception {
		client = server.accept();
		client.setSoTimeout(5000);
		in = new DataInputStream(client.getInputStream());
		lib.Suite.waitFor(() -> ActionQueue.getInstance().output != null && !ActionQueue.getInstance().connecting);
	}

	// The next packet the game sends: its type and its body.
	private DataInputStream nextBody(int type) throws Exception {
		assertEquals(type, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	private void serverSends(int type, ByteArrayOutputStream body) throws Exception {
		serverSends(client, type, body);
	}

	// Message 112: the three character slots by name ("" for none), level 0.
	private void serverSendsCharacters(String... names) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		for (int i = 0; i < names.length; i++) {
			out.writeUTF(names[i]);
			out.writeByte(0);
		}
		serverSends(112, body);
	}

	// The server's message of the type given, on the session's socket given (AutoPlayTest's too).
	static void serverSends(Socket client, int type, ByteArrayOutputStream body) throws Exception {
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
	}

	@After
	public void close() throws Exception {
		ActionQueue.running = false;
		ActionQueue.getInstance().disconnect();
		if (client != null) {
			client.close();
		}
		server.close();
		// the session's reader and writer end before the next test opens the session again
		Thread reader = ActionQueue.getReaderThread(ActionQueue.getInstance());
		if (reader != null) {
			reader.join(5000);
		}
		Thread writer = ActionQueue.getWriterThread(ActionQueue.getInstance());
		if (writer != null) {
			writer.join(5000);
		}
		stopTasks();
	}

	// The automatic play stopped until no task's turn is under way: a turn goes on after the stop (its sleeps,
	// Timer.step's 500 ms) and may start a task again (CommandHandler.advanceScreen), so its requests would be
	// sent in the next test's session (AutoPlayTest's too).
	static void stopTasks() throws Exception {
		long end = System.currentTimeMillis() + 20000;
		for (Thread task; (task = lib.Suite.thread(Task.class, "run")) != null; task.join(1000L)) {
			Task.stop();
			assertTrue("a task's turn still under way", System.currentTimeMillis() < end);
		}
		Task.stop();
	}

	// The job's thread, if it still runs, ends within 10 s (AutoPlayTest's too).
	static void ended(Class job) throws Exception {
		Thread thread = lib.Suite.thread(job, "run");
		if (thread != null) {
			thread.join(10000);
			assertFalse(thread.isAlive());
		}
	}

	@Test
	public void connectsToTheGamesHostAndPortSendsARequestAndHandsAMessageToTheScreenShown() throws Exception {
		Scene scene = new Scene();
		GameScreen.currentScreen = null;
		GameScreen.activeScene = scene;
		Client.getInstance().connect();
		accept();
		// the session opens with its hello packet
		nextBody(-27);
		Client.getInstance().sendChat("hello");
		assertEquals("hello", nextBody(50).readUTF());

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeInt(42);
		serverSends(9, body);
		lib.Suite.waitFor(() -> scene.received != null);
		assertEquals(9, scene.received.type);
		assertEquals(42, scene.received.getInput().readInt());
	}

	@Test
	public void loggingInFromTheServerMenuConnectsAndSendsTheAccountOnceTheSessionIsOpen() throws Exception {
		ServerListTest.servers("127.0.0.1", server.getLocalPort(), "127.0.0.1", server.getLocalPort());
		GameScreen.startScreen = null;
		GameScreen.reset();
		ServerMenu menu = (ServerMenu) GameScreen.startScreen;
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		// the account typed on the login screen's keys and kept by its OK
		GameCanvas.getInstance();
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		typeAccount(login, "ann", "secret");
		// its OK (fire) goes back to the server menu, whose first row now, continue (fire), logs in with the account
		press(-5);
		assertTrue(GameScreen.activeScene == menu);
		press(-5);
		accept();
		nextBody(-27);
		DataInputStream body = nextBody(30);
		assertEquals("ann", body.readUTF());
		assertEquals("secret", body.readUTF());
		assertEquals("ann", ServerMenu.serverAddress);
	}

	@Test
	public void connectChosenByFireOnTheServerMenuOpensTheSessionWithinTheFrameItWasChosenIn() throws Exception {
		GameScreen.startScreen = null;
		GameScreen.currentScreen = null;
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameScreen.getActive();
		GameScreen.showMainMenu();
		ServerMenu.serverAddress = "";
		int frames = GameScreen.frameCounter;
		canvas.keyPressed(-5);
		canvas.handler.update();
		accept();
		nextBody(-27);
		// the menu event runs no frame of its own
		assertEquals(frames + 1, GameScreen.frameCounter);
	}

	// A key typed on the game's canvas (its handler the game's view, as GameMidlet sets it), then one frame of the game
	static void press(int key) {
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameScreen.getActive();
		canvas.keyPressed(key);
		canvas.handler.update();
	}

	// The row of the list shown chosen with the keys: down to it from the first, then fire
	static void choose(int row) {
		for (int i = 0; i < row; i++) {
			press(-2);
		}
		press(-5);
	}

	// The text typed on the canvas into the field that has the focus, once its clear key (-8) has emptied it
	static void type(TextEditor field, String text) {
		for (int i = field.text.length(); i > 0; i--) {
			press(-8);
		}
		for (int i = 0; i < text.length(); i++) {
			press(text.charAt(i));
		}
	}

	// The login screen shown from the server menu as at a fresh start, no account saved (its account row: down, fire)
	static void toLogin() {
		GameScreen.resetMenuState();
		ServerMenu.serverAddress = ServerMenu.pendingAddress = "";
		GameScreen.showMainMenu();
		choose(1);
		assertTrue(GameScreen.activeScene == GameScreen.nextScreen);
	}

	// The login screen shown, up until its first field has the focus, the account typed there; the password put in
	// its field, whose mask character is a hidden string (a letter typed there stops on the empty mask)
	static void typeAccount(LoginScreen login, String account, String password) throws Exception {
		toLogin();
		TextEditor first = RulesTest.field(login, "passwordField");
		for (int i = 0; i < 4 && !first.focused; i++) {
			press(-1);
		}
		type(first, account);
		RulesTest.field(login, "nameField").text = password;
	}

	private void serverSendsInts(int type, int[] values) throws Exception {
		serverSendsInts(client, type, values);
	}

	static void serverSendsInts(Socket client, int type, int[] values) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		for (int i = 0; i < values.length; i++) {
			out.writeInt(values[i]);
		}
		serverSends(client, type, body);
	}

	// a monster in sight as the server sends it (125): its id, kind, level, place, hit points and state (AutoPlayTest's too)
	static void monster(Socket client, int id, int kind, int level, int x, int y, int hp, int state) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		int[] values = { id, kind, level, x, y, hp };
		for (int i = 0; i < values.length; i++) {
			out.writeInt(values[i]);
		}
		out.writeByte(state);
		serverSends(client, 125, body);
	}

	@Test
	public void theServersMessagesPlaceMoveAndRemoveActorsAndSetThePlayersStats() throws Exception {
		Client.getInstance().connect();
		accept();
		World.units.removeAllElements();
		serverSendsInts(101, new int[] { 7, 3, 4 });
		serverSendsInts(101, new int[] { 8, 1, 1 });
		serverSendsInts(102, new int[] { 7, 5, 6 });
		serverSendsInts(103, new int[] { 8 });
		serverSendsInts(111, new int[] { 72, 3 });
		serverSendsInts(104, new int[] { 30, 40, 5, 9 });
		lib.Suite.waitFor(() -> Unit.getInstance().maxMana == 9);
		assertEquals(72, GameState.mapId);
		assertEquals(3, GameState.zoneId);
		assertEquals(1, World.units.size());
		Unit actor = World.findUnit(7);
		assertEquals(5, actor.posX);
		assertEquals(6, actor.posY);
		assertEquals(null, World.findUnit(8));
		assertEquals(30, Unit.getInstance().hp);
		assertEquals(40, Unit.getInstance().maxHp);
		assertEquals(5, Unit.getInstance().mana);
	}

	@Test
	public void aJobTheServerGivesRunsOnItsOwnThread() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		World.units.removeAllElements();
		serverSendsInts(108, new int[] { 0, 0 });
		// the unit the move job looks for stands far off: the player walks there, then the slot's move goes
		serverSendsInts(101, new int[] { 13, 50, 60 });
		serverSendsInts(115, new int[] { 7 });
		DataInputStream walk = nextBody(60);
		assertEquals(50, walk.readInt());
		assertEquals(60, walk.readInt());
		DataInputStream move = nextBody(60);
		assertEquals(7, move.readInt());
		assertEquals(-1, move.readInt());
	}

	@Test
	public void theServersTickJobOnItsMapStartsItsActionThenTicksTheSession() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		serverSendsInts(111, new int[] { 72, 0 });
		serverSendsInts(118, new int[] { 1 });
		DataInputStream action = nextBody(126);
		assertEquals(30, action.readInt());
		assertEquals(0, action.readInt());
		assertEquals(0, action.readInt());
		nextBody(102);
		nextBody(102);
	}

	@Test
	public void theServersSendJobSendsItsItemTheCountGivenWhileTheBagHasRoomInTheWorld() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		// a bag of two empty slots (106), the world shown (111), then the job: item 5, twice (99)
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(2);
		serverSends(106, body);
		serverSendsInts(111, new int[] { 72, 0 });
		serverSendsInts(99, new int[] { 5, 2 });
		assertEquals(5, nextBody(28).readInt());
		assertEquals(5, nextBody(28).readInt());
	}

	@Test
	public void theMoveAndJoinJobsUseTheItemTheyFindInTheBag() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		World.units.removeAllElements();
		// item 35 described (105), a bag of two holding it in slot 1, on map 99
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeShort(35);
		out.writeUTF("");
		out.writeShort(0);
		out.writeBoolean(false);
		serverSends(105, body);
		body.reset();
		out.writeByte(2);
		serverSends(106, body);
		body.reset();
		out.writeByte(1);
		out.writeShort(35);
		out.writeInt(1);
		serverSends(107, body);
		serverSendsInts(111, new int[] { 99, 0 });
		serverSendsInts(115, new int[] { 7 });
		DataInputStream move = nextBody(60);
		assertEquals(7, move.readInt());
		assertEquals(1, move.readInt());
		// the join job (116: port 5, mode 0) at level 30 with 1000 gold (127) joins by the item's slot (56)
		serverSendsInts(127, new int[] { 30, 1000, 0, 0 });
		serverSendsInts(116, new int[] { 5, 0 });
		DataInputStream join = nextBody(56);
		assertEquals(1, join.readInt());
		assertEquals(5, join.readInt());
	}

	@Test
	public void theTrafficLineCountsTheBytesSentWithThoseReceived() throws Exception {
		// the session keeps counting over the earlier tests' sessions: this one adds its own
		ActionQueue session = ActionQueue.getInstance();
		int before = session.position + session.baseOffset;
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 300; i++) {
			text.append('a');
		}
		Client.getInstance().send(text.toString());
		nextBody(43);
		// the writer counts the hello's 3 bytes and these 305 once they are out, the server reads them before
		lib.Suite.waitFor(() -> session.position + session.baseOffset == before + 308);
		// a short message read: the line shows the kilobytes both ways, 13 bytes more
		int total = before + 321;
		String shown = total / 1024 + "." + total % 1024 / 102;
		serverSendsInts(111, new int[] { 72, 3 });
		lib.Suite.waitFor(() -> session.versionText.equals(shown));
		assertEquals(shown, session.versionText);
	}

	@Test
	public void theServersScanJobWalksUpToItsUnitAndGoesThroughTheChannelsButTheCurrentOneUntilAMonsterIsUp() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		World.units.removeAllElements();
		// the player stands at 0, 0 (108), the one the scan stays beside (13) at 30, 0 (101)
		serverSendsInts(108, new int[] { 0, 0 });
		serverSendsInts(101, new int[] { 13, 30, 0 });
		// the player is in zone (channel) 1 of map 72
		serverSendsInts(111, new int[] { 72, 1 });
		serverSends(117, new ByteArrayOutputStream());
		// too far from it, the player walks up to it (60) before it asks for each channel (53)
		DataInputStream walk = nextBody(60);
		assertEquals(30, walk.readInt());
		assertEquals(0, walk.readInt());
		DataInputStream first = nextBody(53);
		assertEquals(0, first.readInt());
		assertEquals(-1, first.readInt());
		for (int channel = 2; channel < 30; channel++) {
			nextBody(60);
			assertEquals(channel, nextBody(53).readInt());
		}
		ended(ScanTask.class);
		// with a monster up and active in sight (125), the next scan ends after its first channel
		monster(client, 1, 5, 0, 30, 0, 1, 1);
		serverSends(117, new ByteArrayOutputStream());
		nextBody(60);
		assertEquals(0, nextBody(53).readInt());
		ended(ScanTask.class);
		Client.getInstance().sendChat("done");
		nextBody(50);
		serverSendsInts(126, new int[] { 1 });
		lib.Suite.waitFor(() -> World.enemies.isEmpty());
	}

	@Test
	public void aChatLineReceivedIsShownInTheMessageBoxAndKeptInTheChatChannel() throws Exception {
		Client.getInstance().connect();
		accept();
		MessageBox.cinitclone();
		// the chat's channels, made before the line comes (the reader would make them otherwise)
		ItemMenu menu = ItemMenu.getInstance();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("bob");
		out.writeUTF("hi there");
		serverSends(100, body);
		lib.Suite.waitFor(() -> !MessageBox.isIdle());
		java.lang.reflect.Field queue = MessageBox.class.getDeclaredField("queue");
		queue.setAccessible(true);
		HistoryEntry line = (HistoryEntry) ((SyncVector) queue.get(null)).elementAt(0);
		assertEquals("bob: hi there", line.url);
		// the sender's line, once the channel holds it (the text is wrapped by the game's font, whose sizes the
		// host lacks)
		lib.Suite.waitFor(() -> menu.current().lines.contains("bob"));
		LineBuffer channel = menu.current();
		assertTrue(channel.lines.contains("bob"));
	}

	@Test
	public void creatingACharacterSendsItsNameClassAndLevel() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		LevelSelectScreen screen = LevelSelectScreen.getInstance();
		screen.show();
		java.lang.reflect.Field cursor = LevelSelectScreen.class.getDeclaredField("cursor");
		cursor.setAccessible(true);
		// the name typed on the keys
		type((TextEditor) cursor.get(null), "hero");
		// the look button: the row's next look (its labels are CellKey's grid of two rows of four)
		screen.onEvent(8003, null);
		screen.upItem.activate();
		DataInputStream body = nextBody(-28);
		assertEquals(-125, body.readByte());
		assertEquals("hero", body.readUTF());
		java.lang.reflect.Field row = LevelSelectScreen.class.getDeclaredField("selectedRow");
		row.setAccessible(true);
		assertEquals(((Integer) row.get(null)).intValue(), body.readByte());
		java.lang.reflect.Field column = LevelSelectScreen.class.getDeclaredField("selectedColumn");
		java.lang.reflect.Field looks = LevelSelectScreen.class.getDeclaredField("columnTable");
		column.setAccessible(true);
		looks.setAccessible(true);
		int chosen = ((Integer) column.get(null)).intValue();
		assertTrue(chosen > 0);
		assertEquals(((int[][]) looks.get(null))[((Integer) row.get(null)).intValue()][chosen], body.readByte());
	}

	@Test
	public void theCharacterScreensUpKeyRoundsItsThreeRowsAndTheClassButtonStepsTheClassSent() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		GameCanvas.getInstance();
		LevelSelectScreen screen = LevelSelectScreen.getInstance();
		screen.show();
		java.lang.reflect.Field cursor = LevelSelectScreen.class.getDeclaredField("cursor");
		cursor.setAccessible(true);
		type((TextEditor) cursor.get(null), "hero");
		java.lang.reflect.Field index = LevelSelectScreen.class.getDeclaredField("cursorIndex");
		index.setAccessible(true);
		index.setInt(null, 0);
		// up from the name, the first of the rows (name, class, look), goes round to the last
		GameScreen.getActive().handleKeyPress(-1);
		screen.updateItems();
		assertEquals(2, index.getInt(null));
		// the class button steps to the other of the two classes, which the new character is sent with
		java.lang.reflect.Field row = LevelSelectScreen.class.getDeclaredField("selectedRow");
		row.setAccessible(true);
		int before = row.getInt(null);
		screen.onEvent(8002, null);
		screen.onEvent(8000, null);
		DataInputStream body = nextBody(-28);
		assertEquals(-125, body.readByte());
		assertEquals("hero", body.readUTF());
		assertEquals(1 - before, body.readByte());
	}

	@Test
	public void itemsSentByTheServerFillTheBagAndUsingOrBuyingOneSendsItsRequest() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeShort(5);
		out.writeUTF("Potion");
		out.writeShort(30);
		out.writeBoolean(true);
		serverSends(105, body);
		body.reset();
		out.writeByte(4);
		serverSends(106, body);
		body.reset();
		out.writeByte(1);
		out.writeShort(5);
		out.writeInt(3);
		serverSends(107, body);
		lib.Suite.waitFor(() -> Unit.countItem((short) 5) == 3);
		assertEquals(3, Unit.countItem((short) 5));
		assertEquals(3, Unit.countEmptySlots());
		assertEquals("Potion", Unit.findItem((short) 5).itemDef.name);
		assertEquals(30, ItemRegistry.getPrice((short) 5));

		Client.getInstance().useItem(1);
		assertEquals(1, nextBody(71).readInt());
		Client.getInstance().buy(5, 2, 0);
		DataInputStream buy = nextBody(21);
		assertEquals(5, buy.readInt());
		assertEquals(2, buy.readInt());
	}

	@Test
	public void thePlayerWalksWhereTheServerPutsItAndAHitInAFightSetsTheHitPointsLeft() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		World.units.removeAllElements();
		serverSendsInts(101, new int[] { 7, 3, 4 });
		Unit.setViewPosition(25, 30);
		DataInputStream move = nextBody(60);
		assertEquals(25, move.readInt());
		assertEquals(30, move.readInt());
		serverSendsInts(108, new int[] { 25, 30 });
		serverSendsInts(109, new int[] { 7, 12 });
		// the reader may not have placed it yet (101)
		lib.Suite.waitFor(() -> World.findUnit(7) != null && World.findUnit(7).hp == 12);
		assertEquals(25, Unit.getInstance().posX);
		assertEquals(30, Unit.getInstance().posY);
		assertEquals(12, World.findUnit(7).hp);

		java.util.Vector targets = new java.util.Vector();
		targets.addElement(World.findUnit(7));
		Client.getInstance().attack(targets, new java.util.Vector(), 3);
		DataInputStream attack = nextBody(20);
		assertEquals(1, attack.readInt());
		assertEquals(7, attack.readInt());
		assertEquals(0, attack.readInt());
		assertEquals(3, attack.readInt());
	}

	@Test
	public void aDropInTheWorldLogsInAgainWithTheAccountAndCharacterChosenUntilTheWorldIsBack() throws Exception {
		// logged in from the server menu with the account typed, its character chosen, then in the world (111)
		ServerListTest.servers("127.0.0.1", server.getLocalPort(), "127.0.0.1", server.getLocalPort());
		GameScreen.startScreen = null;
		GameScreen.reset();
		GameCanvas.getInstance();
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		typeAccount(login, "ann", "secret");
		press(-5);
		press(-5);
		accept();
		nextBody(-27);
		nextBody(30);
		serverSendsCharacters("hero", "", "");
		lib.Suite.waitFor(() -> GameScreen.activeScene instanceof LevelSelect);
		// its OK: fire
		press(-5);
		nextBody(67);
		serverSendsInts(111, new int[] { 1, 1 });
		lib.Suite.waitFor(() -> GameScreen.activeScene == World.currentWorld);
		// a task of the automatic play running, which the relogin stops
		TaskManager.push(new Task());
		// the server drops the session, more than 500 ms after its last message (sooner, it is only opened again)
		ActionQueue session = ActionQueue.getInstance();
		lib.Suite.waitFor(() -> System.currentTimeMillis() - ActionQueue.lastReceivedTime(session) > 600);
		client.close();
		server.setSoTimeout(20000);
		accept();
		Thread relogin = lib.Suite.thread(GameLoop.class, "run");
		assertTrue(relogin != null);
		assertEquals(true, GameScreen.activeScene instanceof ServerMenu);
		assertEquals(null, TaskManager.currentTask);
		nextBody(-27);
		DataInputStream again = nextBody(30);
		assertEquals("ann", again.readUTF());
		assertEquals("secret", again.readUTF());
		// the character, once the login has had its 10 s, as the character screen sends it
		client.setSoTimeout(20000);
		assertEquals("hero", nextBody(67).readUTF());
		// the world back within the 5 s the relogin gives it: it ends
		serverSendsInts(111, new int[] { 1, 1 });
		relogin.join(10000);
		assertFalse(relogin.isAlive());
		assertTrue(GameScreen.activeScene == World.currentWorld);
	}

	@Test
	public void aSkillSentByTheServerIsThePlayersAndUsingItSendsItsNumber() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		Unit.getInstance().skills.removeAllElements();
		serverSendsInts(110, new int[] { 4, 2 });
		lib.Suite.waitFor(() -> Unit.getInstance().skills.size() == 1);
		// the skill stands in the list the automatic play's tasks read, ready until it is used
		Indicator skill = (Indicator) Unit.getInstance().skills.elementAt(0);
		assertEquals(4, skill.sequence.index);
		assertEquals(2, skill.sequence.kind);
		assertFalse(skill.isActive());
		Client.getInstance().selectSkill(skill.sequence.index);
		Client.getInstance().castSelected();
		assertEquals(4, nextBody(42).readInt());
		nextBody(24);
	}

	@Test
	public void theCharactersSentByTheServerAreOfferedAndChoosingOneSendsItsName() throws Exception {
		GameCanvas.getInstance();
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		// with no character yet, making one is offered
		serverSendsCharacters("", "", "");
		lib.Suite.waitFor(() -> GameScreen.activeScene instanceof LevelSelectScreen);
		assertTrue(GameScreen.activeScene instanceof LevelSelectScreen);
		// its panel has the size it sets
		assertEquals(GameScreen.screenWidth == 128 ? 128 : 170, World.panelWidth);

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("hero");
		out.writeByte(5);
		out.writeUTF("");
		out.writeByte(0);
		out.writeUTF("");
		out.writeByte(0);
		serverSends(112, body);
		lib.Suite.waitFor(() -> GameScreen.activeScene instanceof LevelSelect);
		press(-5);
		assertEquals("hero", nextBody(67).readUTF());
		assertEquals("hero", LevelSelect.currentName);
	}

	@Test
	public void aListWithNoCharacterAfterOneWithACharacterOffersMakingOne() throws Exception {
		GameCanvas.getInstance();
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		serverSendsCharacters("hero", "", "");
		lib.Suite.waitFor(() -> GameScreen.activeScene instanceof LevelSelect);
		// the list sent again with every slot empty: making a character is offered, not the empty choice
		serverSendsCharacters("", "", "");
		lib.Suite.waitFor(() -> GameScreen.activeScene instanceof LevelSelectScreen);
		assertTrue(GameScreen.activeScene instanceof LevelSelectScreen);
	}

	@Test
	public void aTradeOpenedByTheServerIsWhatTheTradeWaitSeesWithTheOtherSidesOffer() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		// a trade closed: the trade wait sees none
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeBoolean(false);
		out.writeInt(1);
		out.writeInt(100);
		serverSends(113, body);
		lib.Suite.waitFor(() -> World.trade().theirMoney == 100);
		assertFalse(World.tradeOpen);
		body.reset();
		out.writeBoolean(true);
		out.writeInt(2);
		out.writeInt(500);
		serverSends(113, body);
		assertTrue(Throttle.waitForTrade());
		assertEquals(2, World.trade().theirStage);
		assertEquals(500, World.trade().theirMoney);
	}

	@Test
	public void anSmsOfferFromTheServerIsSentThroughThePromptWhoseAnswerClosesTheDialogShown() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		// the server's question (124) is the dialog shown
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("question");
		out.writeUTF("name");
		out.writeUTF("code");
		out.writeByte(0);
		out.writeByte(0);
		serverSends(124, body);
		lib.Suite.waitFor(() -> GameScreen.currentScreen instanceof ChoiceDialog);
		// the offer (114): the prompt's answer (88827 sent, 88828 not, as here) closes it
		body.reset();
		out.writeUTF("sms://5555");
		out.writeShort(7);
		serverSends(114, body);
		lib.Suite.waitFor(() -> GameScreen.currentScreen == null);
		assertEquals(null, GameScreen.currentScreen);
	}

	@Test
	public void aLineTypedInTheWorldIsSentAsChatByItsLeftSoftKey() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		serverSendsInts(111, new int[] { 1, 1 });
		lib.Suite.waitFor(() -> GameScreen.activeScene == World.currentWorld);
		GameScreen.resetMenuState();
		press('h');
		press('i');
		press(-6);
		assertEquals("hi", nextBody(50).readUTF());
	}

	@Test
	public void aLineTypedInTheWorldOnAKeyboardKeepsADashTypedAfterALetterAfterADash() throws Exception {
		Client.getInstance().connect();
		accept();
		nextBody(-27);
		serverSendsInts(111, new int[] { 1, 1 });
		lib.Suite.waitFor(() -> GameScreen.activeScene == World.currentWorld);
		GameScreen.resetMenuState();
		// the chat line (the messenger's) typed on the keys, letters and dashes as a phone's keyboard sends them
		type(Messenger.getInstance().buffer, "a-b-");
		assertEquals("a-b-", Messenger.getInstance().buffer.text);
		// cleared on the keys, as the other chat test starts on an empty line
		type(Messenger.getInstance().buffer, "");
	}
}
