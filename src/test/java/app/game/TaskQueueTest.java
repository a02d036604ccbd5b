package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

public class TaskQueueTest {
	ServerSocket server;
	Socket client;

	/** The game's session opened on the test's socket, past its hello; the server's messages go out through MessagesTest.send. */
	DataInputStream connect() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		MessagesTest.out = new DataOutputStream(client.getOutputStream());
		SessionTest.expect(in, -27);
		return in;
	}

	@After
	public void disconnect() throws Exception {
		WorldMenuTest.stopQueue();
		if (client != null) {
			SessionTest.close();
			client.close();
			server.close();
		}
	}

	/** The game's next request is one of those numbered from 109 on: message 109, its number first. */
	static void expect(DataInputStream in, int number) throws Exception {
		SessionTest.expect(in, 109);
		assertEquals(number, in.readShort());
	}

	/** As expect, past the requests of number {@code repeated} a task's steps send again meanwhile. */
	static void expectPast(DataInputStream in, int repeated, int number) throws Exception {
		int next = repeated;
		while (next == repeated) {
			assertEquals(109, in.readByte());
			int length = in.readUnsignedShort();
			if ((next = in.readShort()) == repeated)
				in.skipBytes(length - 2);
		}
		assertEquals(number, next);
	}

	@Test
	public void aQueuedModeRunsItsStepsOnTheQueuesThreadUntilItIsDoneAndEachIsReadiedWhenTaken() throws Exception {
		connect();
		state(1, 10, 10, 0, 0, 0, 9); // the stage at which the mode is done
		mode(3); // the quest mode
		for (int i = 0; i < 50 && CommandHandler.connection != null; i++) {
			Thread.sleep(100L);
		}
		assertNull(CommandHandler.connection);
		assertEquals(0, CommandHandler.queue.size());

		// the upgrade mode is readied when it is taken: its round starts from its first state
		java.lang.reflect.Field state = MissionScreen.class.getDeclaredField("state");
		state.setAccessible(true);
		state.setInt(null, 5);
		mode(8); // the upgrade mode
		for (int i = 0; i < 50 && state.getInt(null) != -2; i++) {
			Thread.sleep(100L);
		}
		assertEquals(-2, state.getInt(null));
		CommandHandler.stopQueue();
	}

	@Test
	public void theQuestModeChoosesItsCharactersOptionBeforeItsStep() throws Exception {
		DataInputStream in = connect();
		state(1, 10, 10, 0, 0); // alive, at the quest's first stage
		quest(0, 0); // no quest taken
		place(0, 0); // the map of its first character
		mode(3);
		expect(in, 173); // the character's menu: character, option, page
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		expect(in, 137);
	}

	@Test
	public void theQuestModeAtItsFirstStageTalksToTheCharacterOnTheEmptyRowOfItsMenuFromTheServersTable() throws Exception {
		DataInputStream in = connect();
		state(1, 10, 10, 0, 0); // alive, at the quest's first stage
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(1); // the map characters' table: character 0, its menu's second row empty
		body.writeUTF("");
		body.writeByte(0);
		body.writeByte(2);
		body.writeByte(1);
		body.writeUTF("x");
		body.writeByte(1);
		body.writeUTF("");
		MessagesTest.send(121, bytes);
		lib.Suite.waitFor(() -> UnitSprite.templates != null);
		quest(0, 2);
		mode(3);
		expect(in, 173); // character 0, its row 1
		assertEquals(0, in.readInt());
		assertEquals(1, in.readInt());
		assertEquals(0, in.readInt());
	}

	@Test
	public void thePartyModeOnItsMapHuntsThere() throws Exception {
		DataInputStream in = connect();
		state(1, 10, 10, 0, 0); // alive
		place(5, 2); // the player's map and zone, which the mode takes as the menu is opened
		mode(0);
		expect(in, 187); // the hunt there: any monster, its mode (the settings' three options, the first on from the start), no item gathered
		assertEquals(-1, in.readInt());
		assertEquals(1, in.readInt());
		assertEquals(-1, in.readInt());
	}

	@Test
	public void theTimedRoutineOfAMonsterKindTheServerNamesHuntsItOnThePlayersMapAndZone() throws Exception {
		DataInputStream in = connect();
		state(1, 10, 10, 0, 0); // alive
		place(5, 2);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(2); // the monster kinds 7 and 9
		body.writeShort(7);
		body.writeShort(9);
		MessagesTest.send(124, bytes);
		lib.Suite.waitFor(() -> Creature.animSets != null);
		mode(19); // past the modes, per kind its hunt and its timed routine: kind 1's timed routine
		assertTrue(CommandHandler.connection instanceof CalendarState);
		expect(in, 187); // the hunt there: kind 1, a bit for each option on, no item gathered
		assertEquals(1, in.readInt());
		assertEquals(1, in.readInt()); // its first option on
		assertEquals(-1, in.readInt());
	}

	@Test
	public void anUpgradeRoundDrinksItsPotionsBuysTheScrollTalksToItsCharacterAndGoesOnWhenItsDialogIsIn() throws Exception {
		DataInputStream in = connect();
		bag(3, 2, 705, 0, 0, 5); // five of item 705 in place 2
		state(1, 10, 10, 0, 0, 0, 0, 20); // its coins
		settings("fourthValueField", "3"); // the settings form's map, the town of the round's characters
		place(0, 0);

		mode(8);
		expect(in, 184); // away from it: travels there
		assertEquals(3, in.readInt());
		assertEquals(-2, in.readInt());
		place(3, 0);
		for (int round = 0; round < 2; round++) {
			for (int i = 0; i < 5; i++) {
				expectPast(in, 184, 171); // the potion used, by its place in the bag (past the travels sent meanwhile)
				assertEquals(2, in.readInt());
			}
			// no town scroll in the bag, and coins enough for the better one
			SessionTest.expect(in, 105);
			assertEquals(14, in.readInt());
			assertEquals(1, in.readInt());
			assertEquals(1, in.readInt());
			expect(in, 173); // the upgrade's character talked to
			assertEquals(2, in.readInt());
			assertEquals(1, in.readInt());
			assertEquals(6, in.readInt());
			if (round == 0) {
				// its dialog ends the wait (of up to 10 s; the socket's reads time out in 5)
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				new DataOutputStream(bytes).writeUTF("");
				MessagesTest.send(103, bytes);
			}
		}
	}

	static void set(String name, Object value) throws Exception {
		java.lang.reflect.Field field = MissionScreen.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@Test
	public void aFailedUpgradeRoundTakesTheItemItTookOutBackToTheStorageWhileTheStorageHasRoom() throws Exception {
		DataInputStream in = connect();
		TimedEntry taken = new TimedEntry();
		taken.parent = UnitTest.template(0);
		taken.location = 3; // in the bag, taken out of the storage
		taken.index = 7; // its place in the bag
		set("state", Integer.valueOf(1));
		set("failed", Boolean.TRUE);
		set("pendingEntry", taken);
		set("pendingInStorage", Boolean.TRUE);
		MessagesTest.world(0, 0, 0, 0); // no room in the storage
		place(CommandHandler.homeMap, 0); // in the town of the round's characters
		MissionScreen round = new MissionScreen();
		round.update();
		expect(in, 173); // the storage's character talked to
		assertEquals(5, in.readInt());
		in.skipBytes(8);
		java.lang.reflect.Field pending = MissionScreen.class.getDeclaredField("pendingEntry");
		pending.setAccessible(true);
		assertNull(pending.get(null)); // the storage is full: the item stays in the bag

		set("pendingEntry", taken);
		MessagesTest.world(0, 0, 0, 2);
		round.update();
		expect(in, 173);
		in.skipBytes(12);
		expect(in, 117); // put in the storage, from its place in the bag
		assertEquals(7, in.readInt());
	}

	@Test
	public void aRoundsItemOfLevelFiftyOrMoreThePlayerHasNotIsNotSoughtInTown() throws Exception {
		connect();
		MessagesTest.world(0, 0, 0, 0);
		bag(0);
		set("pendingEntry", null);
		set("targetItem", new Chapter((short) 9, (byte) 1, (byte) 0, "", "", (byte) 50, (short) 0, (short) 0, true));
		place(-1, 0); // out of the town: an item sought would be travelled for
		java.lang.reflect.Method place = MissionScreen.class.getDeclaredMethod("tryPlaceUnit");
		place.setAccessible(true);
		assertTrue(((Boolean) place.invoke(new MissionScreen())).booleanValue());
	}

	@Test
	public void aRoundHuntsOnItsMapUntilItsCountIsReachedThenGoesBackToTownByTheTownScrollInTheBag() throws Exception {
		DataInputStream in = connect();
		MessagesTest.world(0, 0, 4, 0);
		bag(2, 0, 1, 0, 2, 1, 1, 35, 0, 0, 1); // the round's item (1, of grade 2) in place 0, the town scroll (35) in place 1
		MessagesTest.wear(0, 2); // the round's item is worn
		set("targetItem", ItemTemplate.get((short) 1));
		set("state", Integer.valueOf(1));
		set("failed", Boolean.FALSE);
		set("roundComplete", Boolean.FALSE);
		set("currentCount", Integer.valueOf(4));
		set("targetCount", Integer.valueOf(5));
		settings("seventhValueField", "7", "eighthValueField", "2"); // the round's map and zone
		place(0, 0);
		MissionScreen round = new MissionScreen();
		round.update();
		expect(in, 184); // away from it: travels there
		assertEquals(7, in.readInt());
		assertEquals(2, in.readInt());
		place(7, 2);
		round.update();
		expect(in, 187); // the hunt there: any monster, the round's mode, no item gathered
		assertEquals(-1, in.readInt());
		assertEquals(1, in.readInt());
		assertEquals(-1, in.readInt());

		set("currentCount", Integer.valueOf(5));
		round.update();
		expect(in, 171); // the town scroll used
		assertEquals(1, in.readInt());
	}

	@Test
	public void theIdleWatchInItsMapChangesToItsChannelAndWaitsForItUntilTheTasksStop() throws Exception {
		DataInputStream in = connect();
		settings("fourthValueField", "6", "fifthValueField", "3"); // the watch's map and channel
		place(6, 0);
		mode(4);
		expect(in, 189); // each step asks the server again
		expect(in, 177);
		assertEquals(3, in.readInt());
		assertEquals(-1, in.readInt());
		// it waits for the channel (up to 10 s) before asking again
		client.setSoTimeout(1000);
		try {
			in.readByte();
			fail("asked again without waiting");
		} catch (java.net.SocketTimeoutException waiting) {
		}
	}

	/** The mode at that place of the play screen's menu of modes (7007) chosen. */
	static void mode(int index) throws Exception {
		GameScreen.boardState = new MenuScreen();
		World.getInstance().onAction(7007, null);
		((Button) GameScreen.boardState.items.elementAt(index)).activate();
	}

	/** The settings form's fields (by name) typed in, and saved by its command. */
	static void settings(String... fieldsAndValues) throws Exception {
		SettingsForm settings = new SettingsForm();
		for (int i = 0; i < fieldsAndValues.length; i += 2)
			((javax.microedition.lcdui.TextField) SettingsFormTest.field(settings, fieldsAndValues[i])).setString(fieldsAndValues[i + 1]);
		settings.commandAction(SettingsFormTest.command(settings, "saveCommand"), null);
	}

	/** The server's message 108: the map and zone the player is in, once the game has taken it. */
	static void place(int map, int zone) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(map);
		body.writeInt(zone);
		MessagesTest.send(108, bytes);
		lib.Suite.waitFor(() -> Config.currentMap == map && Config.limitValue == zone);
	}

	/** The server's message 112, once the game has taken it: the player's level, health and its most, mana and its most, then its money, quest stage and coins (0 unless given). */
	static void state(int level, int health, int maxHealth, int mana, int maxMana, int... moneyStageCoins) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(level);
		body.writeInt(health);
		body.writeInt(maxHealth);
		body.writeInt(mana);
		body.writeInt(maxMana);
		int stage = moneyStageCoins.length > 0 ? moneyStageCoins[1] : 0;
		int coins = moneyStageCoins.length > 2 ? moneyStageCoins[2] : 0;
		body.writeInt(moneyStageCoins.length > 0 ? moneyStageCoins[0] : 0);
		body.writeInt(stage);
		body.writeInt(coins);
		Unit player = Unit.getInstance(); // before the message, lest the reader make a player of its own as the test makes one
		MessagesTest.send(112, bytes);
		// (the health and mana as the game's frame may have moved them on)
		lib.Suite.waitFor(() -> player.level == level && player.maxHp == maxHealth && player.maxMana == maxMana && player.jumpCount == stage && player.coins == coins);
	}

	/** The server's message 120, once the game has taken it: the player's quest, the step reached and its steps' count (none if 0). */
	static void quest(int step, int steps) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(step);
		body.writeInt(steps);
		Unit player = Unit.getInstance();
		MessagesTest.send(120, bytes);
		lib.Suite.waitFor(() -> steps == 0 ? player.animationData == null : player.animationData != null && player.animationData.frames.length == steps);
	}

	/** The server's message 123, once the game has taken it: the player's quest of that kind, its counts done and asked, the monster kind it hunts and its map. */
	static void entry(int kind, int done, int asked, int monster, int map) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(kind);
		body.writeInt(done);
		body.writeInt(asked);
		body.writeUTF("");
		body.writeUTF("");
		body.writeInt(monster);
		body.writeInt(map);
		Unit.getInstance(); // made here, not by the session's reader and this wait at once
		MessagesTest.send(123, bytes);
		lib.Suite.waitFor(() -> Unit.findEntry(kind) != null && Unit.findEntry(kind).stepValue == map);
	}

	/** The server's message 110, once the game has taken it: the units in sight, each its id, name and place. */
	static void units(Object... units) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(units.length / 4);
		for (int i = 0; i < units.length; i += 4) {
			body.writeInt((Integer) units[i]);
			body.writeByte(0);
			body.writeUTF((String) units[i + 1]);
			body.writeShort((Integer) units[i + 2]);
			body.writeShort((Integer) units[i + 3]);
		}
		int last = (Integer) units[units.length - 4];
		MessagesTest.send(110, bytes);
		lib.Suite.waitFor(() -> World.units.size() == units.length / 4 && ((Unit) World.units.lastElement()).unitId == last);
	}

	/** The server's message 109, once the game has taken it: the bag's size, then each item's place, number, kind, grade and count. */
	static void bag(int size, int... items) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(size);
		body.writeByte(items.length / 5);
		for (int i = 0; i < items.length; i += 5) {
			body.writeByte(items[i]);
			body.writeShort(items[i + 1]);
			body.writeByte(items[i + 2]);
			body.writeByte(items[i + 3]);
			body.writeInt(items[i + 4]);
		}
		TimedEntry[] before = Unit.getInstance().items;
		MessagesTest.send(109, bytes);
		lib.Suite.waitFor(() -> Unit.getInstance().items != before);
	}

	@Test
	public void theFightModeAwayFromItsMapTravelsThereAndWithNoTargetTalksToItsCharacterThenIsDoneAfterItsStage() throws Exception {
		DataInputStream in = connect();
		state(1, 10, 10, 0, 0, 0, 17); // alive, at the fighting stage
		quest(0, 2);
		place(0, 0);
		mode(2);
		expect(in, 184);
		assertEquals(33, in.readInt());
		in.readInt();
		place(33, 1);
		int number;
		do { // the travels sent before the player was in
			SessionTest.expect(in, 109);
			if ((number = in.readShort()) == 184)
				in.skipBytes(8);
		} while (number == 184);
		assertEquals(173, number);
		assertEquals(17, in.readInt());
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		state(1, 10, 10, 0, 0, 0, 18); // past it: the mode is done
		lib.Suite.waitFor(() -> CommandHandler.connection == null);
		assertNull(CommandHandler.connection);
	}

	@Test
	public void theRestModeHuntsInItsMapAndDrinksTheManaPotionOfTheBagTheServerSent() throws Exception {
		DataInputStream in = connect();
		state(1, 10, 10, 0, 100, 0, 20); // alive, its health not low, its mana low, at the resting stage
		quest(0, 2); // the first of its quest's two steps
		place(74, 0); // in its map
		bag(4, 2, 5, 17, 1, 3); // place 2: number 5, a mana potion (17) of grade 1, three of them
		mode(6);
		expect(in, 187); // the hunt there: its monster, any mode
		assertEquals(69, in.readInt());
		assertEquals(-1, in.readInt());
		assertEquals(-1, in.readInt());
		expect(in, 171);
		assertEquals(2, in.readInt());
		expect(in, 187); // gathering its item from then on
		in.skipBytes(8);
		assertEquals(221, in.readInt());
	}

	@Test
	public void theTargetModeInItsMapAndChannelWalksToTheCharacterTheServerShows() throws Exception {
		DataInputStream in = connect();
		settings("fourthValueField", "5", "fifthValueField", "2"); // the mode's map and channel
		place(5, 2);
		units(0, "", 300, 200); // one unit in sight: character 0 at (300, 200)
		MessagesTest.world(0, 200, 0, 0);
		mode(7);
		int x, y;
		do {
			SessionTest.expect(in, 104); // the player's place, step by step
			x = in.readInt();
			y = in.readInt();
		} while (x != 300 || y != 200);
	}

	@Test
	public void theEventModeInItsPlaceStartsItsTimerSendsItsLineAndTakesOnItsTargetOnceInTheTargetsMap() throws Exception {
		DataInputStream in = connect();
		state(1, 10, 10, 0, 0); // alive
		place(38, 21); // the event's map and zone
		SyncVector targets = new SyncVector();
		targets.addElement(Integer.valueOf(4));
		SyncVector maps = new SyncVector();
		maps.addElement(Integer.valueOf(7));
		CommandHandler.push(new StateMachine(targets, maps, 9));
		SessionTest.expect(in, 107); // its line: the target and its map
		assertEquals("4 7", in.readUTF());
		expect(in, 184);
		assertEquals(7, in.readInt());
		place(7, 0);
		lib.Suite.waitFor(() -> CommandHandler.queue.lastElement() instanceof TargetClicker);
		assertEquals(4, ((TargetClicker) CommandHandler.queue.lastElement()).index);
	}

	@Test
	public void theArenaModeChosenFromThePlayScreensMenuWalksToItsCharacterAndNamesThePlayerInSight() throws Exception {
		DataInputStream in = connect();
		settings("fourthValueField", "5", "fifthValueField", "2", "nameField", "rival"); // the mode's map, channel and names
		place(5, 2);
		units(0, "", 300, 200, 7, "rival", 20, 20); // in sight: character 0 at (300, 200), the player named
		MessagesTest.world(0, 200, 0, 0);
		mode(10);
		assertTrue(CommandHandler.connection instanceof Autopilot);
		int x, y;
		do {
			SessionTest.expect(in, 104); // walks to its character
			x = in.readInt();
			y = in.readInt();
		} while (x != 300 || y != 200);
		SessionTest.expect(in, 104);
		in.skipBytes(8);
		expect(in, 173); // talks to it
		assertEquals(0, in.readInt());
		assertEquals(3, in.readInt());
		assertEquals(0, in.readInt());
		expect(in, 141); // and names the player
		assertEquals("rival", in.readUTF());
		assertEquals(11211, in.readInt());
	}

	// the settings record's nineteenth switch, started on, under the name the travel mode reads
	@Test
	public void theTravelModeChosenFromThePlayScreensMenuTravelsToTheSettingsFormsMapAndZone() throws Exception {
		DataInputStream in = connect();
		SettingsForm settings = new SettingsForm();
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(settings, "ninthValueField")).setString("40");
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(settings, "tenthValueField")).setString("3");
		settings.commandAction(SettingsFormTest.command(settings, "saveCommand"), null);
		place(0, 0);
		mode(1);
		expect(in, 184);
		assertEquals(40, in.readInt());
		assertEquals(3, in.readInt());
	}

	@Test
	public void theStageWatchChosenFromThePlayScreensMenuIsDoneOnceTheServerRaisesTheQuestsStage() throws Exception {
		connect();
		state(1, 10, 10, 0, 0, 0, 4);
		place(0, 0);
		mode(11);
		assertTrue(CommandHandler.connection instanceof TickWatcher);
		Thread.sleep(300L);
		assertTrue(CommandHandler.connection instanceof TickWatcher);
		state(1, 10, 10, 0, 0, 0, 5);
		lib.Suite.waitFor(() -> CommandHandler.connection == null);
		assertNull(CommandHandler.connection);
	}

	@Test
	public void theNameStepChosenFromThePlayScreensMenuSendsTheSavedAccountAtItsStage() throws Exception {
		DataInputStream in = connect();
		ServerMenu.selectedName = ""; // an account the server menu keeps
		state(1, 10, 10, 0, 0, 0, 3);
		quest(0, 2);
		mode(12);
		expect(in, 120);
		SessionTest.expect(in, -123);
		assertEquals("", in.readUTF());
	}

	@Test
	public void theNameStepPastItsStageTakesItsFamilysStepsTravellingHuntingAndTalkingByTheQuestsStageAndStep() throws Exception {
		DataInputStream in = connect();
		// at stage 10, the quest's second step hunts monster 6 on map 4
		state(1, 10, 10, 0, 0, 0, 10);
		quest(1, 3);
		place(0, 0);
		mode(12);
		expect(in, 184); // away from it: travels there
		assertEquals(4, in.readInt());
		assertEquals(-1, in.readInt());
		place(4, 0);
		expectPast(in, 184, 187);
		assertEquals(6, in.readInt());
		assertEquals(1, in.readInt());
		assertEquals(-1, in.readInt()); // no item gathered

		// at stage 15, past the quest's first step, in its home map (the world's, 0) it talks to the character there
		state(1, 10, 10, 0, 0, 0, 15);
		expectPast(in, 187, 184); // (past the hunts sent meanwhile) travels there
		in.skipBytes(8);
		place(0, 0);
		expectPast(in, 184, 173);
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		// the answer in, the step is done and leaves the queue
		place(0, 0); // (which ends the talk's wait for an answer)
		Suite.waitFor(() -> CommandHandler.connection == null);
		assertNull(CommandHandler.connection);

		// chosen again at stage 11, past the first step, by character 13 it leaves for the busiest zone below 20 players the server names
		units(13, "", Unit.getInstance().posX, Unit.getInstance().posY); // beside the player
		state(1, 10, 10, 0, 0, 0, 11);
		mode(12);
		expect(in, 180);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(3); // the map's zones: 5, 25 and 12 players
		body.writeInt(5);
		body.writeInt(25);
		body.writeInt(12);
		MessagesTest.send(122, bytes);
		expect(in, 177);
		assertEquals(2, in.readInt());
		assertEquals(-1, in.readInt());
	}

	@Test
	public void theNameStepAtItsJobStageWaitsASecondBeforeTheJobsWindowAndBeforeItTakesTheJobsWeapon() throws Exception {
		DataInputStream in = connect();
		MessagesTest.enter(in, "hero");
		bag(4, 0, 119, 0, 30, 1); // place 0: the weapon of its job (6)
		state(1, 10, 10, 0, 0, 0, 9);
		quest(0, 3);
		place(27, 0); // the map of its job
		mode(12);
		expect(in, 173); // the first window's character
		assertEquals(5, in.readInt());
		in.skipBytes(8);
		long shown = System.currentTimeMillis();
		expect(in, 173); // the job's window
		assertEquals(11, in.readInt());
		in.skipBytes(8);
		assertTrue(System.currentTimeMillis() - shown >= 900);
		shown = System.currentTimeMillis();
		expect(in, 171); // the weapon, once in the bag, taken
		assertEquals(0, in.readInt());
		assertTrue(System.currentTimeMillis() - shown >= 900);
	}

	@Test
	public void theScheduledStateChosenFromThePlayScreensMenuInItsPlaceDrinksTheManaPotionBelowTheSettingsThreshold() throws Exception {
		DataInputStream in = connect();
		MessagesTest.enter(in, "hero");
		state(1, 100, 100, 10, 100); // its health full, its mana below a fifth
		entry(1, 0, 10, 3, 0); // its quest's map
		place(0, 5); // its map and zone
		bag(4, 2, 5, 17, 1, 3); // place 2: three mana potions (17) of grade 1
		mode(14);
		expect(in, 187); // it hunts its quest's monster kind there, in mode 8
		assertEquals(3, in.readInt());
		assertEquals(8, in.readInt());
		in.skipBytes(4);
		expect(in, 171);
		assertEquals(2, in.readInt());
	}

	@Test
	public void theScheduledStateChosenFromThePlayScreensMenuTravelsToItsQuestsMap() throws Exception {
		DataInputStream in = connect();
		place(0, 0);
		entry(1, 0, 10, 3, 7); // the quest it takes: monster kind 3 on map 7
		mode(14);
		expect(in, 184);
		assertEquals(7, in.readInt());
		assertEquals(5, in.readInt());
	}

	@Test
	public void theScheduledStateOnItsQuestsMapInAnotherZoneTravelsToItsZone() throws Exception {
		DataInputStream in = connect();
		place(7, 1); // its map, in a zone it does not hunt in: it hunts in zone 5
		entry(1, 0, 10, 3, 7); // the quest it takes: monster kind 3 on map 7
		mode(14);
		expect(in, 184);
		assertEquals(7, in.readInt());
		assertEquals(5, in.readInt());
	}

	@Test
	public void theSpotTaskChosenFromThePlayScreensMenuWalksToTheFormsSpotInTheFormsMapAndZone() throws Exception {
		DataInputStream in = connect();
		ParamsForm params = new ParamsForm(); // its map 70, zone 2 and spot (400, 100)
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "spotZoneField")).setString("2");
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "mapField")).setString("70");
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "spotXField")).setString("400");
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "spotYField")).setString("100");
		params.commandAction(SettingsFormTest.command(params, "saveCommand"), params);
		place(70, 2);
		mode(9);
		assertTrue(CommandHandler.connection instanceof ProgressScreen);
		int x, y;
		do {
			SessionTest.expect(in, 104); // walks to its spot
			x = in.readInt();
			y = in.readInt();
		} while (x != 400 || y != 100);
		SessionTest.expect(in, 104); // its last step sent twice
		in.skipBytes(8);
	}

	@Test
	public void theStartTaskChosenFromThePlayScreensMenuWalksToTheFormsSpotInItsMapAndZone() throws Exception {
		DataInputStream in = connect();
		ParamsForm params = new ParamsForm(); // its map 70, zone 3 and spot (400, 100)
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "startZoneField")).setString("3");
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "mapField")).setString("70");
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "spotXField")).setString("400");
		((javax.microedition.lcdui.TextField) SettingsFormTest.field(params, "spotYField")).setString("100");
		params.commandAction(SettingsFormTest.command(params, "saveCommand"), params);
		place(70, 3);
		mode(15);
		assertTrue(CommandHandler.connection instanceof StartupScreen);
		int x;
		do {
			SessionTest.expect(in, 104); // walks to its spot
			x = in.readInt();
		} while (in.readInt() != 100 || x != 400);
	}

	@Test
	public void anUpgradeRoundWithoutItsItemBuysItFromTheShopListTheServerSendsWhenItsCharacterIsTalkedTo() throws Exception {
		DataInputStream in = connect();
		Chapter sword = new Chapter((short) 12, (byte) 1, (byte) 0, "", "", (byte) 1, (short) 0, (short) 0, true);
		MessagesTest.world(0, 0, 4, 2); // not worn, in neither the bag nor the storage
		bag(2);
		set("targetItem", sword);
		set("state", Integer.valueOf(1));
		set("failed", Boolean.FALSE);
		set("roundComplete", Boolean.FALSE);
		set("pendingEntry", null);
		place(CommandHandler.homeMap, 0);
		new Thread(() -> new MissionScreen().update()).start();
		expect(in, 173); // the shop's character talked to
		in.skipBytes(12);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(1); // the shop of kind 1, not job 1's list
		body.writeBoolean(false);
		body.writeByte(2); // its stock: item 9 at page 0, place 0; item 12 at page 2, place 5
		body.writeShort(9);
		body.writeByte(0);
		body.writeByte(0);
		body.writeShort(12);
		body.writeByte(2);
		body.writeByte(5);
		MessagesTest.send(111, bytes);
		SessionTest.expect(in, 105); // bought
		assertEquals(2, in.readInt());
		assertEquals(5, in.readInt());
		assertEquals(1, in.readInt());
	}
}
