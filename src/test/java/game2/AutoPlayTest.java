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
		GameMidlet.ipsv = "127.0.0.1";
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
		MessageSender.running = false;
		AutoChatLoop.running = false;
		TipBroadcaster.running = false;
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

	// no request of the type given within the time given (others are passed over)
	private void noRequest(int type, int millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		try {
			for (long left; (left = end - System.currentTimeMillis()) > 0;) {
				client.setSoTimeout((int) left);
				assertTrue("request " + type, in.readByte() != type);
				in.readFully(new byte[in.readUnsignedShort()]);
			}
		} catch (java.net.SocketTimeoutException e) {
		} finally {
			client.setSoTimeout(10000);
		}
	}

	// the automatic play's task at the place given in the list the server menu's options open (their row 11, chosen
	// with the keys), the list of tasks left shown
	private UiElement task(int index) {
		MenusTest.option(11);
		assertEquals(19, GameScreen.scrollState.items.size());
		return (UiElement) GameScreen.scrollState.items.elementAt(index);
	}

	// the task given chosen with the keys in the list of tasks shown
	private static void choose(UiElement task) {
		SessionTest.choose(GameScreen.scrollState.items.indexOf(task));
	}

	@Test
	public void aTaskChosenFromTheServerMenusOptionsRunsItsStepsWhichHeadForItsStage() throws Exception {
		UiElement bot = task(1);
		assertTrue(bot.data instanceof Bot);
		stats(1, 1, 0, 0);
		place(1, 0);
		choose(bot);
		assertTrue(TaskManager.currentTask == bot.data);
		// its step (update) heads for its stage: travel (110) with the stage and its limits
		int stage = ((Bot) bot.data).stage;
		DataInputStream travel = next(110);
		assertEquals(stage, travel.readInt());
		assertEquals(((Bot) bot.data).limit, travel.readInt());
		// there, a monster of its stage's kind up in sight (125; its first stage's kind, 199, level 0) holds it
		SessionTest.monster(client, 3, 199, 0, 1, 1, 10, 2);
		place(stage, 0);
		for (int i = 0; i < 15; i++) {
			Thread.sleep(100);
			assertEquals(stage, ((Bot) bot.data).stage);
		}
		// with no monster at its spot (out of sight, 126), it moves on to its next stage
		serverSendsInts(126, new int[] { 3 });
		long end = System.currentTimeMillis() + 5000;
		int to;
		while ((to = next(110).readInt()) == stage && System.currentTimeMillis() < end) {
		}
		assertEquals(158, to);
		assertEquals(158, ((Bot) bot.data).stage);
	}

	@Test
	public void theDailyRoutineWorksOnItsEntryWhereItsTaskIsOn() throws Exception {
		UiElement daily = task(5);
		assertTrue(daily.data instanceof DailyRoutine);
		// its task's map and zone are 0, 0; its entry 0 with the target it resolves, 0
		headsForThenWorks(daily, 0, 0, 0);
	}

	@Test
	public void theRoutineOfTheCharacterChosenHeadsForItsZoneAndWorksOnItsEntryThere() throws Exception {
		// the character chosen from the server's list (112), its only one
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		String[] names = { "hero", "", "" };
		for (int i = 0; i < names.length; i++) {
			out.writeUTF(names[i]);
			out.writeByte(0);
		}
		serverSends(112, body);
		lib.Suite.waitFor(() -> GameScreen.activeScene instanceof LevelSelect);
		((LevelSelect) GameScreen.activeScene).upItem.activate();
		UiElement routine = task(6);
		assertTrue(routine.data instanceof AutoRoutine);
		// map 0, zone 5; its entry 0 with target 8
		headsForThenWorks(routine, 0, 5, 8);
	}

	// the task chosen, off the map and zone given, heads there (110), then works on its entry 0 with the target
	// given (113)
	private void headsForThenWorks(UiElement task, int map, int zone, int target) throws Exception {
		place(map + 1, zone);
		choose(task);
		DataInputStream travel = next(110);
		assertEquals(map, travel.readInt());
		assertEquals(zone, travel.readInt());
		place(map, zone);
		DataInputStream work = next(113);
		assertEquals(0, work.readInt());
		assertEquals(target, work.readInt());
	}

	@Test
	public void theIdleTaskTakesAPotionFromTheBagWhenThePointItWatchesRunsLow() throws Exception {
		UiElement idle = task(2);
		// level 20, on the first of its quest's four stages (127)
		level(20, 0, 0, 4);
		// hit points 10 of 10, mana 0 of 100
		stats(10, 10, 0, 100);
		// on map 74
		place(74, 0);
		// the potion (item 17) in slot 2 of a bag of three
		bag(3, 2, 17);
		choose(idle);
		// there it works on its entry 69 with no target (113), as the daily routine works on its own
		DataInputStream work = next(113);
		assertEquals(69, work.readInt());
		assertEquals(-1, work.readInt());
		// it uses the potion's slot (71) and the bag holds it no more
		assertEquals(2, next(71).readInt());
		assertEquals(null, GameScreen.getActive().bagSlots[2]);
	}

	@Test
	public void aChatCommandToTheShopBotChosenFromTheOptionsIsAnsweredPrivately() throws Exception {
		UiElement bot = task(3);
		assertTrue(bot.data instanceof AutoBetter);
		choose(bot);
		// its command word is hidden, so an empty first word
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("bob");
		out.writeUTF(" Elixir 2");
		serverSends(100, body);
		// it sells no Elixir: the buyer is told so
		DataInputStream reply = next(59);
		assertEquals("bob", reply.readUTF());
		assertEquals("Elixir", reply.readUTF());
	}

	@Test
	public void theReturnTaskWorksWhereItWasStartedOnNoEntry() throws Exception {
		UiElement back = task(10);
		assertTrue(back.data instanceof Renderer);
		place(3, 2);
		choose(back);
		// where it was started it works on no entry, with no target (113)
		DataInputStream work = next(113);
		assertEquals(-1, work.readInt());
		assertEquals(-1, work.readInt());
	}

	@Test
	public void theRoutineFromTheListWorksAtOnceOnTheMapAndZoneThePlayerIsOn() throws Exception {
		// the player on map 5, zone 2 as the list is opened; the routine's day is today's, so at any minute of
		// the hour it works there (113: any monster kind, its target 0), with no travel first
		place(5, 2);
		UiElement routine = task(0);
		assertTrue(routine.data instanceof AutomationTask);
		choose(routine);
		for (int type; (type = in.readByte()) != 113;) {
			assertTrue("request " + type, type != 110);
			in.readFully(new byte[in.readUnsignedShort()]);
		}
		in.readUnsignedShort();
		assertEquals(-1, in.readInt());
		assertEquals(0, in.readInt());
	}

	// the map and zone the tracker and the watch keep to, 5 and 2, as the options' settings form saves them (the
	// forms' stores have one hidden name: the form starts from an empty one, as the game starts)
	private void keepToMap5Zone2() throws Exception {
		lib.RecordStore.deleteRecordStore(StringDecryptor.decode(""));
		SettingsScreen.cinitclone();
		SettingsScreen form = new SettingsScreen();
		lib.Forms.type(form, "heightInput", "5");
		lib.Forms.type(form, "playersInput", "2");
		lib.Forms.save(form, "okCommand");
	}

	@Test
	public void theTrackerOnTheMapTheFormSavedButInAnotherZoneTravelsToItsZoneAndThereWalksToItsUnit()
			throws Exception {
		keepToMap5Zone2();
		UiElement tracker = task(8);
		assertTrue(tracker.data instanceof PathTracker);
		place(5, 1);
		choose(tracker);
		// on its map it changes zone: travel (110) to the same map, zone 2, its entry
		DataInputStream travel = next(110);
		assertEquals(5, travel.readInt());
		assertEquals(2, travel.readInt());
		assertEquals(-1, travel.readInt());
		assertEquals(-1, travel.readInt());
		// in its zone it travels no more: it walks (60) to the unit it keeps by (unit 0, placed by 101)
		serverSendsInts(101, new int[] { 0, 3, 4 });
		place(5, 2);
		DataInputStream walk = next(60);
		assertEquals(3, walk.readInt());
		assertEquals(4, walk.readInt());
		noRequest(110, 1500);
	}

	@Test
	public void theWatchOnTheMapAndZoneTheFormSavedKeepsTheSessionFreshAndTravelsNot() throws Exception {
		keepToMap5Zone2();
		UiElement watch = task(9);
		assertTrue(watch.data instanceof ReconnectWatchdog);
		place(5, 2);
		choose(watch);
		next(70);
		noRequest(110, 1500);
	}

	@Test
	public void theIdleTaskEndsWhereThePlayerStandsOutsideItsCell() throws Exception {
		UiElement idle = task(2);
		assertTrue(idle.data instanceof IdleTask);
		stats(1, 1, 0, 0);
		level(0, 0, 0, 0);
		choose(idle);
		lib.Suite.waitFor(() -> TaskManager.currentTask == null);
		assertEquals(null, TaskManager.currentTask);
	}

	@Test
	public void theAccountsTaskWithNoItemsListedInTheAccountsFormEnds() throws Exception {
		stats(1, 1, 0, 0);
		// the accounts form (options' row 6) saved with no items listed
		ParamEditScreen form = new ParamEditScreen();
		lib.Forms.type(form, "nameField", "");
		lib.Forms.save(form, "saveCommand");
		UiElement accounts = task(17);
		assertTrue(accounts.data instanceof ItemStack);
		choose(accounts);
		lib.Suite.waitFor(() -> TaskManager.currentTask == null);
		assertEquals(null, TaskManager.currentTask);
	}

	@Test
	public void theLevelTaskGoesOnUntilTheServerSaysThePlayerRoseALevel() throws Exception {
		stats(1, 1, 0, 0);
		place(1, 0);
		// the level it keeps is the player's when the options list it (127)
		level(5, 0, 0, 0);
		UiElement task = task(13);
		assertTrue(task.data instanceof FilterRule);
		choose(task);
		// its turns go on (with no quest, it heads for the quest line's map: 117)
		next(117);
		assertTrue(TaskManager.currentTask == task.data);
		level(6, 0, 0, 0);
		lib.Suite.waitFor(() -> TaskManager.currentTask == null);
		assertEquals(null, TaskManager.currentTask);
	}

	@Test
	public void theGuardHeadsForThePostTheFormSavedThenWalksToItAndTakesItsTurnsAgainAfterATaskItPushed()
			throws Exception {
		savePost();
		// the player stands at 0, 0 with no hit points
		serverSendsInts(108, new int[] { 0, 0 });
		stats(0, 1, 0, 0);
		UiElement guard = task(12);
		assertTrue(guard.data instanceof Timer);
		choose(guard);
		// set up from the post saved, it heads for its map and zone
		DataInputStream travel = next(110);
		assertEquals(72, travel.readInt());
		assertEquals(1, travel.readInt());
		// once there, it walks to the post
		place(72, 1);
		DataInputStream walk = next(60);
		assertEquals(5, walk.readInt());
		assertEquals(6, walk.readInt());
		// at the post it keeps the session fresh (70)
		serverSendsInts(108, new int[] { 5, 6 });
		next(70);

		// a task the server's job pushes (120, a text sent once) keeps it as its runner; when that task is done (at
		// level 17, 127) the guard takes its turns again
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		new DataOutputStream(body).writeUTF("report");
		serverSends(120, body);
		lib.Suite.waitFor(() -> TaskManager.currentTask instanceof ReliableSender);
		assertEquals(guard.data, TaskManager.currentTask.runner);
		// (the post moved meanwhile: the form saved another)
		StatsEditForm form = new StatsEditForm();
		lib.Forms.type(form, "scoreField", "8");
		lib.Forms.save(form, "saveCommand");
		level(17, 0, 0, 0);
		lib.Suite.waitFor(() -> TaskManager.currentTask == guard.data);
		assertEquals(guard.data, TaskManager.currentTask);
		while (next(60).readInt() != 8) {
		}
	}

	// the post the options' stats form saves: the guard's zone 1 and the monster task's mode 2, map 72, the place
	// 5, 6 and a time
	private void savePost() throws Exception {
		StatsEditForm form = new StatsEditForm();
		String[] fields = { "baseValueField", "retryLimitField", "pendingStepsField", "scoreField", "depthField",
				"cachedTimeField" };
		String[] values = { "1", "2", "72", "5", "6", "7" };
		for (int i = 0; i < fields.length; i++) {
			lib.Forms.type(form, fields[i], values[i]);
		}
		lib.Forms.save(form, "saveCommand");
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

	// (the tests run by name: this one before any that saves a post, as at the game's start)
	@Test
	public void aTimedTaskChosenBeforeAnyPostIsSavedHeadsForTheDefaultPostsMap() throws Exception {
		stats(1, 1, 0, 0);
		place(1, 0);
		UiElement timer = task(12);
		assertTrue(timer.data instanceof Timer);
		choose(timer);
		assertEquals(70, next(110).readInt());
	}

	@Test
	public void theMonsterTaskAtThePostTheFormSavedKeepsTheSessionFreshAndTravelsNot() throws Exception {
		savePost();
		serverSendsInts(108, new int[] { 5, 6 });
		place(72, 2);
		UiElement monsters = task(7);
		assertTrue(monsters.data instanceof MonsterController);
		choose(monsters);
		next(70);
		noRequest(110, 1500);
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
		lib.Suite.waitFor(() -> player.moveX == hp && player.heat == maxHp && player.cooldown4 == mana
				&& player.maxStepY == maxMana);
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
	public void theAutomaticChatsTwoLoopsStartFromTheServerMenusOptionsAndStopThere() throws Exception {
		// the first loop's wait and text, as the options' row 1 form saves them (from an empty store, as the game
		// starts)
		lib.RecordStore.deleteRecordStore(StringDecryptor.decode(""));
		ConfigForm.cinitclone();
		ConfigForm form = new ConfigForm();
		lib.Forms.type(form, "numberField", "20");
		lib.Forms.type(form, "nameField", "hello");
		lib.Forms.save(form, "saveCommand");
		MenusTest.option(12);
		assertEquals("hello", next(-21).readUTF());
		MenusTest.option(12);
		assertTrue(!MessageSender.running);
		AutoChat.chatMessage = 5;
		AutoChat.delayMillis = 60000;
		MenusTest.option(13);
		assertEquals(5, next(44).readInt());
		// the next chat waits for the delay
		noRequest(44, 300);
		MenusTest.option(13);
		assertTrue(!AutoChatLoop.running);
	}

	@Test
	public void theTipsSenderFromTheServerMenusOptionsSendsTheTipsTheFormSavedInTurnAsChatUntilStopped()
			throws Exception {
		// the forms' stores have one hidden name: the tips form starts from an empty one
		lib.RecordStore.deleteRecordStore(StringDecryptor.decode(""));
		MenusTest.option(3);
		lib.Forms.type(Launcher.store, "nameField", "a;b");
		lib.Forms.type(Launcher.store, "scoreField", "20");
		lib.Forms.save(Launcher.store, "saveCommand");
		MenusTest.option(15);
		assertTrue(next(50).readUTF().endsWith(": b"));
		assertTrue(next(50).readUTF().endsWith(": a"));
		MenusTest.option(15);
		assertTrue(!TipBroadcaster.running);
	}

	@Test
	public void theLanguageMenuFromTheServerMenusOptionsShowsTheTwoLanguagesAndKeepsTheOneChosen() throws Exception {
		MenusTest.option(14);
		OptionsMenu menu = (OptionsMenu) GameScreen.activeScene;
		GameCanvas.getInstance().handler = GameScreen.getActive();
		GameCanvas.getInstance().PAINT(javax.microedition.lcdui.Image.createImage(240, 320).getGraphics());
		GameScreen.getActive().handleKeyPress(-1);
		menu.updateItems();
		menu.upItem.activate();
		assertEquals(1, CellKey.optionIndex);
	}

	@Test
	public void aFightPushedForAnotherMapHeadsThereWalksToTheMonsterInSightAndGivesUpOnceNoneIs() throws Exception {
		place(5, 0);
		CommandHandler.push(new AutoFightTask(7));
		// its step heads for its map: travel (110) with its id and no level yet
		DataInputStream travel = next(110);
		assertEquals(7, travel.readInt());
		assertEquals(-2, travel.readInt());
		// there, with a monster up in sight (125), it says where it fights (30: its map, then its zone)
		SessionTest.monster(client, 4, 9, 0, 40, 50, 10, 2);
		place(7, 0);
		assertEquals("7", next(30).readUTF());
		assertEquals("0", next(30).readUTF());
		// and walks to the monster (60)
		DataInputStream walk = next(60);
		assertEquals(40, walk.readInt());
		assertEquals(50, walk.readInt());
		// out of sight (126), none is up: it gives up
		serverSendsInts(126, new int[] { 4 });
		lib.Suite.waitFor(() -> TaskManager.currentTask == null);
		assertEquals(null, TaskManager.currentTask);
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
		dialog.titlePanel.activate();
		DataInputStream answer = next(127);
		assertEquals("x", answer.readUTF());
		assertEquals("y", answer.readUTF());
		assertEquals(null, GameScreen.currentScreen);
	}
}
