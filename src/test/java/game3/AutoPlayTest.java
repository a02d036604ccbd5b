package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

public class AutoPlayTest {
	// What a test leaves, reset: the automatic play stopped, its thread ended (a session's tests have it
	// stopped so by LoginTest.connect before the session closes), the player's stage, health, mana, bag
	// and name, the world's actors.
	@After
	public void clear() throws Exception {
		LoginTest.stopPlay();
		GameLoop.paused = false;
		GameLoop.lastMessage = null;
		LevelSelectScreen.selectedName = "";
		stage(0);
		healthAndMana(0, 0);
		bag();
		World.sprites.removeAllElements();
	}

	@Test
	public void aLevelTaskPastItsLastLevelEndsAndTheOneUnderItGoesOn() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		final int[] steps = new int[1];
		BaseTask under = new BaseTask() {
			protected void update() {
				steps[0]++;
			}
		};
		Field level = LevelScreen.class.getDeclaredField("level");
		level.setAccessible(true);
		level.setInt(null, 21);
		GameLoop.paused = true;
		GameLoop.pushNode(under);
		LevelScreen task = new LevelScreen();
		// pushed, the task starts (onEnter): from its first level
		GameLoop.pushNode(task);
		assertEquals(0, level.getInt(null));
		level.setInt(null, 21);
		GameLoop.paused = false;
		lib.Suite.waitFor(() -> GameLoop.currentNode() == under && steps[0] > 0);
		assertTrue(GameLoop.currentNode() == under);
		assertTrue(steps[0] > 0);

