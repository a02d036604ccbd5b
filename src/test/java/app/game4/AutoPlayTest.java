package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AutoPlayTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
	}

	@After
	public void stop() throws Exception {
		// a step under way on the tasks' thread goes on after the stop and may pop or push a task (the
		// quest's pops the one on top once the level is reached): stopped until that thread has ended,
		// so that it does not run into the next test's tasks
		for (Thread runner; (runner = CommandDispatcher.runner) != null && runner.isAlive(); runner.join(1000L))
			CommandDispatcher.stop();
		Board.actors.removeAllElements();
		BaseTask.currentSkill = null;
		server.close();
	}

	@Test
	public void theIdleModeRunsUntilStoppedAndWalksToThePlaceTheSettingsName() throws Exception {
		// the automatic-play form's map and zone, 8 typed in each field (going there when idle is on from the start)
		automaticPlayForm();
		openModes(1);
		choose(0, IdleTask.class);
		DataInputStream travel = server.read(135);
		assertEquals(8, travel.readInt());
		assertEquals(8, travel.readInt());

		CommandDispatcher.stop();
		assertNull(CommandDispatcher.currentScreen);
	}

	@Test
	public void aTaskPushedOverAnotherRunsUntilPoppedThenTheOtherRunsAgain() throws Exception {
		final int[] ticks = new int[2];
		CommandDispatcher.push(new BaseTask() {
			public void tick() {
				ticks[0]++;
			}
		});
		CommandDispatcher.push(new BaseTask() {
			public void tick() {
				ticks[1]++;
			}
		});
		lib.Suite.waitFor(() -> ticks[1] > 2);
		int first = ticks[0];
		CommandDispatcher.popScreen();
		lib.Suite.waitFor(() -> ticks[0] > first + 2);
		assertEquals(true, ticks[0] > first + 2);
	}

	/**
	 * The automatic-play form (the play screen's menu, row 9): 8 typed in each field, then saved. Its store
	 * (a hidden name, the one the server list is kept in) emptied first, it starts from its defaults.
	 */
	private static void automaticPlayForm() throws Exception {
		new SettingsFormsTest().emptyStore();
		SettingsScreen.cinitclone();
		SettingsFormsTest.fillAndSave(SettingsFormsTest.open(9), "8", "okCommand");
		// the notice it shows on saving, closed with its right soft key
		SessionTest.press(-7);
	}

	/** The world shown, then the play screen's menu (its left soft key) and its modes' list. */
	private void openModes() throws Exception {
		openModes(8);
	}

	private void openModes(int map) throws Exception {
		openModes(map, 0);
	}

	private void openModes(int map, int zone) throws Exception {
		server.world(map, zone, 10, 20);
		lib.Suite.waitFor(() -> GameScreen.scene instanceof Board);
		SessionTest.press(-6);
		SessionTest.choose(1);
	}

	/** The mode at this row of the modes' list, of this class, chosen with the keys: the task it runs. */
	private static BaseTask choose(int row, Class<?> kind) {
		UiElement entry = (UiElement) GameScreen.scroller.items.elementAt(row);
		assertEquals(kind, entry.data.getClass());
		SessionTest.choose(row);
		return (BaseTask) entry.data;
	}

	/** A monster in sight and the skill the hunt uses. */
	private void wolfAndSkill() throws Exception {
		FightTest.inSight(server, 5);
		BaseTask.currentSkill = FightTest.skill(3, 0, 0);
	}

	private void hunts() throws Exception {
		assertEquals(3, server.read(138).readInt());
		DataInputStream attack = server.read(114);
		assertEquals(1, attack.readShort());
		assertEquals(5, attack.readInt());
		assertEquals(ScriptTask.class, CommandDispatcher.currentScreen.getClass());
	}

	/** Message 120: the monster kinds, each one's name and number. */
	static void kinds(Server server, int count) throws Exception {
		java.io.DataOutputStream kinds = server.message(120);
		kinds.writeByte(count);
		for (int i = 0; i < count; i++) {
			kinds.writeUTF("Wolf");
			kinds.writeInt(i);
		}
		kinds.close();
		lib.Suite.waitFor(() -> ActorRenderer.frames != null && ActorRenderer.frames.length == count);
	}

	@Test
	public void theTimedHuntChosenInThePlayScreensMenuStartsTheHuntOnTheMapShown() throws Exception {
		kinds(server, 1);
		try {
			openModes();
			wolfAndSkill();
			// after the seventeen plain modes, the timed hunt of the first monster kind, its three others, then its daily task
			assertEquals(DailyEventTask.class, ((UiElement) GameScreen.scroller.items.elementAt(21)).data.getClass());
			choose(17, TimedTask.class);
			hunts();
		} finally {
			kinds(server, 0);
		}
	}

	@Test
	public void theLevelTaskChosenInThePlayScreensMenuTravelsToItsMap() throws Exception {
		openModes();
		choose(11, LevelController.class);
		DataInputStream travel = server.read(135);
		assertEquals(157, travel.readInt());
		assertEquals(-2, travel.readInt());
	}

	@Test
	public void theLevelTaskStaysOnItsRoundWhileAMonsterOfItsRoundIsInSight() throws Exception {
		// the level task's first round takes on monsters of kind 199 (of 200 kinds), level 0, on map 157
		kinds(server, 200);
		try {
			openModes(157);
			FightTest.inSight(server, 7, 199);
			LevelController task = (LevelController) choose(11, LevelController.class);
			// steps enough to have gone on to the next round, had it seen none
			Thread.sleep(1000L);
			assertEquals(157, task.taskState);
			// the monster out of sight (117): it goes on to the next round's map
			java.io.DataOutputStream gone = server.message(117);
			gone.writeInt(7);
			gone.close();
			assertEquals(158, server.read(135).readInt());
		} finally {
			kinds(server, 0);
		}
	}

	@Test
	public void theLevelRequirementRunsUntilTheServerSaysThePlayersLevelHasPassedTheOneItStartedAt() throws Exception {
		server.level(5);
		points(server, 50, 80, 20, 30);
		try {
			openModes();
			choose(16, LevelRequirement.class);
			// below its level, it goes on as the quest task: to its step's map (Board.getRow: 0)
			assertEquals(0, server.read(135).readInt());
			assertEquals(LevelRequirement.class, CommandDispatcher.currentScreen.getClass());
			server.level(6);
			lib.Suite.waitFor(() -> CommandDispatcher.currentScreen == null);
			assertNull(CommandDispatcher.currentScreen);
		} finally {
			server.level(0);
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theIdleTaskHuntsWhereItWasStarted() throws Exception {
		openModes();
		wolfAndSkill();
		choose(1, IdleController.class);
		hunts();
	}

	@Test
	public void theBattleTaskOnItsMapHuntsTheMonsterInSightAndAsksToTravelBackWhenThePlayerLeaves() throws Exception {
		// the account's character, chosen: the player is the one it names (the screen made here, before the
		// session's thread asks for it: getInstance is not synchronized)
		LevelSelect select = LevelSelect.getInstance();
		java.io.DataOutputStream list = server.message(100);
		list.writeByte(1);
		list.writeUTF("Hero");
		list.writeInt(5);
		list.close();
		lib.Suite.waitFor(() -> GameScreen.scene == select
				&& lib.Suite.thread(GameScreen.class, "handle") == null);
		SessionTest.press(-5);
		server.read(101);
		openModes();
		wolfAndSkill();
		choose(13, AutoBattleTask.class);
		hunts();
		// the player is taken to map 9: the hunt, set up on map 8, asks to go back there
		server.world(9, 0, 10, 20);
		assertEquals(8, server.read(135).readInt());
		// the monster in sight was that of the map left
		lib.Suite.waitFor(() -> Board.actors.isEmpty());
		assertNull(ActorRenderer.findByTag(5));
	}

	@Test
	public void theWalkerChosenOnAMapAsksToTravelBackThereWhenThePlayerLeaves() throws Exception {
		openModes();
		choose(2, Walker2.class);
		server.world(9, 0, 10, 20);
		DataInputStream travel = server.read(135);
		assertEquals(8, travel.readInt());
		assertEquals(0, travel.readInt());
	}

	/** The player's points (message 106): hit points and mana with their most. */
	static void points(Server server, int hp, int maxHp, int mp, int maxMp) throws Exception {
		java.io.DataOutputStream points = server.message(106);
		points.writeInt(hp);
		points.writeInt(maxHp);
		points.writeInt(mp);
		points.writeInt(maxMp);
		points.close();
		lib.Suite.waitFor(() -> Creature.getInstance().maxMp == maxMp);
	}

	/** The route (118): the frame reached of this many frames, the step reached of this many steps, no entries. */
	private void route(int frame, int frames, int step, int steps) throws Exception {
		java.io.DataOutputStream route = server.message(118);
		route.writeInt(frame);
		route.writeByte(frames);
		route.write(new byte[4 * frames]);
		route.writeInt(step);
		route.writeByte(steps);
		route.write(new byte[4 * steps + 1]);
		route.close();
		lib.Suite.waitFor(() -> Creature.getInstance().model != null);
	}

	@Test
	public void theHelpingTaskOfAPlayerAliveAsksToTravelToItsMapInThePlayersZone() throws Exception {
		openModes(8, 4);
		points(server, 50, 80, 20, 30);
		try {
			choose(10, PathPlanner.class);
			DataInputStream travel = server.read(135);
			assertEquals(33, travel.readInt());
			assertEquals(4, travel.readInt());
		} finally {
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theHelpingTaskOnItsMapWithNoPartnerTalksToCharacter17() throws Exception {
		openModes(33);
		points(server, 50, 80, 20, 30);
		server.level(17);
		route(0, 2, 0, 0);
		try {
			choose(10, PathPlanner.class);
			DataInputStream talk = server.read(142);
			assertEquals(17, talk.readInt());
			assertEquals(0, talk.readInt());
		} finally {
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theQuestTaskOfAPlayerAliveTravelsToTheMapOfItsStep() throws Exception {
		openModes();
		points(server, 50, 80, 20, 30);
		try {
			choose(8, StateController.class);
			// its step's map (Board.getRow) is 0, not the map shown
			assertEquals(0, server.read(135).readInt());
		} finally {
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theQuestTaskAtItsFirstStageTalksToItsCharacterAtTheRowOfItsTable() throws Exception {
		openModes();
		points(server, 50, 80, 20, 30);
		// the map characters' table (123): one, whose menu's second row is the quest's (its first text the hidden one)
		java.io.DataOutputStream table = server.message(123);
		table.writeShort(1);
		table.writeUTF("Elder");
		table.write(new byte[16]);
		table.writeByte(2);
		table.writeByte(1);
		table.writeUTF("Trade");
		table.writeByte(1);
		table.writeUTF("");
		table.close();
		// at the first of the route's two steps; at level 0 the quest is at its first stage
		route(0, 0, 0, 2);
		Creature player = Creature.getInstance();
		lib.Suite.waitFor(() -> Unit.unitTypes[0].grid != null);
		try {
			choose(8, StateController.class);
			// a talk with the step's character (Board.getColumn: 0) at that row
			DataInputStream talk = server.read(142);
			assertEquals(0, talk.readInt());
			assertEquals(1, talk.readInt());
			assertEquals(0, talk.readInt());
		} finally {
			player.model = null;
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theQuestTaskTakesTheStepTheRouteHasReached() throws Exception {
		openModes();
		points(server, 50, 80, 20, 30);
		server.level(1);
		// level 1, the quest's second stage, at the second of the route's three steps: its command 104 (0, 0), not the first step's (0, 1)
		route(0, 0, 1, 3);
		try {
			choose(8, StateController.class);
			DataInputStream command = server.read(104, 135);
			assertEquals(104, server.type);
			assertEquals(0, command.readInt());
			assertEquals(0, command.readInt());
		} finally {
			Creature.getInstance().model = null;
			server.level(0);
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theQuestTaskAtItsFourthStageOnItsMapHuntsAnyKind() throws Exception {
		openModes(21);
		points(server, 50, 80, 20, 30);
		server.level(4);
		// at the first of the route's two steps
		route(0, 0, 0, 2);
		try {
			wolfAndSkill();
			choose(8, StateController.class);
			hunts();
			assertEquals(-1, ((ScriptTask) CommandDispatcher.currentScreen).kindId);
		} finally {
			Creature.getInstance().model = null;
			server.level(0);
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theQuestWatcherHuntsTheKindOfItsQuestOnTheQuestsMap() throws Exception {
		openModes();
		points(server, 50, 80, 20, 30);
		// the player's quest of kind 0 (message 121): 2 of 5 done, monsters of kind 3 on map 8
		java.io.DataOutputStream quest = server.message(121);
		quest.writeByte(0);
		quest.writeInt(2);
		quest.writeInt(5);
		quest.writeUTF("Wolves");
		quest.writeUTF("");
		quest.writeInt(3);
		quest.writeInt(8);
		quest.close();
		lib.Suite.waitFor(() -> Creature.findEntry(0) != null);
		try {
			wolfAndSkill();
			choose(7, SessionTimer.class);
			hunts();
			assertEquals(3, ((ScriptTask) CommandDispatcher.currentScreen).kindId);
		} finally {
			Creature.getInstance().entries2.removeAllElements();
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theHomingTaskIndexesTheExperienceTableByTheLevelNotTheHitPoints() throws Exception {
		openModes();
		points(server, 50, 80, 20, 30);
		server.level(2);
		// the table, which nothing loads (no version loads its own)
		Board.expTable = new int[] { 10, 20, 30 };
		try {
			choose(6, MoveController2.class);
			// off its home map, it travels there
			assertEquals(CommandDispatcher.homeMap, server.read(135).readInt());
		} finally {
			Board.expTable = null;
			server.level(0);
			points(server, 0, 0, 0, 0);
		}
	}

	@Test
	public void theWatchdogOnItsMapAsksForItsZone() throws Exception {
		// the automatic-play form's map and zone: 8, 8
		automaticPlayForm();
		openModes();
		choose(4, WatchdogTask.class);
		DataInputStream travel = server.read(135);
		assertEquals(8, travel.readInt());
		assertEquals(8, travel.readInt());
		assertEquals(-1, travel.readInt());
	}

	@Test
	public void theNavigationTaskTravelsToItsMapThenGoesUpToTheOneItLooksFor() throws Exception {
		// the automatic-play form's map and zone: 8, 8
		automaticPlayForm();
		openModes(3);
		choose(3, NavigationTask.class);
		assertEquals(8, server.read(135).readInt());
		// on its map and zone, it goes up to the one of id 0
		server.world(8, 8, 10, 20);
		java.io.DataOutputStream comes = server.message(102);
		comes.writeInt(0);
		comes.writeUTF("Guide");
		comes.writeInt(55);
		comes.writeInt(66);
		for (int i = 0; i < 4; i++) {
			comes.writeInt(0);
		}
		comes.close();
		DataInputStream move = server.read(134);
		assertEquals(55, move.readInt());
		assertEquals(66, move.readInt());
}

	@Test
	public void theStandTaskGoesToItsMapThenToItsPlaceAndStaysThere() throws Exception {
		// the number form's map, zone and place: 5 typed in each field
		SettingsFormsTest.fillAndSave(SettingsFormsTest.open(5), "5", "saveCommand");
		// on its map in zone 0: it asks for its zone, rather than walk
		openModes(5);
		choose(5, Refresher.class);
		DataInputStream travel = server.read(135, 134);
		assertEquals(135, server.type & 0xFF);
		assertEquals(5, travel.readInt());
		assertEquals(5, travel.readInt());
		// on its map and zone it walks to its place
		server.world(5, 5, 10, 20);
		DataInputStream move;
		do {
			move = server.read(134);
		} while (move.readInt() != 5);
		assertEquals(5, move.readInt());
		lib.Suite.waitFor(() -> Creature.getInstance().posY == 5);
		CommandDispatcher.stop();
	}

	@Test
	public void thePigHuntOnItsMapDrinksAManaPotionWhenManaIsLowAndEndsAtItsRoutesLastFrame() throws Exception {
		openModes(74);
		points(server, 50, 80, 5, 30);
		ItemsTest.itemInTheBag(server, 17, 4, 2);
		// the hunt's stage: the player's level (119), at the first of the route's three frames
		server.level(20);
		route(0, 3, 0, 0);
		try {
			choose(9, PathFollower.class);
			assertEquals(4, server.read(109).readInt());
			route(2, 3, 0, 0);
			lib.Suite.waitFor(() -> CommandDispatcher.currentScreen == null);
			assertNull(CommandDispatcher.currentScreen);
		} finally {
			server.level(0);
			Creature.getInstance().model = null;
			Creature.inventory.removeAllElements();
			points(server, 0, 0, 0, 0);
		}
	}
}
