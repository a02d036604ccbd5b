package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static lib.Forms.save;
import static lib.Forms.type;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AutoPlayTest {
	private TestServer server;
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(body);

	@Before
	public void connect() throws Exception {
		server = TestServer.connected();
	}

	@After
	public void stop() throws Exception {
		// a step under way when the play stops goes on (its sleeps) and may send its request, or start a
		// task again, in the next test's session: stopped until no task's thread is left
		for (Thread task; (task = ReconnectTest.threadIn(BaseTask.class)) != null; task.join(1000L)) {
			GameEngine.stopWorker();
		}
		BaseTask.setPaused(false);
		server.close();
		Thread.sleep(100);
		SettingsFormsTest.deleteStore();
		SettingsScreen.cinitclone();
	}

	// The first settings form's names (its fourth field), map (fifth) and zone (sixth), typed and saved.
	private static void settings(String names, String map, String zone) throws Exception {
		SettingsScreen form = (SettingsScreen) SettingsFormsTest.open(2);
		type(form, "nameField", names);
		type(form, "mapField", map);
		type(form, "zoneField", zone);
		save(form, "saveCommand");
	}

	// The player's map and zone (message 119).
	private void map(int map, int zone) throws Exception {
		out.writeInt(map);
		out.writeInt(zone);
		server.sends(119, body);
		Suite.waitFor(() -> Config2.mapId == map && Config2.zoneId == zone);
	}

	// The route the player follows (message 124): at its first step, no items, two steps, no cells; once
	// the game has it.
	private void twoSteps() throws Exception {
		out.writeByte(0);
		out.writeByte(0);
		out.writeByte(2);
		out.write(new byte[8]);
		out.writeByte(0);
		server.sends(124, body);
		Suite.waitFor(() -> Actor3.getInstance().effect != null && Actor3.getInstance().effect.steps.length == 2);
	}

	// The play screen's menu, its modes row chosen, with the one monster kind the server named (message
	// 120: its name, kind and number).
	private void openModes() throws Exception {
		SpriteData2[] before = Actor.frames;
		out.writeByte(1);
		out.writeUTF("");
		out.writeByte(0);
		out.writeInt(0);
		server.sends(120, body);
		Suite.waitFor(() -> Actor.frames != before);
		GameScreen.showMainMenu();
		choose(1);
	}

	// The row of the menu shown, chosen with the keys on the game's frame.
	private static void choose(int row) {
		GameScreen game = GameScreen.getInstance();
		for (int i = 0; i < row; i++) {
			game.keyPressed(Canvas.KEY_NUM8);
			game.reset4();
		}
		game.keyPressed(Canvas.KEY_NUM5);
		game.reset4();
	}

	@Test
	public void aStartedTaskRunsItsStepsAndEndsItselfOnceThePlayersHitPointsAreGone() throws Exception {
		server.place(1, 1, 0);
		// the modes row of the play screen's menu (the nine modes, the seven targets' plays, the one kind's
		// three modes and the three scheduled hunts), then the fight task
		openModes();
		assertEquals(9 + 7 + 3 + 3, GameScreen.board.menuItems.size());
		choose(4);
		assertTrue(GameEngine.worker instanceof EnemyAi);
		EnemyAi task = (EnemyAi) GameEngine.worker;
		lib.Suite.waitFor(() -> task.finished);
		assertTrue(task.finished);
	}

	@Test
	public void aPausedTaskTakesNoStepUntilItIsResumed() throws Exception {
		server.place(1, 1, 0);
		BaseTask.setPaused(true);
		Scheduler.pushNode(new SyncTask(5));
		Thread.sleep(300);
		assertFalse(BaseTask.isDone());
		BaseTask.setPaused(false);
		lib.Suite.waitFor(() -> BaseTask.isDone());
		assertTrue(BaseTask.isDone());
	}

	// The fight task (the fifth mode), the player alive off its map, asks to travel there, to the zone
	// the player was in when the modes were listed.
	@Test
	public void theFightTaskWithThePlayerAliveOffItsMapAsksToTravelThereInThePlayersZone() throws Exception {
		server.place(1, 1, 50);
		map(5, 1);
		openModes();
		choose(4);
		assertTrue(GameEngine.worker instanceof EnemyAi);
		server.travelsTo(33, 1);
	}

	// The retreat task (the sixth mode), the player alive but not in its state, ends the automatic play.
	@Test
	public void theRetreatTaskOutOfItsStateEndsThePlay() throws Exception {
		server.place(1, 1, 50);
		openModes();
		BaseTask.setPaused(true);
		choose(5);
		assertTrue(GameEngine.worker instanceof RetreatAi);
		RetreatAi task = (RetreatAi) GameEngine.worker;
		BaseTask.setPaused(false);
		Suite.waitFor(() -> GameEngine.worker == null);
		assertEquals(null, GameEngine.worker);
		assertTrue(task.finished);
	}

	// The retreat task at its stage (20) with steps left on its route (messages 123, 124), on its map (74),
	// asks for its hunt there (stand-in request 183) and, under the thresholds the play starts with, drinks
	// a mana potion (17) and then a health potion (16) from the bag (request 181: their places).
	@Test
	public void theRetreatTaskInItsStateHuntsOnItsMapAndDrinksAManaThenAHealthPotion() throws Exception {
		server.place(1, 1, 50);
		server.player(1, 20, 100, 10, 100);
		server.route(0, 2);
		server.bag(17, 16);
		map(74, 0);
		openModes();
		choose(5);
		assertTrue(GameEngine.worker instanceof RetreatAi);
		DataInputStream hunt = server.nextRequest(183);
		assertEquals(69, hunt.readInt());
		assertEquals(-1, hunt.readInt());
		assertEquals(0, server.nextRequest(181).readInt());
		assertEquals(1, server.nextRequest(181).readInt());
		// out of its stage again for the other tests
		server.player(0, 0, 0, 0, 0);
	}

	// The same task at its stage on its map, its route at its last step (124: step 2 of three items), asks
	// for no hunt there: the play ends.
	@Test
	public void theRetreatTaskAtItsRoutesLastStepEndsThePlay() throws Exception {
		server.place(1, 1, 50);
		server.player(1, 20, 100, 10, 100);
		server.route(2, 3);
		map(74, 0);
		openModes();
		choose(5);
		Suite.waitFor(() -> GameEngine.worker == null);
		assertEquals(null, GameEngine.worker);
		server.player(0, 0, 0, 0, 0);
	}

	// The idle task (the eighth mode), the play's switch for it on from the start, travels to the first
	// settings form's place (its first two fields).
	@Test
	public void theIdleTaskTravelsToItsFormsPlace() throws Exception {
		SettingsScreen form = (SettingsScreen) SettingsFormsTest.open(2);
		type(form, "idleMapField", "9");
		type(form, "idleZoneField", "3");
		save(form, "saveCommand");
		map(2, 0);
		openModes();
		choose(7);
		assertTrue(GameEngine.worker instanceof IdleTask);
		server.travelsTo(9, 3);
	}

	// The arena task (the fourth mode) at its spot, the unit 0, on the first settings form's map and
	// zone, invites the player in sight the form names.
	@Test
	public void theArenaTaskAtItsSpotInvitesThePlayerItsFormNames() throws Exception {
		settings("ann", "7", "2");
		try {
			map(7, 2);
			server.place(40, 60, 50);
			String[] names = { "", "ann" };
			for (int id = 0; id < 2; id++) {
				out.writeInt(id);
				out.writeUTF(names[id]);
				out.writeInt(40 + 50 * id);
				out.writeInt(60);
				server.sends(108, body);
			}
			Suite.waitFor(() -> Board.findUnit(1) != null);
			openModes();
			choose(3);
			assertTrue(GameEngine.worker instanceof PathTask);
			DataInputStream invite = server.nextRequest(152);
			assertEquals(11211, invite.readInt());
			assertEquals("ann", invite.readUTF());
		} finally {
			Board.removeUnit(0);
			Board.removeUnit(1);
		}
	}

	// The hunt of the one kind the server named (after that kind's hunt and daily task), chosen on a map, asks there for a hunt of that kind (stand-in request 183: kind, mode,
	// item kind gathered, -1 none).
	@Test
	public void theHuntOfAKindAsksTheServerToHuntItWhereThePlayerStands() throws Exception {
		map(5, 1);
		openModes();
		choose(18);
		assertTrue(GameEngine.worker instanceof AutoTask);
		DataInputStream hunt = server.nextRequest(183);
		assertEquals(0, hunt.readInt());
		// its mode: the first of its three options on from the start
		assertEquals(1, hunt.readInt());
		assertEquals(-1, hunt.readInt());
	}

	// The hunt chosen on one map, the player now on another, asks to travel back to its map and zone.
	@Test
	public void theHuntOffTheMapItWasChosenOnAsksToTravelBackThere() throws Exception {
		map(5, 1);
		openModes();
		map(6, 0);
		choose(18);
		server.travelsTo(5, 1);
	}

	// The same hunt, the player now in another zone of its map, asks to travel back to its zone.
	@Test
	public void theHuntInAnotherZoneOfItsMapAsksToTravelBackToItsZone() throws Exception {
		map(5, 1);
		openModes();
		map(5, 0);
		choose(18);
		server.travelsTo(5, 1);
	}

	// The first hunt of the kind the server named (AutoHunter, whose number, here 0, is its map) takes
	// its step: off that map it asks to travel there, any zone.
	@Test
	public void theHunterOffItsMapAsksToTravelThere() throws Exception {
		map(5, 1);
		openModes();
		choose(16);
		assertTrue(GameEngine.worker instanceof AutoHunter);
		server.travelsTo(0, -2);
	}

	// The first hunt of the kind the server named on its map, with no monster in sight on its second
	// round, says so (a text, request 162) and gives up: the play ends.
	@Test
	public void theHunterOnItsMapWithNoMonsterInSightGivesUp() throws Exception {
		map(0, 1);
		openModes();
		// held before its first step, so that it cannot give up before it is looked at
		BaseTask.setPaused(true);
		choose(16);
		assertTrue(GameEngine.worker instanceof AutoHunter);
		BaseTask.setPaused(false);
		server.nextRequest(162);
		Suite.waitFor(() -> GameEngine.worker == null);
		assertEquals(null, GameEngine.worker);
	}

	// The same hunt on its map with a monster in sight (message 121, whose kind's images it asks for, the
	// game's own request -108) names its map and zone to the server (162) and walks up to the monster on
	// each step, until the monster is out of sight (122): the play ends.
	@Test
	public void theHunterOnItsMapWalksUpToTheMonsterInSightUntilItLeaves() throws Exception {
		map(0, 1);
		openModes();
		// id 7, five switches, kind 0, behaviour, hit points, level, hit count, place, state 2, effect,
		// aggressive, not hidden
		out.writeShort(7);
		out.write(new byte[5]);
		out.writeByte(0);
		out.writeInt(0);
		out.writeInt(10);
		out.writeInt(1);
		out.writeInt(10);
		out.writeShort(300);
		out.writeShort(200);
		out.writeByte(2);
		out.writeByte(0);
		out.writeBoolean(true);
		out.writeBoolean(false);
		server.sends(121, body);
		assertEquals(0, server.nextRequest(-108 & 0xff).readByte());
		Suite.waitFor(() -> Board.actors.size() == 1);
		choose(16);
		assertEquals("0", server.nextRequest(162).readUTF());
		assertEquals("1", server.nextRequest(162).readUTF());
		for (int step = 0; step < 2; step++) {
			DataInputStream move = server.nextRequest(153);
			assertEquals(300, move.readInt());
			assertEquals(200, move.readInt());
		}
		out.writeShort(7);
		server.sends(122, body);
		Suite.waitFor(() -> GameEngine.worker == null);
		assertEquals(0, Board.actors.size());
	}

	// The fixed hunt kept in step with its party (the first after the kind's three modes), on the map and zone
	// it was chosen on with another player in sight (108), sends the bag's item 38 by its place (154) once
	// the bag has two free slots (105).
	@Test
	public void theFixedHuntOnItsMapWithAPlayerInSightSendsTheBagsItem() throws Exception {
		server.bag(-1, 38, -1);
		map(5, 1);
		openModes();
		out.writeInt(41);
		out.writeUTF("bo");
		out.writeInt(10);
		out.writeInt(20);
		server.sends(108, body);
		Suite.waitFor(() -> Board.findUnit(41) != null);
		try {
			choose(19);
			assertTrue(GameEngine.worker instanceof AutoTask);
			assertEquals(1, server.nextRequest(154).readInt());
		} finally {
			Board.removeUnit(41);
		}
	}

	// The fight's hunt (the second mode), readied before its first step with its zone (5), on its map (0)
	// in another zone asks to travel to its zone.
	@Test
	public void theFightsHuntOnItsMapInAnotherZoneAsksForTheZoneItWasReadiedWith() throws Exception {
		map(0, 1);
		openModes();
		choose(1);
		assertTrue(GameEngine.worker instanceof AutoBattle);
		server.travelsTo(0, 5);
	}

	// The fight's hunt (the second mode) on its map and in the zone it was readied with, the player the
	// character chosen from the list, asks for its hunt there (stand-in request 183: kind 0, mode 8).
	@Test
	public void theFightsHuntInItsZoneAsTheCharacterChosenAsksForItsHunt() throws Exception {
		server.characters("ann");
		CharacterTest.select(0);
		SessionTest.press(-5); // fire
		server.nextRequest(128);
		map(0, 5);
		openModes();
		choose(1);
		DataInputStream hunt = server.nextRequest(183);
		assertEquals(0, hunt.readInt());
		assertEquals(8, hunt.readInt());
	}

	// The fight's hunt with its quest taken (stand-in message 125: kind 1, count done and asked, two texts,
	// the monster kind hunted, its map 3), off the quest's map asks to travel there.
	@Test
	public void theFightsHuntWithItsQuestTakenAsksForTheQuestsMap() throws Exception {
		out.writeByte(1);
		out.writeInt(0);
		out.writeInt(3);
		out.writeUTF("");
		out.writeUTF("");
		out.writeInt(2);
		out.writeInt(3);
		server.sends(125, body);
		Suite.waitFor(() -> Actor3.findTypeById(1) != null);
		try {
			map(0, 1);
			openModes();
			choose(1);
			server.travelsTo(3, 5);
		} finally {
			Actor3.getInstance().hitbox.removeAllElements();
		}
	}

	// The level task (the seventh mode) at the quest line's first stage with steps left on its route (124)
	// opens the menu row of its character whose first entry is empty, from the map characters' table
	// (stand-in message 126: character 0, named "", its second row empty): request 163, character 0, row 1.
	@Test
	public void theLevelTaskAtItsFirstStageOpensItsCharactersEmptyRowFromTheServersTable() throws Exception {
		server.place(1, 1, 50);
		out.writeByte(1);
		out.writeUTF("");
		out.writeByte(2);
		out.writeByte(1);
		out.writeUTF("x");
		out.writeByte(1);
		out.writeUTF("");
		server.sends(126, body);
		Suite.waitFor(() -> PieceSprite.spriteInfos != null);
		twoSteps();
		openModes();
		choose(6);
		assertTrue(GameEngine.worker instanceof Level);
		DataInputStream row = server.nextRequest(163);
		assertEquals(0, row.readInt());
		assertEquals(1, row.readInt());
		assertEquals(0, row.readInt());
	}

	// The stage task (the ninth mode) runs while the quest line stays at the stage it was chosen at, and ends
	// the play once message 123 moves the stage past it.
	@Test
	public void theStageTaskEndsThePlayOnceTheStagePassesTheOneItWasChosenAt() throws Exception {
		server.place(1, 1, 50);
		server.player(1, 3, 50, 0, 0);
		openModes();
		choose(8);
		BaseTask task = GameEngine.worker;
		assertTrue(task instanceof ValueFilter);
		Thread.sleep(300);
		assertTrue(GameEngine.worker == task);
		server.player(1, 4, 50, 0, 0);
		Suite.waitFor(() -> task.finished);
		assertTrue(GameEngine.worker == null);
	}

	// The level's play for target 1 (the tenth row) at the quest line's stage 9 with steps left on its
	// route, the player of the first class, off target 1's map asks to travel there, any zone.
	@Test
	public void theLevelsPlayForATargetAtStageNineAsksForTheTargetsMap() throws Exception {
		server.place(1, 1, 50);
		server.player(1, 9, 100, 0, 0);
		twoSteps();
		map(0, 0);
		openModes();
		choose(10);
		assertTrue(GameEngine.worker instanceof UnitController);
		server.travelsTo(1, -2);
		// out of its stage again for the other tests
		server.player(0, 0, 0, 0, 0);
	}

	// The same play at stage 10, its route's first step, on that step's map (28) asks for its hunt there
	// (stand-in request 183: any kind, mode 1, no item kind).
	@Test
	public void theLevelsPlayAtStageTenOnItsStepsMapAsksForItsHunt() throws Exception {
		server.place(1, 1, 50);
		server.player(1, 10, 100, 0, 0);
		twoSteps();
		map(28, 0);
		openModes();
		choose(10);
		DataInputStream hunt = server.nextRequest(183);
		assertEquals(-1, hunt.readInt());
		assertEquals(1, hunt.readInt());
		assertEquals(-1, hunt.readInt());
		server.player(0, 0, 0, 0, 0);
	}

	// The daily run's last task (Planner), on its first stage's map (157) with a player in sight (108) and no
	// monster, goes on to its next phase and asks to travel to that stage's map (158), any zone.
	@Test
	public void thePlannerWithNoMonsterInSightGoesOnToItsNextStagesMap() throws Exception {
		out.writeInt(41);
		out.writeUTF("bo");
		out.writeInt(10);
		out.writeInt(20);
		server.sends(108, body);
		Suite.waitFor(() -> Board.findUnit(41) != null);
		try {
			map(157, 0);
			Scheduler.pushNode(new Planner());
			server.travelsTo(158, -2);
		} finally {
			Board.removeUnit(41);
		}
	}

	// The watch task (the third mode) off the first settings form's map asks to travel to that map and
	// the form's zone (stand-in request 182).
	@Test
	public void theWatchTaskOffItsMapAsksToTravelToItsFormsMapAndZone() throws Exception {
		settings("", "8", "4");
		map(3, 0);
		openModes();
		choose(2);
		assertTrue(GameEngine.worker instanceof CooldownTask);
		server.travelsTo(8, 4);
	}
}