		GameLoop.stop();
		assertNull(GameLoop.currentNode());
		// a step under way when it stopped ends
		lib.Suite.waitFor(() -> LoginTest.playThread() == null);
		int stopped = steps[0];
		Thread.sleep(200);
		assertEquals(stopped, steps[0]);
	}

	@Test
	public void theServersSyncJobAtItsPlaceWithNoNamesSavedEndsAndTheTaskUnderItGoesOn() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		final int[] steps = new int[1];
		BaseTask under = new BaseTask() {
			protected void update() {
				steps[0]++;
			}
		};
		place(12, 3);
		healthAndMana(50, 50);
		GameLoop.paused = true;
		GameLoop.pushNode(under);
		// the job (129) on map 12, zone 3, where the player is
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeInt(12);
		body.writeInt(3);
		body.writeUTF("");
		assertTrue(WorldTest.receive(129, bytes));
		assertTrue(GameLoop.currentNode() instanceof SyncJob);
		GameLoop.paused = false;
		lib.Suite.waitFor(() -> GameLoop.currentNode() == under && steps[0] > 0);
		assertSame(under, GameLoop.currentNode());
	}

	@Test
	public void theLevelTaskOnAnOpenMapAsksCharacter25ForItsQuest() throws Exception {
		LoginTest.connect(in -> {
			// map 4 open, the player there and alive
			openMaps(4);
			place(4, 0);
			healthAndMana(50, 50);
			menuTask(LevelScreen.class);
			java.io.DataInputStream step = FightTest.next(in, 67);
			assertEquals(25, step.readInt());
			step.readInt();
			assertEquals(0, step.readInt());
		});
	}

	@Test
	public void theLevelTaskOnItsQuestsMapHuntsTheQuestsActors() throws Exception {
		LoginTest.connect(in -> {
			// quest 0 (1 of 10 of template 0 on map 12) from the server, taken on an open map
			openMaps(4);
			quest(0, 1, 10, 0, 12);
			place(4, 0);
			healthAndMana(50, 50);
			FightTest.templates(1);
			FightTest.actor(3, 70, 80, true);
			menuTask(LevelScreen.class);
			FightTest.next(in, 67);
			// on the quest's map: the player walks to the actor and attacks it
			place(12, 0);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(12, walk.readInt());
			walk.readInt();
			assertEquals(70, walk.readInt());
			assertEquals(80, walk.readInt());
			assertEquals(1, FightTest.next(in, 79).readInt());
		});
	}

	@Test
	public void theGuardTaskAtItsPlaceAttacksAnyActor() throws Exception {
		LoginTest.connect(in -> {
			place(12, 3);
			FightTest.templates(2);
			FightTest.actor(3, 70, 80, true);
			menuTask(MapScreen2.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			walk.skipBytes(8);
			assertEquals(70, walk.readInt());
			assertEquals(1, FightTest.next(in, 79).readInt());
			assertSame(World.sprites.elementAt(0), Unit.getInstance().focusItem);
		});
	}

	@Test
	public void aHuntWalksToItsMapAndZoneUntilTheServerSaysThePlayerIsThere() throws Exception {
		LoginTest.connect(in -> {
			place(1, 0);
			// the hunt of template 0 on the options form's map 12, zone 3
			options("widthField", "12", "heightField", "3");
			FightTest.templates(1);
			menuHunt(0);
			java.io.DataInputStream walk = LoginTest.nextRequest(in, 104);
			assertEquals(12, walk.readInt());
			assertEquals(3, walk.readInt());

			// the server's place: the player is there, the hunt walks no more
			place(12, 3);
			assertEquals(12, Config.configKey);
			assertEquals(3, Config.configStamp);
			assertEquals(12, Config.mode);
			Thread.sleep(3300);
			Network.sendStop();
			LoginTest.nextRequest(in, 86);

			// an actor of the hunt's template comes: the player walks to it and attacks it
			FightTest.templates(1);
			FightTest.actor(3, 70, 80, true);
			walk = FightTest.next(in, 104);
			assertEquals(12, walk.readInt());
			assertEquals(3, walk.readInt());
			assertEquals(70, walk.readInt());
			assertEquals(80, walk.readInt());
			assertEquals(1, FightTest.next(in, 79).readInt());
			assertSame(World.sprites.elementAt(0), Unit.getInstance().focusItem);
		});
	}

	@Test
	public void theMapsOfEachKindAreTheOnesTheServerNames() throws Exception {
		Suite.start();
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		int[][] kinds = { { 5, 6 }, { 7 }, {}, { 8 }, { 9 } };
		for (int k = 0; k < kinds.length; k++) {
			body.writeShort(kinds[k].length);
			for (int i = 0; i < kinds[k].length; i++) {
				body.writeInt(kinds[k][i]);
			}
		}
		WorldTest.receive(122, bytes);
		assertTrue(Config.isAvailable(6));
		assertTrue(!Config.isAvailable(7));
		assertTrue(Config.isLocked(7));
		assertTrue(!Config.isValidMode(5));
		assertTrue(Config.isUnlocked(8));
		DailyTask hunt = new DailyTask();
		hunt.start(0, 9, 1);
		assertTrue(hunt.ready);
		hunt.start(0, 5, 1);
		assertTrue(!hunt.ready);
	}

	@Test
	public void thePlayersQuestsFromTheServerOneOfEachKindAreTheOnesTheTasksRead() throws Exception {
		Suite.start();
		int[][] quests = { { 0, 1 }, { 1, 3 }, { 0, 5 } };
		for (int q = 0; q < quests.length; q++) {
			quest(quests[q][0], quests[q][1], 10, 4, 12);
		}
		assertEquals(2, Unit.quests.size());
		Record hunt = Unit.findEntryById(0);
		assertEquals(5, hunt.rank);
		assertEquals(12, hunt.cost);
		assertSame(hunt, Unit.getRecord(0));
		assertNull(Unit.findEntryById(2));
	}

	@Test
	public void theRefreshTaskFromTheMenuWalksToItsQuestsMapThenHuntsAndDrinks() throws Exception {
		LoginTest.connect(in -> {
			// the player's quest of kind 1 (template 0 on map 12), the player elsewhere, low on mana
			WorldTest.enterAs("me");
			quest(1, 3, 10, 0, 12);
			place(4, 0);
			bag(17, 16);
			healthAndMana(100, 10);
			FightTest.templates(1);
			FightTest.actor(3, 70, 80, true);
			menuTask(AutoRefreshTask.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(12, walk.readInt());
			assertEquals(5, walk.readInt());
			// there: it attacks the quest's actor and drinks the mana potion
			place(12, 5);
			assertEquals(1, FightTest.next(in, 79).readInt());
			assertEquals(17, FightTest.next(in, 101).readInt());
		});
	}

	// The world's menu (its left soft key), its other tasks (7002, its second entry), and there the first
	// task of that class (not of a class under it): each chosen with the keys
	static void menuTask(Class kind) {
		WorldMenuTest.worldMenu();
		WorldMenuTest.choose(1);
		java.util.Vector tasks = GameCanvas.listScreen.items;
		for (int i = 0; i < tasks.size(); i++) {
			if (kind == ((Widget) tasks.elementAt(i)).userData.getClass()) {
				WorldMenuTest.choose(i);
				return;
			}
		}
		throw new AssertionError(kind);
	}

	@Test
	public void aChatLineGoesToTheRoutineOnTopWhichTakesItAsACommand() throws Exception {
		LoginTest.connect(in -> {
			GameLoop.paused = true;
			GameLoop.lastMessage = "lead";
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
			// in the world as the character chosen, "me"
			WorldTest.enterAs("me");
			assertEquals("me", Unit.getInstance().caption);
			menuTask(RoutineTask.class);
			body.writeUTF("lead");
			body.writeUTF("go");
			WorldTest.receive(101, bytes);
			// not the leader's own line: the routine follows the leader
			assertTrue(GameLoop.currentNode() instanceof ConnectTask2);
		});
	}

	@Test
	public void theRoutineOfATemplateFromTheMenuHuntsItWhereThePlayerIs() throws Exception {
		LoginTest.connect(in -> {
			// the player on map 12, zone 3 when the menu is opened: the first routine is template 0's there
			place(12, 3);
			FightTest.templates(2);
			FightTest.actor(3, 70, 80, true);
			menuTask(RoutineTask.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(12, walk.readInt());
			assertEquals(3, walk.readInt());
			assertEquals(70, walk.readInt());
			assertEquals(1, FightTest.next(in, 79).readInt());
		});
	}

	// The world's menu (its left soft key), its hunts (7001, its first entry), and there the hunt of that
	// template: each chosen with the keys
	static void menuHunt(int template) {
		WorldMenuTest.worldMenu();
		WorldMenuTest.choose(0);
		WorldMenuTest.choose(template);
	}

	// The options form's fields as typed (name, text, ...), then saved
	static void options(String... typed) throws Exception {
		OptionsForm form = new OptionsForm();
		for (int i = 0; i < typed.length; i += 2) {
			lib.Forms.type(form, typed[i], typed[i + 1]);
		}
		lib.Forms.save(form, "saveCommand");
	}

	// One of the player's quests as the server gives it (126): kind, progress, goal, template, map
	static void quest(int kind, int progress, int goal, int template, int map) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeByte(kind);
		body.writeInt(progress);
		body.writeInt(goal);
		body.writeUTF("");
		body.writeUTF("");
		body.writeInt(template);
		body.writeInt(map);
		assertTrue(WorldTest.receive(126, bytes));
	}

	// The maps of the first of the server's five kinds (122), the others none
	static void openMaps(int... maps) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeShort(maps.length);
		for (int i = 0; i < maps.length; i++) {
			body.writeInt(maps[i]);
		}
		for (int k = 1; k < 5; k++) {
			body.writeShort(0);
		}
		assertTrue(WorldTest.receive(122, bytes));
	}

	// The player's map and zone as the server gives them (120)
	static void place(int map, int zone) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeInt(map);
		body.writeInt(zone);
		assertTrue(WorldTest.receive(120, bytes));
	}

	@Test
	public void theArenaTaskWalksToTheFormsMapThenToItsZone() throws Exception {
		LoginTest.connect(in -> {
			options("widthField", "5", "heightField", "2");
			place(3, 0);
			menuTask(Navigator.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(5, walk.readInt());
			assertEquals(2, walk.readInt());
			// on its map in another zone: to the form's zone
			place(5, 0);
			walk = FightTest.next(in, 104);
			assertEquals(5, walk.readInt());
			assertEquals(2, walk.readInt());
			assertEquals(-1, walk.readInt());
		});
	}

	@Test
	public void theArenaTaskInTheArenaWalksToCharacter0AndInvitesThereOnceItHasArrived() throws Exception {
		LoginTest.connect(in -> {
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
			body.writeInt(0);
			body.writeInt(0);
			body.writeInt(-1);
			assertTrue(WorldTest.receive(102, bytes));
			place(110, 0);
			// character 0 of the world's table at (40, 50)
			CharactersTest.characters(1);
			body.writeShort(0);
			body.writeByte(0);
			body.writeShort(40);
			body.writeShort(50);
			assertTrue(WorldTest.receive(115, bytes));
			menuTask(Navigator.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(110, walk.readInt());
			assertEquals(0, walk.readInt());
			assertEquals(40, walk.readInt());
			assertEquals(50, walk.readInt());
			// there, 3 s after the walk: the invitation
			java.io.DataInputStream invite = FightTest.next(in, 65);
			assertEquals(0, invite.readInt());
			assertEquals(1, invite.readInt());
			World.enemies.removeAllElements();
		});
	}

	@Test
	public void theArenaTaskOnAMapItWaitsOnDropsThePlayersFocus() throws Exception {
		LoginTest.connect(in -> {
			// the focus a hunt gives: the actor it attacks
			place(12, 3);
			FightTest.templates(1);
			FightTest.actor(3, 70, 80, true);
			options("widthField", "12", "heightField", "3");
			menuHunt(0);
			FightTest.next(in, 79);
			GameLoop.stop();
			place(129, 0);
			menuTask(Navigator.class);
			lib.Suite.waitFor(() -> Unit.getInstance().focusItem == null);
			assertNull(Unit.getInstance().focusItem);
		});
	}

	@Test
	public void theStandTaskWalksToTheNumericFormsMapAndFirstZone() throws Exception {
		LoginTest.connect(in -> {
			NumericSettingsForm form = new NumericSettingsForm();
			String[] typed = { "pField", "2", "qField", "4", "rField", "7", "sField", "40", "tField", "50" };
			for (int i = 0; i < typed.length; i += 2) {
				lib.Forms.type(form, typed[i], typed[i + 1]);
			}
			lib.Forms.save(form, "okCommand");
			place(3, 0);
			menuTask(StartupTask.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(7, walk.readInt());
			assertEquals(2, walk.readInt());
		});
	}

	@Test
	public void theBotOnItsMapWalksToItsZone() throws Exception {
		LoginTest.connect(in -> {
			place(5, 0);
			options("widthField", "5", "heightField", "2");
			menuTask(BotController.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(5, walk.readInt());
			assertEquals(2, walk.readInt());
			assertEquals(-1, walk.readInt());
		});
	}

	@Test
	public void theWayHomeWalksToTheMapAndZoneOfTheOptionsForm() throws Exception {
		LoginTest.connect(in -> {
			// the way home is on from the start; its ninth and tenth fields, not the bot's map and zone
			options("widthField", "5", "heightField", "2", "fField", "7", "gField", "4");
			menuTask(Refresher.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(7, walk.readInt());
			assertEquals(4, walk.readInt());
			assertEquals(-1, walk.readInt());
		});
	}

	// The player's bag as the server gives it (113): three of each item of type 1, -1 an empty slot
	static void bag(int... items) throws Exception {
		items(113, 1, items);
	}

	// The player's bag (113) or worn items (131, the byte -125) as the server gives them: three of each
	// item of that type, -1 an empty slot
	static void items(int message, int type, int... items) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeByte(items.length);
		for (int i = 0; i < items.length; i++) {
			body.writeShort(items[i]);
			if (items[i] >= 0) {
				body.writeByte(type);
				body.writeUTF("");
				body.writeByte(0);
				body.writeInt(3);
			}
		}
		assertTrue(WorldTest.receive(message, bytes));
	}

	// The player's health and mana as the server gives them (103), the ones the tasks read
	static void healthAndMana(int health, int mana) {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		try {
			body.writeInt(health);
			body.writeInt(100);
			body.writeInt(mana);
			body.writeInt(100);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		assertTrue(WorldTest.receive(103, bytes));
	}

	@Test
	public void theActionTaskOffItsMapWalksThere() throws Exception {
		LoginTest.connect(in -> {
			place(5, 0);
			// alive by the server's word: with no health the task stops as for a dead player
			healthAndMana(50, 50);
			menuTask(ActionHandler.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(0, walk.readInt());
			assertEquals(-2, walk.readInt());
			assertEquals(-1, walk.readInt());
			assertEquals(-1, walk.readInt());
		});
	}

	@Test
	public void theActionTaskOnItsMapTalksToItsCharacter() throws Exception {
		LoginTest.connect(in -> {
			place(0, 0);
			healthAndMana(50, 50);
			menuTask(ActionHandler.class);
			// character 0's menu, its first step, before the move the task makes there (70)
			assertEquals(67, FightTest.firstOf(in, 67, 70));
			java.io.DataInputStream step = FightTest.next(in, 67);
			assertEquals(0, step.readInt());
			assertEquals(0, step.readInt());
			assertEquals(0, step.readInt());
		});
	}

	// The player's level, money, quest-line stage and its step as the server gives them (128): a stage
	// other than 0 of three steps
	static void player(int level, int money, int stage, int step) {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		try {
			body.writeInt(level);
			body.writeInt(money);
			body.writeInt(stage);
			body.writeInt(step);
			body.writeInt(stage == 0 ? 0 : 3);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		assertTrue(WorldTest.receive(128, bytes));
	}

	static void stage(int stage) {
		player(0, 0, stage, 0);
	}

	@Test
	public void theOrderTaskWalksToItsStagesMapThenHuntsThere() throws Exception {
		LoginTest.connect(in -> {
			stage(15);
			place(3, 0);
			healthAndMana(50, 50);
			menuTask(OrderHandler.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(8, walk.readInt());
			assertEquals(-1, walk.readInt());
			// on map 8 by the server's word: it attacks the actor there
			FightTest.templates(1);
			FightTest.actor(3, 70, 80, true);
			place(8, 0);
			walk = FightTest.next(in, 104);
			walk.skipBytes(8);
			assertEquals(70, walk.readInt());
			assertEquals(1, FightTest.next(in, 79).readInt());
		});
	}

	@Test
	public void theOrderTaskAtStage9OnItsFirstSlotSendsItsNoticeAndStops() throws Exception {
		LoginTest.connect(in -> {
			stage(9);
			healthAndMana(50, 50);
			menuTask(OrderHandler.class);
			FightTest.next(in, 68);
			Suite.waitFor(() -> GameLoop.currentNode() == null);
			assertNull(GameLoop.currentNode());
		});
	}

	@Test
	public void theOrderTaskAtStage12UpgradesTheWornItemWhereItIsUpgraded() throws Exception {
		LoginTest.connect(in -> {
			// stage 12 at its first step, item 5 worn in slot 1, of a type (10) no grade table prices
			player(0, 0, 12, 1);
			place(3, 0);
			healthAndMana(50, 50);
			items(-125, 10, -1, 5);
			menuTask(OrderHandler.class);
			// the walk to the upgrade's map (22), not to the shop's (4) for an item not worn
			assertEquals(22, FightTest.next(in, 104).readInt());
		});
	}

	@Test
	public void theOrderTaskAtItsStageNamesThePlayersHereNotItsActors() throws Exception {
		LoginTest.connect(in -> {
			// stage 11 at its second step, an actor and player 8 here
			player(0, 0, 11, 1);
			place(3, 0);
			healthAndMana(50, 50);
			FightTest.templates(1);
			FightTest.actor(3, 70, 80, true);
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
			body.writeInt(8);
			body.writeUTF("Ann");
			body.writeShort(60);
			body.writeShort(70);
			body.writeInt(40);
			assertTrue(WorldTest.receive(127, bytes));
			menuTask(OrderHandler.class);
			assertEquals("Ann", FightTest.next(in, 62).readUTF());
			body.writeInt(8);
			body.writeUTF("");
			assertTrue(WorldTest.receive(127, bytes));
			assertEquals(0, World.units.size());
		});
	}

	@Test
	public void theFollowTaskFromItsMeetingPlaceGoesToTheLeadersMapAndAsksCharacter5() throws Exception {
		LoginTest.connect(in -> {
			// alive at the meeting place (map 38, zone 21), pushed as the routine pushes it for its
			// leader's line (whose keywords are hidden texts) with map 12 to go on to
			place(38, 21);
			healthAndMana(50, 50);
			GameLoop.pushNode(new ConnectTask2(new SyncVector(), new SyncVector(), 12));
			assertEquals(12, FightTest.next(in, 104).readInt());
			place(12, 0);
			java.io.DataInputStream step = FightTest.next(in, 67);
			assertEquals(5, step.readInt());
			assertEquals(1, step.readInt());
		});
	}

	@Test
	public void theTurnTaskOnItsMapWithNoTargetAsksCharacter17() throws Exception {
		LoginTest.connect(in -> {
			stage(17);
			place(33, 0);
			healthAndMana(50, 50);
			menuTask(TurnUpdater.class);
			java.io.DataInputStream step = FightTest.next(in, 67);
			assertEquals(17, step.readInt());
			assertEquals(0, step.readInt());
		});
	}

	@Test
	public void theTurnTaskOnItsMapWalksToThePlayerItGoesWithInsteadOfAskingCharacter17() throws Exception {
		LoginTest.connect(in -> {
			stage(17);
			place(33, 0);
			healthAndMana(50, 50);
			// player 8 here, far off, and the player in sight it goes with (102)
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
			body.writeInt(8);
			body.writeUTF("Ann");
			body.writeShort(500);
			body.writeShort(600);
			body.writeInt(40);
			assertTrue(WorldTest.receive(127, bytes));
			body.writeInt(0);
			body.writeInt(0);
			body.writeInt(8);
			assertTrue(WorldTest.receive(102, bytes));
			menuTask(TurnUpdater.class);
			// the walk to where it stands comes, not character 17's question
			assertEquals(104, FightTest.firstOf(in, 104, 67));
			assertEquals(500, Unit.getInstance().posX);
			assertEquals(600, Unit.getInstance().posY);
			body.writeInt(0);
			body.writeInt(0);
			body.writeInt(-1);
			assertTrue(WorldTest.receive(102, bytes));
			body.writeInt(8);
			body.writeUTF("");
			assertTrue(WorldTest.receive(127, bytes));
		});
	}

	@Test
	public void theTurnTaskFromTheMenuOffItsMapWalksToItInThePlayersZone() throws Exception {
		LoginTest.connect(in -> {
			// the player in zone 4 of map 5 when the menu is opened
			place(5, 4);
			healthAndMana(50, 50);
			menuTask(TurnUpdater.class);
			java.io.DataInputStream walk = FightTest.next(in, 104);
			assertEquals(33, walk.readInt());
			assertEquals(4, walk.readInt());
		});
	}

	@Test
	public void theRecoveryTaskUsesAPotionOfTheBagOnceTheServerSaysManaOrHealthRunsLow() throws Exception {
		LoginTest.connect(in -> {
			place(74, 0);
			// a bag of two slots: three of item 17, three of item 16
			bag(17, 16);
			stage(20);
			healthAndMana(100, 10);
			menuTask(RecoveryUpdater.class);
			assertEquals(17, FightTest.next(in, 101).readInt());
		});
		// low on health, no effect running: the health potion, item 16 (in a session of its own: the task asks
		// for item 17 each step while mana is low, so more of those may follow the first)
		LoginTest.connect(in -> {
			healthAndMana(20, 100);
			menuTask(RecoveryUpdater.class);
			assertEquals(16, FightTest.next(in, 101).readInt());
		});
	}

	// How far the server has got with the save task's batch (130, the byte -126)
	static void saveProgress(int progress) {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		bytes.write(progress);
		assertTrue(WorldTest.receive(-126, bytes));
	}

	@Test
	public void theSaveTaskFromTheMenuSendsItsBatchOnceTheServerSaysItIsReadyThenWaitsOnTheSession() throws Exception {
		LoginTest.connect(in -> {
			healthAndMana(50, 50);
			saveProgress(0);
			menuTask(SaveManager.class);
			saveProgress(1);
			assertEquals(0, FightTest.next(in, 61).readInt());
			// the session asked for 5 s later, then 20 s given to it before the next batch
			FightTest.next(in, 94);
			Thread.sleep(1000);
			assertEquals(0, in.available());
		});
	}

	@Test
	public void theStageTaskFromTheMenuEndsOnceTheServerSaysTheStageHasRisen() throws Exception {
		LoginTest.connect(in -> {
			stage(5);
			healthAndMana(50, 50);
			menuTask(TriggerCondition.class);
			assertTrue(GameLoop.currentNode() instanceof TriggerCondition);
			stage(6);
			lib.Suite.waitFor(() -> GameLoop.currentNode() == null);
			assertNull(GameLoop.currentNode());
		});
	}

	@Test
	public void theOptionsFormsNamesAreTheOnesTheAutomaticPlayLooksFor() throws Exception {
		options("nameField", "Orc, Troll");
		assertTrue(GameLoop.hasName("Troll"));
		assertTrue(!GameLoop.hasName("Elf"));
		options("nameField", "");
		assertTrue(!GameLoop.hasName("Orc"));
	}
}
