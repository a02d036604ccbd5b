package app.game2;

import static org.junit.Assert.assertEquals;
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
	private ServerSocket server;
	private Socket client;
	private DataInputStream in;
	private DataOutputStream out;


	@Before
	public void listen() throws Exception {
		Suite.start();
		// as GameMidlet makes it before the loop and the session run
		GameScreen.getInstance();
		World.chatLines.size();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		// no dialog left open by the test before
		GameScreen.clearPanels();
	}

	@After
	public void close() throws Exception {
		CommandController.stop();
		// the task's step under way ends first: a request it sent once the session is down would
		// open a socket of its own and leave the next test's request behind
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		Connection2.getSession().disconnect();
		if (client != null) {
			client.close();
		}
		server.close();
	}

	// A key pressed on the canvas, the frame that reads it, then the key let go.
	static void press(int keyCode) {
		GameScreen.getInstance().setFrame(keyCode);
		GameScreen.getInstance().reset();
		GameScreen.getInstance().setLayer(keyCode);
	}

	// The row of the list shown chosen with the keys: down to it from the first, then fire.
	static void chooseRow(int row) {
		for (int i = 0; i < row; i++) {
			press(-2);
		}
		press(-5);
	}

	// The server menu, with no account saved, and its options row (the second) chosen with the keys.
	static void serverMenuOptions() {
		MenuScreen3.savedName = MenuScreen3.pendingName = "";
		GameScreen.hasPointer = false;
		new MenuScreen3().enter();
		chooseRow(1);
	}

	// The task at this row of the automatic play's list (the options' ninth row), chosen with the
	// keys; the list is opened as on the server menu, where no dialog stands (the loading one a
	// character's choice leaves is closed).
	static void autoPlay(int row) {
		GameScreen.clearPanels();
		new Resources().open();
		chooseRow(8);
		chooseRow(row);
	}

	// The session connects on the first request; the server first reads its greeting.
	void accept() throws Exception {
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		out = new DataOutputStream(client.getOutputStream());
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());
	}

	// Reads one request: message 100, its length, its number; the body is left to the caller.
	DataInputStream request(int number) throws Exception {
		DataInputStream r = next();
		assertEquals(number, r.readShort());
		return r;
	}

	// Reads the next request (message 100 and its length), its number and body left to the caller.
	DataInputStream next() throws Exception {
		assertEquals(Dispatcher.REQUEST, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	// Reads messages until the request of that number; the earlier steps' requests and an image
	// asked for are passed over.
	DataInputStream requestAfter(int number) throws Exception {
		while (true) {
			byte type = in.readByte();
			byte[] body = new byte[in.readUnsignedShort()];
			in.readFully(body);
			DataInputStream r = new DataInputStream(new java.io.ByteArrayInputStream(body));
			if (type == Dispatcher.REQUEST && r.readShort() == number) {
				return r;
			}
		}
	}

	void send(int type, byte[] body) throws Exception {
		out.writeByte(type);
		out.writeShort(body.length);
		out.write(body);
		out.flush();
	}

	// The server's player message (103): hit points, their most, level, mana and its most, once it is read.
	void player(int hp, int most, int level, int mana, int mostMana) throws Exception {
		send(MessageHandler.PLAYER, body(hp, most, level, mana, mostMana));
		Unit p = Unit.getInstance();
		lib.Suite.waitFor(() -> p.health == hp && Unit.maxHealth == most && p.characterLevel == level && p.mana == mana && p.maxMana == mostMana);
	}

	// The server's place message (107): map and zone, once it is read.
	void place(int map, int zone) throws Exception {
		send(MessageHandler.PLACE, body(map, zone));
		lib.Suite.waitFor(() -> MapInfo.currentSlot == map && MapInfo.mode == zone);
	}

	// The values form saved (the options' sixth): the hunt's map and zone, and the place there.
	static void huntAt(int map, int zone, int x, int y) throws Exception {
		ValuesForm form = new ValuesForm();
		String[] fields = { "pField", "qField", "rField", "sField", "tField", "cField" };
		int[] values = { zone, zone, map, x, y, 0 };
		for (int i = 0; i < fields.length; i++) {
			lib.Forms.type(form, fields[i], String.valueOf(values[i]));
		}
		lib.Forms.save(form, "saveCommand");
	}

	// The server's quest message (123): the stage reached and the stages' count, once it is read.
	void quest(int stage, int stages) throws Exception {
		send(MessageHandler.QUEST, body(stage, stages));
		Unit p = Unit.getInstance();
		lib.Suite.waitFor(() -> stages == 0 ? p.frameSet == null : p.frameSet != null && p.frameSet.index == stage && p.frameSet.frames.length == stages);
	}

	// The account's characters (106), each of that name, so that the slot the choice stands on is
	// it: chosen by the left soft key, it is asked for (request 11). The key is pressed once the pump
	// has done with the message: the choice shown again (enter) clears the keys held.
	void choose(String name) throws Exception {
		LevelSelectScreen choice = LevelSelectScreen.getInstance();
		send(MessageHandler.CHARACTERS, body((byte) 3, name, name, name));
		lib.Suite.waitFor(() -> GameScreen.screenState == choice && choice.levelNames != null && name.equals(choice.levelNames[0])
				&& lib.Suite.thread(MessageHandler.class, "process") == null);
		press(-6);
		assertEquals(name, request(11).readUTF());
	}

	// The server's play world (117), once it is shown.
	void enterWorld() throws Exception {
		send(MessageHandler.WORLD, body());
		lib.Suite.waitFor(() -> World.currentWorld != null && GameScreen.screenState == World.currentWorld);
	}

	// Waits for the end of the threads running that job (the server's, on threads of their own):
	// a request it sends once the session is down opens one of its own, whose failure empties the
	// next test's queued request.
	// Whether the thread sleeps (BaseScreen.sleep) in this method of this class.
	static boolean asleepIn(Thread thread, Class<?> type, String method) {
		StackTraceElement[] stack = thread.getStackTrace();
		for (int i = 1; i < stack.length; i++)
			if (stack[i].getClassName().equals(type.getName()) && stack[i].getMethodName().equals(method)
					&& stack[i - 1].getClassName().equals(BaseScreen.class.getName()) && stack[i - 1].getMethodName().equals("sleep"))
				return true;
		return false;
	}

	static void ended(Class<?> job) throws InterruptedException {
		for (Thread thread : lib.Suite.running(job, "run")) {
			thread.join(10000);
		}
	}

	static byte[] body(Object... values) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(bytes);
		for (Object v : values) {
			if (v instanceof String) {
				d.writeUTF((String) v);
			} else if (v instanceof Byte) {
				d.writeByte((Byte) v);
			} else {
				d.writeInt((Integer) v);
			}
		}
		return bytes.toByteArray();
	}

	@Test
	public void aRequestConnectsGoesOutAndTheServersMessagesReachTheirHandlers() throws Exception {
		// what the player types into the chat goes out, and stands in the log
		World.getConsole().sendText("", "hello", true);
		accept();
		assertEquals("hello", request(26).readUTF());
		assertTrue(World.chatLines.contains("hello"));

		send(MessageHandler.CHAT, body("ann", "hi there"));
		lib.Suite.waitFor(() -> World.chatLines.contains("ann: hi there"));
		assertTrue(World.chatLines.contains("ann: hi there"));

		send(MessageHandler.UNIT, body(7, 30, 40));
		// the message's handler adds the unit, then places it, its y last
		lib.Suite.waitFor(() -> World.lookupUnit(7) != null && World.lookupUnit(7).posY == 40);
		assertEquals(30, World.lookupUnit(7).posX);
		assertEquals(40, World.lookupUnit(7).posY);

		send(MessageHandler.PLAYER, body(35, 50, 4, 0, 0));
		lib.Suite.waitFor(() -> Unit.getInstance().characterLevel == 4);
		assertEquals(35, Unit.getInstance().health);
		assertEquals(50, Unit.maxHealth);
		assertEquals(4, Unit.getInstance().characterLevel);
	}

	// The automatic play's return task (row 13, CameraController) keeps the map and zone the server
	// last said the player is on and works its entry there (request 53), and once the server says the
	// player is elsewhere asks to travel back.
	@Test
	public void theReturnTaskTravelsBackToTheMapAndZoneItStartedOn() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		send(MessageHandler.PLACE, body(5, 2));
		lib.Suite.waitFor(() -> MapInfo.currentSlot == 5 && MapInfo.mode == 2);
		// the move allowed (set by no message or form)
		Unit.isAcceptAid = true;
		try {
			autoPlay(13);
			DataInputStream work = request(53);
			assertEquals(-1, work.readInt());
			assertEquals(-1, work.readInt());
			send(MessageHandler.PLACE, body(6, 0));
			DataInputStream travel = requestAfter(47);
			assertEquals(5, travel.readInt());
			assertEquals(2, travel.readInt());
		} finally {
			Unit.isAcceptAid = false;
		}
	}

	// Where a task arrives it works the entry there (request 53: the entry, its target): the quest
	// line (row 14) at level 4 on its stage's map (21), and the daily row (11) on its place (map and
	// zone 0), to which it travels first.
	@Test
	public void theTasksWorkTheEntryWhereTheyArrive() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		place(21, 0);
		player(1, 1, 4, 0, 0);
		quest(0, 2);
		autoPlay(14);
		DataInputStream work = request(53);
		assertEquals(-1, work.readInt());
		assertEquals(1, work.readInt());
		CommandController.stop();
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		Unit.getInstance().frameSet = null;

		place(3, 0);
		autoPlay(11);
		assertEquals(0, requestAfter(47).readInt());
		place(0, 0);
		work = requestAfter(53);
		assertEquals(0, work.readInt());
		assertEquals(0, work.readInt());
	}

	// A chat line from the server (101) goes to the task running: the page task (row 5) answers
	// each name of a line's pairs it holds no entry for (as a chat line, 26, to the sender).
	@Test
	public void aChatLineGoesToTheTaskRunning() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		autoPlay(5);
		lib.Suite.waitFor(() -> TaskQueue.currentTask instanceof PageLoader);
		send(MessageHandler.CHAT, body("bob", " gem 5"));
		assertEquals("bobgem", request(26).readUTF());
	}

	// The automatic play's quest wait (row 16, BotIdleBehavior) at level 20 on map 74 works its entry
	// there (request 53: 69, -1) and drinks the health potion (item 16) once the hit points run under
	// three quarters of their most, both as the server's player message gives them.
	@Test
	public void theQuestWaitDrinksAHealthPotionWhenTheServerSaysTheHitPointsRunLow() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		send(MessageHandler.ITEM, body(16, 1));
		send(MessageHandler.PLACE, body(74, 0));
		send(MessageHandler.PLAYER, body(30, 50, 20, 0, 0));
		lib.Suite.waitFor(() -> Unit.getInstance().characterLevel == 20);
		assertTrue(Unit.countEntries(16) > 0 && MapInfo.currentSlot == 74);
		// the quest taken
		Unit player = Unit.getInstance();
		quest(0, 2);
		TaskQueue.step = 1;
		try {
			autoPlay(16);
			DataInputStream work = request(53);
			assertEquals(69, work.readInt());
			assertEquals(-1, work.readInt());
			assertEquals(16, request(39).readInt());
			// the player down, the task ends (before its waits are long again)
			player(0, 50, 20, 0, 0);
			lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		} finally {
			TaskQueue.step = 100;
			player.frameSet = null;
		}
	}

	// The automatic play's level task (row 15, ZoneFilter) goes on until the server's player message
	// says the player has risen a level since it started.
	@Test
	public void theLevelTaskEndsOnceTheServerSaysThePlayerRoseALevel() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		send(MessageHandler.PLAYER, body(30, 50, 4, 0, 0));
		lib.Suite.waitFor(() -> Unit.getInstance().characterLevel == 4);
		autoPlay(15);
		Thread.sleep(500);
		assertTrue(TaskQueue.isRunning());
		send(MessageHandler.PLAYER, body(30, 50, 5, 0, 0));
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
	}

	// The accounts' row (7) with no account saved in the profile form logs so and ends.
	@Test
	public void theAccountsTaskEndsWhenTheFormHoldsNoAccount() throws Exception {
		ProfileEditForm form = new ProfileEditForm();
		form.showEditForm();
		lib.Forms.type(form, "summaryField", "");
		lib.Forms.save(form, "okCommand");
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		player(30, 50, 4, 0, 0);
		World.chatLines.removeAllElements();
		autoPlay(7);
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
		assertEquals(1, World.chatLines.size());
	}

	@Test
	public void aClosedSocketStopsTheSession() throws Exception {
		Dispatcher.getInstance().sendChat("x");
		accept();
		request(26);
		client.close();
		lib.Suite.waitFor(() -> !Connection2.running);
		assertTrue(!Connection2.running);
		assertTrue(!Connection2.getSession().connected);
	}

	@Test
	public void anItemGainedGoesInTheBagAndABuyGoesOut() throws Exception {
		Dispatcher.getInstance().sendBuy(3, 4, 5);
		accept();
		DataInputStream buy = request(24);
		assertEquals(3, buy.readInt());
		assertEquals(4, buy.readInt());
		assertEquals(5, buy.readInt());

		int before = Unit.countEntries(9);
		send(MessageHandler.ITEM, body(9, 2));
		lib.Suite.waitFor(() -> Unit.countEntries(9) == before + 2);
		assertEquals(before + 2, Unit.countEntries(9));
		send(MessageHandler.ITEM, body(9, 1));
		lib.Suite.waitFor(() -> Unit.countEntries(9) == before + 3);
		assertEquals(before + 3, Unit.countEntries(9));
	}

	@Test
	public void anOfferPaidBySmsIsSentWhichTheDeviceCannotSoItStaysUnpaid() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		GameScreen.statusText = null;
		ByteArrayOutputStream offer = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(offer);
		d.writeUTF("buy");
		d.writeShort(7);
		send(MessageHandler.SMS, offer.toByteArray());
		lib.Suite.waitFor(() -> GameScreen.statusText == CompositeKey.failMessage);
		assertTrue(GameScreen.statusText == CompositeKey.failMessage);
		assertTrue(!GameScreen.smsPaid);
	}

	// The skill fight: with no opponent near it calls for one; with one it uses its best skill,
	// until the player is down.
	@Test
	public void theAutomaticPlayFightsWithItsBestSkillUntilThePlayerIsDown() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);

		place(33, 0);
		player(10, 10, 17, 0, 0);
		Unit player = Unit.getInstance();
		quest(0, 2);
		player.focusTarget = null;
		Skill skill = new Skill();
		skill.stage = new Stage();
		skill.stage.phase = 2;
		skill.stage.step = 12;
		BaseScreen.bestEntry = skill;

		// no opponent near: the fight calls for one (request 50), then waits
		TaskQueue.pushHead(new BotBrain());
		DataInputStream call = request(50);
		assertEquals(17, call.readInt());
		assertEquals(0, call.readInt());
		assertEquals(0, call.readInt());
		player.focusTarget = new Unit();
		assertEquals(12, request(40).readInt());

		player(0, 10, 17, 0, 0);
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
	}

	@Test
	public void theCharacterListOpensTheChoiceAChosenCharacterIsAskedForAndAnEmptySlotMakesANewOne() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);

		LevelSelectScreen choice = LevelSelectScreen.getInstance();
		send(MessageHandler.CHARACTERS, body((byte) 1, "hero"));
		lib.Suite.waitFor(() -> GameScreen.screenState == choice && lib.Suite.thread(MessageHandler.class, "process") == null);
		assertTrue(GameScreen.screenState == choice);
		assertEquals("hero", choice.levelNames[0]);

		// the right key steps to the empty slot, which goes on to making a character: its name
		// typed, its fire key sends the name, look and ground
		press(-4);
		press(-6);
		MenuScreen make = MenuScreen.getInstance();
		assertTrue(GameScreen.screenState == make);
		LoginTest.type("zed");
		press(-5);
		assertEquals(-28, in.readByte());
		in.readUnsignedShort();
		assertEquals(-125, in.readByte());
		assertEquals("zed", in.readUTF());
		// its look and ground
		in.readUnsignedShort();

		// back to the list (its left soft key), the first slot chosen by the left soft key is asked
		// for, and names the player
		press(-6);
		assertTrue(GameScreen.screenState == choice);
		press(-3);
		press(-6);
		assertEquals("hero", request(11).readUTF());
		assertEquals("hero", Unit.getInstance().iconName);
	}

	// With no character yet the list goes on to making one, whose back key (the left soft key,
	// 8001) goes back to the server menu.
	@Test
	public void backFromMakingTheFirstCharacterGoesToTheServerMenu() throws Exception {
		LoginTest.saveServers(new String[] {"one"}, new String[] {"127.0.0.1"}, new int[] {server.getLocalPort()});
		ConfigLoader.loadCached();
		GameScreen.initGame();
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		// the screens made here, before the session's thread asks for them (getInstance is not synchronized)
		LevelSelectScreen choice = LevelSelectScreen.getInstance();
		MenuScreen make = MenuScreen.getInstance();
		send(MessageHandler.CHARACTERS, body((byte) 0));
		lib.Suite.waitFor(() -> choice.levelNames != null && choice.levelNames[0] == null && GameScreen.screenState == make);
		GameScreen.keyPressed[12] = true;
		make.handleInput();
		assertTrue(GameScreen.screenState instanceof MenuScreen3);
	}

	@Test
	public void onceTheServerSendsItsKeyBothWaysRunThroughIt() throws Exception {
		Dispatcher.getInstance().sendConfirm();
		accept();
		request(27);
		// the key message answers the greeting: its length, then bytes each taken with the one before
		send(-27, new byte[] {3, 2, 5, 9});
		byte[] key = {2, 5 ^ 2, 9 ^ 5 ^ 2};
		int[] index = {0};

		byte[] chat = body("bo", "hey");
		byte[] frame = new byte[3 + chat.length];
		frame[0] = MessageHandler.CHAT;
		frame[1] = (byte) (chat.length >> 8);
		frame[2] = (byte) chat.length;
		System.arraycopy(chat, 0, frame, 3, chat.length);
		for (int i = 0; i < frame.length; i++) {
			frame[i] ^= key[index[0]++ % 3];
		}
		out.write(frame);
		out.flush();
		lib.Suite.waitFor(() -> World.chatLines.contains("bo: hey"));
		assertTrue(World.chatLines.contains("bo: hey"));

		Dispatcher.getInstance().sendUseSkill(5);
		int[] sent = {0};
		byte[] got = new byte[3 + 6];
		in.readFully(got);
		for (int i = 0; i < got.length; i++) {
			got[i] ^= key[sent[0]++ % 3];
		}
		assertEquals(Dispatcher.REQUEST, got[0]);
		assertEquals(6, ((got[1] & 255) << 8) | (got[2] & 255));
		assertEquals(40, (got[3] << 8) | (got[4] & 255));
		assertEquals(5, got[8]);
	}

	@Test
	public void aServerThatIsNotThereLeavesTheSessionDownAndSaysSo() throws Exception {
		server.close();
		GameScreen.statusText = null;
		Connection2.connectedState = 1;
		// the automatic play's level task runs until the failure stops it
		autoPlay(15);
		assertTrue(TaskQueue.isRunning());
		Dispatcher.getInstance().sendConfirm();
		// the connection's failure is told last, once the session is down
		lib.Suite.waitFor(() -> Connection2.connectedState == 0);
		assertEquals(0, Connection2.connectedState);
		assertTrue(GameScreen.statusText == CompositeKey.failMessage);
		assertTrue(!Connection2.getSession().connected && !Connection2.running);
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
	}

	@Test
	public void aSplitsWaitForTheBagEndsWhenTheServersItemMessageComes() throws Exception {
		final long[] waited = { -1 };
		Thread task = new Thread(new Runnable() {
			public void run() {
				long start = System.currentTimeMillis();
				Dispatcher.getInstance().splitStack(3, 2);
				Screen2.waitForInventory();
				waited[0] = System.currentTimeMillis() - start;
			}
		});
		task.start();
		accept();
		DataInputStream split = request(43);
		assertEquals(3, split.readInt());
		assertEquals(2, split.readInt());
		// the item message once the task is asleep in its wait (which clears the flag first)
		lib.Suite.waitFor(() -> asleepIn(task, Screen2.class, "waitForInventory"));
		Thread.sleep(300);
		assertEquals(-1, waited[0]);
		send(MessageHandler.ITEM, body(11, 2));
		task.join(10000);
		assertTrue(waited[0] >= 300 && waited[0] < 5000);
	}

	@Test
	public void theHuntTravelsToTheMapAskedForUntilTheServerSaysThePlayerIsThere() throws Exception {
		huntAt(5, 2, 60, 70);
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(0, 0);
		GameLoop hunt = new GameLoop();
		hunt.refresh();
		TaskQueue.pushHead(hunt);
		DataInputStream travel = request(47);
		assertEquals(5, travel.readInt());
		assertEquals(2, travel.readInt());

		// the handler sets the map, then the zone
		place(5, 2);
		assertEquals(2, MapInfo.mode);
		// there, the view goes to the place asked for (its x, then its y), and no other travel goes out
		lib.Suite.waitFor(() -> World.viewLeft == 60 - GameScreen.halfWidth && World.viewTop == 70 - GameScreen.halfHeight);
		assertEquals(70 - GameScreen.halfHeight, World.viewTop);
		Dispatcher.getInstance().sendChat("end");
		assertEquals("end", request(26).readUTF());
	}

	// The hunt (row 0) with the player on its map, zone and place keeps the session fresh (request
	// 54) on each step.
	@Test
	public void theHuntAtItsPlaceKeepsTheSessionFresh() throws Exception {
		huntAt(5, 2, 0, 0);
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(5, 2);
		autoPlay(0);
		request(54);
		request(54);
	}

	static void fill(LoginScreen login, String field, String text) throws Exception {
		java.lang.reflect.Field f = LoginScreen.class.getDeclaredField(field);
		f.setAccessible(true);
		((TextInputField) f.get(login)).text = text;
	}

	// The server menu's options, then the automatic play's list: the task chosen is pushed on the
	// game's task queue and runs its steps (the hunt travels to its map as request 47).
	@Test
	public void theAutomaticPlaysListPushesTheChosenTask() throws Exception {
		LoginTest.saveServers(new String[] {"one"}, new String[] {"127.0.0.1"}, new int[] {server.getLocalPort()});
		ConfigLoader.loadCached();
		GameScreen.initGame();
		serverMenuOptions();
		chooseRow(8);
		assertEquals(Resources.TASKS, GameScreen.cursor.items.size());
		huntAt(6, 3, 60, 70);
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(0, 0);
		chooseRow(0);
		DataInputStream travel = request(47);
		assertEquals(6, travel.readInt());
		assertEquals(3, travel.readInt());
		send(MessageHandler.PLACE, body(6, 3));
		lib.Suite.waitFor(() -> World.viewLeft == 60 - GameScreen.halfWidth);
		assertEquals(60 - GameScreen.halfWidth, World.viewLeft);
	}

	// Jobs the server gives run on threads of their own: the follower and the bot's loop ask for
	// the unit they find (request 9), the sender sends the saved name until it is turned off, the
	// trim job drops the entry of its index (the last one past the end) from the server's list (124).
	@Test
	public void theServersJobsStartOnThreadsOfTheirOwn() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		// unit 13 in sight (102)
		send(MessageHandler.UNIT, body(13, 0, 0));
		lib.Suite.waitFor(() -> World.lookupUnit(13) != null);
		send(MessageHandler.FOLLOW, body(4));
		DataInputStream follow = request(9);
		assertEquals(4, follow.readInt());
		assertEquals(-1, follow.readInt());

		place(0, 0);
		send(MessageHandler.BOT_LOOP, body());
		DataInputStream loop = request(9);
		assertEquals(1, loop.readInt());
		assertEquals(-1, loop.readInt());
		World.units.removeElement(World.lookupUnit(13));
		// their threads end (a step begun before may still ask), and what they asked is read to a mark
		ended(PathFollower.class);
		ended(BotLoop.class);
		Dispatcher.getInstance().sendChat("jobs");
		assertEquals("jobs", requestAfter(26).readUTF());

		// the name and interval saved in the saved-value form
		SavedValueForm form = new SavedValueForm();
		lib.Forms.type(form, "longField", "200");
		lib.Forms.type(form, "stringField", "saved");
		lib.Forms.save(form, "saveCommand");
		send(MessageHandler.SENDER, body((byte) 1));
		assertEquals(-21, in.readByte());
		in.readUnsignedShort();
		assertEquals("saved", in.readUTF());
		send(MessageHandler.SENDER, body((byte) 0));
		lib.Suite.waitFor(() -> !MessageSender.running);
		assertTrue(!MessageSender.running);
		ended(MessageSender.class);

		// the collector clears the world shown while the session is up, and the pause the
		// character's choice set
		choose("me");
		enterWorld();
		assertTrue(GameScreen.paused);
		send(MessageHandler.GC, body(0));
		lib.Suite.waitFor(() -> !GameScreen.paused);
		assertTrue(!GameScreen.paused);

		send(MessageHandler.ENTRIES, body((byte) 3, "a", "b", "c"));
		send(MessageHandler.TRIM, body(1));
		lib.Suite.waitFor(() -> Config.entries != null && Config.entries.size() == 2);
		assertEquals("c", Config.entries.elementAt(1));
		send(MessageHandler.TRIM, body(5));
		lib.Suite.waitFor(() -> Config.entries.size() == 1);
		assertEquals("a", Config.entries.elementAt(0));
		ended(TrimTask.class);
		World.currentWorld = null;
	}

	// The options list's tips row starts the tips sender: the tips saved in its form go out in turn,
	// at its delay, as chat lines (request 26) until the row turns it off.
	@Test
	public void theOptionsTipsRowSendsTheSavedTipsUntilTurnedOff() throws Exception {
		// every form's store has the same hidden name: another form's record is no tips record
		try {
			lib.RecordStore.celeteRecordStore(StringDecoder.decode(""));
		} catch (Exception none) {
		}
		ServerSettingsForm form = new ServerSettingsForm();
		lib.Forms.type(form, "hostField", "a;b");
		lib.Forms.type(form, "portField", "50");
		lib.Forms.save(form, "saveCommand");
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		new Resources().open();
		chooseRow(12);
		assertTrue(request(26).readUTF().endsWith(": b"));
		assertTrue(request(26).readUTF().endsWith(": a"));
		new Resources().open();
		chooseRow(12);
		assertTrue(!TipRotator.running);
		ended(TipRotator.class);
	}

	// With no unit 13 in sight, the follower on one of its maps asks by the bag's index of its
	// item (37, else 35), as the server's place and item messages give them.
	@Test
	public void theFollowerOnItsMapAsksByItsItemsIndexInTheBag() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		int index = Unit.getInstance().entries.size() + 1;
		send(MessageHandler.PLACE, body(99, 0));
		send(MessageHandler.ITEM, body(30, 1));
		send(MessageHandler.ITEM, body(35, 1));
		send(MessageHandler.FOLLOW, body(4));
		DataInputStream follow = request(9);
		assertEquals(4, follow.readInt());
		assertEquals(index, follow.readInt());
		ended(PathFollower.class);
	}

	// A post's job asks for its item as many times as it says while the world is shown and the
	// player has an empty slot; with no empty slot it asks for nothing more.
	@Test
	public void thePostsJobAsksForItsItemWhileASlotIsEmpty() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		Unit.getInstance().slots = new Post[2];
		enterWorld();
		send(MessageHandler.TICK, body(7, 2));
		assertEquals(7, request(33).readInt());
		assertEquals(7, request(33).readInt());
		Unit.getInstance().slots = new Post[] { new Post() };
		send(MessageHandler.TICK, body(8, 2));
		Dispatcher.getInstance().sendChat("end");
		assertEquals("end", request(26).readUTF());
		ended(TickTask.class);
		Unit.getInstance().slots = null;
		World.currentWorld = null;
	}

	// The ticking job runs on its map (the place message's, 107): it talks to its character (request
	// 48) and flushes (52) on each tick; elsewhere it logs.
	@Test
	public void theTickerRunsOnItsMapAndLogsElsewhere() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(72, 0);
		World.chatLines.removeAllElements();
		send(MessageHandler.TICKER2, body(0));
		DataInputStream talk = request(48);
		assertEquals(30, talk.readInt());
		assertEquals(0, talk.readInt());
		assertEquals(0, talk.readInt());
		request(52);
		ended(Ticker2.class);
		assertEquals(0, World.chatLines.size());
		place(0, 0);
		send(MessageHandler.TICKER2, body(3));
		lib.Suite.waitFor(() -> World.chatLines.size() == 2);
		assertEquals(2, World.chatLines.size());
	}

	// The hold row (1) on the map and zone of the values form, as the server says (107), keeps the
	// player's view on the place the form gives, and asks for no travel.
	@Test
	public void theHoldRowOnItsMapKeepsTheViewOnItsPlace() throws Exception {
		huntAt(6, 3, 61, 70);
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(6, 3);
		autoPlay(1);
		lib.Suite.waitFor(() -> World.viewLeft == 61 - GameScreen.halfWidth);
		assertEquals(61 - GameScreen.halfWidth, World.viewLeft);
		TaskQueue.reset();
	}

	// The route chosen from the automatic play's list is the scan the scheduler pushes; it travels
	// to the zone it waits in, and there, for the character chosen, works its entry (request 53).
	@Test
	public void theRouteChosenIsTheSchedulersScanAndTravels() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		choose("hero");
		place(0, 0);
		autoPlay(Resources.TASKS - 1);
		assertTrue(TaskQueue.taskScan instanceof AutoRouteTask);
		DataInputStream travel = request(47);
		assertEquals(0, travel.readInt());
		assertEquals(5, travel.readInt());
		place(0, 5);
		DataInputStream work = requestAfter(53);
		assertEquals(0, work.readInt());
		assertEquals(8, work.readInt());
	}

	// The progress row of the automatic play travels to its map (request 47) from the map the
	// server says (107) while the player lives (103); once the hit points are gone it holds the play.
	@Test
	public void theProgressTaskTravelsToItsMapAndHoldsWhenThePlayerIsDown() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		player(1, 10, 1, 0, 0);
		place(0, 0);
		autoPlay(9);
		DataInputStream travel = requestAfter(47);
		assertEquals(38, travel.readInt());
		assertEquals(21, travel.readInt());
		BaseScreen.setSuspended(false);
		player(0, 10, 1, 0, 0);
		lib.Suite.waitFor(() -> BaseScreen.isSuspended());
		TaskQueue.reset();
		assertTrue(BaseScreen.isSuspended());
		BaseScreen.setSuspended(false);
	}

	// The server puts the player in the play world, which is shown, and lays out its board; the
	// world's job then plays six turns a second apart, each choice going out (request 49): the
	// side with more marks in the turn's row or column, or 2 when the turn's own cell is marked.
	@Test
	public void theWorldEnteredIsShownAndItsJobPlaysItsBoard() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		enterWorld();
		assertTrue(GameScreen.screenState == World.currentWorld);
		assertTrue(World.defaultState == World.currentWorld);

		ByteArrayOutputStream board = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(board);
		d.writeInt(3);
		d.writeInt(600);
		for (int i = 0; i < 600; i++) {
			d.writeInt(i == 60 || i == 180 || i == 130 ? 1 << 24 : 0);
		}
		d.writeInt(3);
		d.writeInt(5);
		d.writeInt(6);
		d.writeInt(7);
		send(MessageHandler.BOARD, board.toByteArray());
		send(MessageHandler.TICKER, body());
		int[] choices = {1, 2, 0, 0, 0, 0};
		for (int i = 0; i < choices.length; i++) {
			assertEquals(choices[i], request(49).readInt());
		}
		ended(Ticker.class);
		assertEquals(3, World.currentWorld.phase);
		World.currentWorld = null;
	}

	// An actor in sight stands in the world, and its kind's images are asked for once (-108); on
	// the map the server says the player is on, the hunt picks the living actor of its kind and
	// uses the current skill on it (requests 13 and 42 with the actor's id) until it is out of sight.
	@Test
	public void theHuntUsesTheSkillOnTheActorInSight() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		send(MessageHandler.PLACE, body(157, 0));
		send(MessageHandler.ACTOR, body(21, 199, 0, 10, 10, 30, 40, (byte) 2));
		assertEquals(-108, in.readByte());
		assertEquals(1, in.readUnsignedShort());
		assertEquals(199, in.readUnsignedByte());
		send(MessageHandler.ACTOR, body(21, 199, 0, 12, 10, 25, 40, (byte) 2));
		lib.Suite.waitFor(() -> Actor.findById(21) != null && Actor.findById(21).health == 25);
		assertEquals(1, World.actors.size());
		assertEquals(12, Actor.findById(21).posX);

		Buff skill = new Buff();
		skill.info = new Info();
		skill.info.id = 5;
		skill.info.category = 1;
		skill.offsetX = skill.offsetY = 100;
		skill.barWidth = 1;
		skill.duration = 60000;
		BaseScreen.currentSkill = skill;
		World.skillData = new int[6];
		autoPlay(12);
		assertEquals(5, request(13).readInt());
		DataInputStream show = request(42);
		assertEquals(1, show.readInt());
		assertEquals(21, show.readInt());
		// used, the skill's cooldown runs (its icon shows it)
		lib.Suite.waitFor(() -> skill.isActive());
		assertTrue(skill.isActive());

		// out of sight, the actor leaves the world and the skill's choice; with none of its kind
		// left the hunt moves on to its next kind's map (158)
		BaseScreen.currentSkill = null;
		Thread.sleep(300);
		Actor actor = Actor.findById(21);
		assertTrue(BaseScreen.selectedActors.contains(actor));
		send(MessageHandler.ACTOR_GONE, body(21));
		assertEquals(158, requestAfter(47).readInt());
		assertEquals(0, World.actors.size());
		assertTrue(!BaseScreen.selectedActors.contains(actor));
		TaskQueue.reset();
	}

	// The quest line from the automatic play's list: away from the quest's map the player travels
	// there (request 47), and there speaks to its character; it ends once the player's stage is the last. The one-stage filter ends
	// as soon as the stage has risen, and takes none of the line's steps on the way.
	@Test
	public void theQuestLineTravelsToItsMapAndEndsAtItsLastStage() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(9, 0);
		player(1, 1, 3, 0, 0);
		quest(0, 0);
		autoPlay(14);
		DataInputStream travel = request(47);
		assertEquals(0, travel.readInt());
		assertEquals(-2, travel.readInt());
		// there, with no quest yet, it speaks to the quest's character (48) and asks for its quest (41)
		place(0, -2);
		DataInputStream talk = request(48);
		assertEquals(0, talk.readInt());
		assertEquals(0, talk.readInt());
		assertEquals(0, talk.readInt());
		request(41);
		player(1, 1, 9, 0, 0);
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
		// the line talks and asks on each of its steps (100 ms apart) until it reads the level risen:
		// what it sent again before then stands before the mark
		Dispatcher.getInstance().sendChat("mid");
		for (short number; (number = next().readShort()) != 26;) {
			assertTrue(number == 48 || number == 41);
		}

		quest(0, 2);
		autoPlay(15);
		Thread.sleep(300);
		assertTrue(TaskQueue.isRunning());
		player(1, 1, 10, 0, 0);
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
		Dispatcher.getInstance().sendChat("end");
		assertEquals("end", request(26).readUTF());
	}

	// The idle fight from the automatic play's list: away from its map the player travels there
	// (request 47); there, on each step it works its entry (53), and with mana and hit points low, a
	// mana and a health potion from the bag are used (request 39) and leave it; with no hit points
	// left the task ends.
	@Test
	public void theIdleFightTravelsToItsMapAndTakesPotionsWhenLow() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(5, 0);
		player(10, 100, 20, 0, 10);
		Unit player = Unit.getInstance();
		quest(0, 2);
		send(MessageHandler.ITEM, body(16, 1));
		send(MessageHandler.ITEM, body(17, 2));
		lib.Suite.waitFor(() -> Unit.countEntries(17) == 2);
		TaskQueue.step = 1;
		autoPlay(16);
		DataInputStream travel = request(47);
		assertEquals(74, travel.readInt());
		assertEquals(-2, travel.readInt());

		send(MessageHandler.PLACE, body(74, 0));
		request(53);
		assertEquals(17, request(39).readInt());
		assertEquals(16, request(39).readInt());
		request(53);
		assertEquals(17, request(39).readInt());
		player(0, 100, 20, 0, 10);
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
		assertEquals(0, Unit.countEntries(16));
		assertEquals(0, Unit.countEntries(17));
		TaskQueue.step = 100;
	}

	// A key typed in the world opens the chat line (Session); its left soft key sends it (request
	// 26) and empties it.
	@Test
	public void aLineTypedInTheWorldGoesOutAsChat() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		enterWorld();
		GameScreen.getInstance().setFrame('h');
		GameScreen.getInstance().setFrame('i');
		assertTrue(Session.getInstance().ready);
		GameScreen.keyPressed[12] = true;
		World.currentWorld.handleInput();
		assertEquals("hi", request(26).readUTF());
		assertEquals("", Session.getInstance().state.text);
		// the right soft key deletes on the emptied line, which closes it
		GameScreen.keyPressed[13] = true;
		World.currentWorld.handleInput();
		assertTrue(!Session.getInstance().ready);
		World.currentWorld = null;
	}

	// Two values asked for under a text (stand-in message 121): the panel's OK sends the lower
	// field's text to the player named in the upper one, and closes it.
	@Test
	public void theTwoValuesAskedForGoToThePlayerNamed() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		send(MessageHandler.CHOICE, body("to", "text", "say it", (byte) 0, (byte) 0));
		lib.Suite.waitFor(() -> GameScreen.activeMenu instanceof ChoicePanel);
		ChoicePanel panel = (ChoicePanel) GameScreen.activeMenu;
		// the upper field has the keys first
		LoginTest.type("bobx");
		// a tap on the right soft key is the focused field's delete key (the panel stands over a screen);
		// the panel places its keys by the screen's middle, the delete key at the right foot of a 240 wide one
		BoardScreen under = GameScreen.screenState;
		GameScreen.screenState = new BoardScreen();
		int width = GameScreen.screenWidth;
		int height = GameScreen.screenHeight;
		GameScreen.getInstance().setSize(240, 320);
		GameScreen.getInstance().setPosition(240 - 5, 320 - 5);
		GameScreen.getInstance().releaseAt(240 - 5, 320 - 5);
		GameScreen.getInstance().reset();
		GameScreen.getInstance().setSize(width, height);
		GameScreen.hasPointer = false;
		GameScreen.screenState = under;
		assertEquals("bob", panel.second.text);
		// down to the lower field, its text, then fire
		press(-2);
		LoginTest.type("hello");
		press(-5);
		assertEquals("bobhello", request(26).readUTF());
		assertTrue(GameScreen.activeMenu == null);
	}

	// The world map (stand-in message 122) is shown up to its first hidden image; its left key sends
	// the place chosen (request 51), its right key goes back to the world.
	@Test
	public void theWorldMapSendsThePlaceChosenAndGoesBack() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		enterWorld();
		send(MessageHandler.MAP, body());
		// the map shown is the one the message's thread made (asked for here at the same time, the
		// game's unsynchronized getInstance could make a second)
		lib.Suite.waitFor(() -> GameScreen.screenState instanceof GameCanvas);
		assertTrue(GameScreen.screenState instanceof GameCanvas);
		GameCanvas map = (GameCanvas) GameScreen.screenState;
		map.leftItem.perform();
		assertEquals(0, request(51).readInt());
		map.rightItem.perform();
		assertTrue(GameScreen.screenState == World.currentWorld);
		World.currentWorld = null;
	}

	// On a touch screen 320 wide the world map's centre key turns to its panel view, which has no
	// left key, and back again: the frames go on and the left key comes back.
	@Test
	public void onAWideTouchScreenTheWorldMapsPanelViewTurnsOnAndOff() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		enterWorld();
		send(MessageHandler.MAP, body());
		// shown, and its thread done with it
		lib.Suite.waitFor(() -> GameScreen.screenState instanceof GameCanvas && lib.Suite.thread(GameCanvas.class, "enter") == null);
		GameCanvas map = (GameCanvas) GameScreen.screenState;
		int width = GameScreen.screenWidth;
		int height = GameScreen.screenHeight;
		GameScreen.getInstance().setSize(320, 240);
		GameScreen.hasPointer = true;
		// the panel's image, whose name is hidden, as a blank one
		Config.panelImage = javax.microedition.lcdui.Image.createImage(1, 1);
		try {
			press(-5);
			assertTrue(map.leftItem == null);
			press(-5);
			assertTrue(map.leftItem != null);
		} finally {
			Config.panelImage = null;
			GameScreen.hasPointer = false;
			GameScreen.getInstance().setSize(width, height);
			World.currentWorld = null;
		}
	}

	// The quest line's name step (a row of the automatic play's list) sends the saved name once
	// at the line's third stage (message -123), and ends at its last.
	@Test
	public void theNameStepSendsTheSavedNameOnce() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		player(1, 1, 3, 0, 0);
		Unit player = Unit.getInstance();
		quest(0, 2);
		MenuScreen3.savedName = "ann";
		autoPlay(17);
		assertEquals(-123, in.readByte());
		in.readUnsignedShort();
		assertEquals("ann", in.readUTF());
		player(1, 1, 17, 0, 0);
		lib.Suite.waitFor(() -> !TaskQueue.isRunning());
		assertTrue(!TaskQueue.isRunning());
		player.frameSet = null;
	}

	// The chase (a row of the automatic play's list) runs on the task queue: kept alive, with no
	// target near, it sends the alert of its item in the bag (request 22).
	@Test
	public void theChaseRunsOnTheQueueAndSendsItsItemsAlert() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		send(MessageHandler.ITEM, body(257, 1));
		lib.Suite.waitFor(() -> Unit.countEntries(257) > 0);
		Unit.getInstance().facing = 5;
		CommandController.keepAlive = true;
		autoPlay(18);
		assertEquals(0, request(22).readInt());
		assertTrue(TaskQueue.currentTask instanceof ChaseController);
		CommandController.keepAlive = false;
		Unit.getInstance().facing = 0;
	}

	// The scheduler's routine (row 2 of the automatic play's list) takes the map and zone the server
	// last said (107) and its day as it is chosen: there it works its entry for any kind at once
	// (request 53: -1, its target), at any minute of the hour.
	@Test
	public void theSchedulersRoutineWorksItsEntryOnThePlayersMapAndZone() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(5, 2);
		autoPlay(2);
		DataInputStream work = request(53);
		assertEquals(-1, work.readInt());
		assertEquals(0, work.readInt());
	}

	// The post (row 6 of the automatic play's list) keeps the map and zone it was chosen on: there,
	// the world's board at its phase, it sends the posts (stand-in request 55: 0, twelve empty) and
	// after its wait the post done (56); once the player is elsewhere it travels back (47).
	@Test
	public void thePostRowSendsItsPostsWhereItWasChosenAndTravelsBackThere() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		enterWorld();
		player(10, 10, 1, 0, 0);
		place(5, 2);
		send(MessageHandler.BOARD, body(1, 0, 0));
		lib.Suite.waitFor(() -> World.currentWorld.phase == 1);
		autoPlay(6);
		DataInputStream posts = request(55);
		assertEquals(0, posts.readInt());
		assertEquals(12, posts.readInt());
		request(56);
		place(6, 1);
		DataInputStream back = request(47);
		assertEquals(5, back.readInt());
		assertEquals(2, back.readInt());
		World.currentWorld = null;
	}

	// The scheduler's row of the automatic play's list, the day after (its phase 0 moves on, as
	// its step does at half past two of a new day): under the arena's level its arena phase ends,
	// and with no party leader its party phase is passed over for the last phase, which at the
	// arena's place talks to character 5 (stand-in request 48: 5, page 1, answer 0).
	@Test
	public void theSchedulersPartyPhaseWithNoLeaderIsPassedOver() throws Exception {
		Dispatcher.getInstance().sendChat("up");
		accept();
		request(26);
		place(1, 21);
		JobScheduler job = (JobScheduler) Resources.autoTask(2);
		job.nextPhase();
		for (int i = 0; i < 3; i++) {
			job.update();
		}
		DataInputStream talk = request(48);
		assertEquals(5, talk.readInt());
		assertEquals(1, talk.readInt());
		assertEquals(0, talk.readInt());
	}
}
