package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.ServerSocket;

import org.junit.After;
import lib.Suite;

import org.junit.Test;

/**
 * The automatic play's tasks, chosen from the play menu's automatic-play list, fill the target
 * lists and send the attack (request 129, a stand-in number: its kind, the ids of the actors, then
 * of the units). The skill each task attacks with, and the state it waits for, no file fills: the
 * tests set them.
 */
public class AutoAttackTest {
	private ServerSocket server;

	/** The play menu's automatic-play list, and its entry chosen. */
	static void start(int entry) {
		GameScreen2.activeMenu = null;
		WorldMenuTest.key(-6);
		WorldMenuTest.choose(9);
		WorldMenuTest.choose(entry);
	}

	/** Reads the session's requests up to the next of the given type, however many the task's frames sent before it within 10 s. */
	static void next(DataInputStream in, int type) throws Exception {
		long end = System.currentTimeMillis() + 10000L;
		while (in.readByte() != (byte) type) {
			in.readFully(new byte[in.readUnsignedShort()]);
			org.junit.Assert.assertTrue("no request " + type, System.currentTimeMillis() < end);
		}
		in.readUnsignedShort();
	}

	/** The next request of the given type, with the ints it begins with. */
	static void request(DataInputStream in, int type, int... values) throws Exception {
		next(in, type);
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i], in.readInt());
		}
	}

	/** The next travel asked (request 133): its map, zone and place. */
	static void travel(DataInputStream in, int map, int zone, int x, int y) throws Exception {
		request(in, 133, map, zone, x, y);
	}

	/** The player at a level (message 127) on a route (97, a stand-in) of a path of two places and that many steps. */
	static ComponentDef route(int level, int steps) throws Exception {
		Play.screen().onPacket(Play.packet(127, level, 0, 0));
		java.util.List<Object> values = new java.util.ArrayList<Object>(java.util.Arrays.asList((Object) (byte) 2, 0, 0, (byte) steps));
		for (int i = 0; i < steps; i++) {
			values.add(i);
		}
		Play.screen().onPacket(Play.packet(97, values.toArray()));
		return Unit.getCurrent().body;
	}

	/** A monster of kind 171 in sight (98, a stand-in): id 9, at 5, 5, standing (state 2), armor 10, active. */
	static void monsterInSight() throws Exception {
		// its kind's row of the monsters' table, which no file fills
		WorldTest.monster(171, 2);
		Play.screen().onPacket(Play.packet(98, 9, (short) 0, true, false, false, false, true, 171, 0, 10, 0, 10,
				(short) 5, (short) 5, (byte) 2, (byte) 0, true, false));
	}

	/** The skill chosen (request 127) with its id. */
	static void chosen(DataInputStream in, int id) throws Exception {
		next(in, 127);
		assertEquals(id, in.readShort());
	}

	/** The next attack sent: its kind, the actors' ids, the units' ids. */
	static void attack(DataInputStream in, int kind, int[] actors, int[] units) throws Exception {
		next(in, 129);
		assertEquals(kind, in.readByte());
		int[][] lists = { actors, units };
		for (int l = 0; l < lists.length; l++) {
			assertEquals(lists[l].length, in.readByte());
			for (int i = 0; i < lists[l].length; i++) {
				assertEquals(lists[l][i], in.readInt());
			}
		}
	}

	/** A skill with a reach of 100 that was just used. */
	static TimedEffect skill(int kind) throws Exception {
		TimedEffect skill = Play.bare(TimedEffect.class);
		skill.animation = Play.bare(Animation2.class);
		skill.animation.kind = skill.animation.type = kind;
		skill.animation.id = skill.animation.slot = 12;
		skill.offsetY = skill.height = 100;
		skill.width = 5;
		skill.startTime = System.currentTimeMillis();
		skill.duration = 600000;
		return skill;
	}

	/** The session on the test's server, the player in the world and another player (id 4) beside it. */
	private DataInputStream enter() throws Exception {
		DataInputStream in = Play.enter(server = Play.server());
		Play.screen().onPacket(Play.packet(108, 4, "other", (short) 70, (short) 70, 30));
		return in;
	}

	@After
	public void stop() throws Exception {
		TaskManager.reset();
		// the map and zone and the route some tests are given
		Config.setPlace(0, 0);
		Unit.getCurrent().body = null;
		if (server != null) {
			server.close();
		}
	}

	@Test
	public void theGuardTaskAttacksAPlayerNearTheOneItGuards() throws Exception {
		DataInputStream in = enter();
		Unit player = Unit.getCurrent();
		// on the guard's map 33 (125)
		Play.screen().onPacket(Play.packet(125, 33, 0));
		// the player at odds with 4 (the id its leftLimit holds, which no message sets)
		player.leftLimit = 4;
		route(17, 0);
		player.owner = Play.bare(Unit.class);
		player.owner.posX = player.owner.posY = 60;
		// its skills, which no file fills: none ready beside the task's own
		player.entityList = new SyncVector();
		Effect effect = new Effect();
		effect.def = FightTest.item(0, 0).owner;
		effect.def.typeCode = 1;
		effect.def.index = 7;
		effect.offsetY = effect.height = 100;
		effect.startTime = System.currentTimeMillis();
		effect.delay = 600000;
		Task.defaultEffect = effect;
		start(5);
		assertEquals(BotTask.class, TaskManager.currentTask.getClass());
		chosen(in, 7);
		attack(in, 2, new int[0], new int[] { 4 });
		Task.defaultEffect = null;
		player.leftLimit = 0;
	}

	/** A skill with that kind (typeCode) and index, used that long ago, with a wait of 10 s. */
	static Effect timedSkill(int kind, int index, long ago) {
		Effect effect = new Effect();
		effect.def = FightTest.item(0, 0).owner;
		effect.def.typeCode = kind;
		effect.def.index = index;
		effect.offsetY = effect.height = 100;
		effect.startTime = System.currentTimeMillis() - ago;
		effect.delay = 10000;
		return effect;
	}

	@Test
	public void theGuardTaskUsesTheFirstOfThePlayersSelfSkillsWhoseWaitIsOver() throws Exception {
		DataInputStream in = enter();
		Unit player = Unit.getCurrent();
		// on the guard's map 33 (125)
		Play.screen().onPacket(Play.packet(125, 33, 0));
		route(17, 0);
		player.owner = Play.bare(Unit.class);
		player.owner.posX = player.owner.posY = 60;
		World.spriteIds = new int[10];
		// the player's self skills (kind 2), with the automatic skill switched on: 8 just used, 9 ready
		player.entityList = new SyncVector();
		final Effect waiting = timedSkill(2, 8, 0);
		final Effect ready = timedSkill(2, 9, 20000);
		player.entityList.addElement(waiting);
		player.entityList.addElement(ready);
		final long start = System.currentTimeMillis();
		long waitingSince = waiting.startTime;
		Unit.debugMode3 = true;
		Task.defaultEffect = timedSkill(1, 7, 0);
		try {
			start(5);
			next(in, 128);
			// the skill used starts its wait again
			Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
				public Boolean call() {
					return Boolean.valueOf(ready.startTime >= start);
				}
			});
			assertTrue(ready.startTime >= start);
			assertEquals(waitingSince, waiting.startTime);
		} finally {
			Unit.debugMode3 = false;
			Task.defaultEffect = null;
			World.spriteIds = null;
		}
	}

	@Test
	public void theHuntingTaskAttacksTheMonsterInSight() throws Exception {
		DataInputStream in = enter();
		monsterInSight();
		start(4);
		BotController task = (BotController) TaskManager.currentTask;
		// the player walks up to it: its place (172) goes out to the monster's, 5, 5
		do {
			next(in, 172);
		} while (in.readShort() != 5 | in.readShort() != 5);
		task.currentEffect = skill(1);
		chosen(in, 12);
		attack(in, 1, new int[] { 9 }, new int[0]);
		// a skill of kind 2 is used, on no one
		task.currentEffect = skill(2);
		next(in, 128);
		// its mana taken down by a hit, below the share kept (itemCount, a saved setting): the MP potion of the bag is used
		Unit.getCurrent().slots[2] = FightTest.item(Game.MP_POTION, 0);
		Unit.itemCount = 50;
		Play.screen().onPacket(FightTest.hit(3, 0, 30));
		next(in, 126);
		assertEquals(2, in.readByte());
		Unit.itemCount = 0;
		// its health below the share kept (maxAccel), with no effect running: the HP potion
		Unit.getCurrent().slots[3] = FightTest.item(Game.HP_POTION, 0);
		Unit.maxAccel = 50;
		Play.screen().onPacket(FightTest.hit(3, 30, 0));
		do {
			next(in, 126);
		} while (in.readByte() != 3);
		Unit.maxAccel = 0;
		World.actors.removeAllElements();
	}

	@Test
	public void theRestTaskOnItsMapFarmsAtTheSpotGatheringItsItemKind() throws Exception {
		DataInputStream in = enter();
		// the player at level 20, its route not at its end
		route(20, 0);
		Play.screen().onPacket(Play.packet(125, 74, 1));
		start(10);
		// the farming (request 149): monster kind 69, any mode, then the item kind 221 its first frame set
		int gathered;
		do {
			request(in, 149, 69, -1);
			gathered = in.readInt();
		} while (gathered == -1);
		assertEquals(221, gathered);
	}

	@Test
	public void theArenaTaskInItsZoneWalksToCharacter0ThenCallsThePlayersItsSettingsName() throws Exception {
		DataInputStream in = enter();
		// its settings: map 7, zone 7, the names "7"
		SettingsFormsTest.emptyStore();
		SettingsFormsTest.fillAndSave(new SettingsForm(), "ok");
		Play.screen().onPacket(Play.packet(108, 0, "keeper", (short) 200, (short) 60, 30));
		Play.screen().onPacket(Play.packet(108, 5, "7", (short) 90, (short) 60, 30));
		Play.screen().onPacket(Play.packet(125, 7, 7));
		start(3);
		do {
			next(in, 172);
		} while (in.readShort() != 200 | in.readShort() != 60);
		// beside it, the listed player in sight is called (145: command 11211, its name)
		next(in, 145);
		assertEquals(11211, in.readShort());
		assertEquals("7", in.readUTF());
		SettingsFormsTest.emptyStore();
	}

	@Test
	public void theGuardTaskOnAnotherMapTravelsToItsOwn() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 5, 1));
		start(5);
		// to its map 33, in the zone the player was in as it started (1)
		travel(in, 33, 1, -1, -1);
	}

	@Test
	public void theCommandTaskWithNoRouteTalksToTheCharacterOfItsColumnAndMakesItsChoice() throws Exception {
		DataInputStream in = enter();
		start(8);
		// character 0 talked to (request 169), then the choice 0 on it (request 170)
		request(in, 169, 0, 0, 0);
		request(in, 170, 0, 0);
	}

	@Test
	public void theCommandTaskAtItsLevelsStepOnItsMapFarmsGatheringTheStepsItemKind() throws Exception {
		DataInputStream in = enter();
		// at level 4, its route at step 1 of 3
		route(4, 3).step = 1;
		Play.screen().onPacket(Play.packet(125, 21, 0));
		start(8);
		// the farming (149): monster kind 3, mode 1, item kind 209
		request(in, 149, 3, 1, 209);
	}

	@Test
	public void theLevelTaskPlaysTheCommandTaskUntilThePlayerPassesTheLevelItWasChosenAt() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(127, 0, 0, 0));
		start(18);
		request(in, 169, 0, 0, 0);
		Play.screen().onPacket(Play.packet(127, 1, 0, 0));
		Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertFalse(TaskManager.isActive());
	}

	@Test
	public void theHuntingTaskOnAnotherMapTravelsToItsOwn() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 5, 1));
		// the task chosen from the list on map 5 hunts there, in any zone
		start(4);
		Play.screen().onPacket(Play.packet(125, 2, 1));
		request(in, 133, 5, -2);
	}

	@Test
	public void theHuntingTaskHitsThePlayersNearItsMonsterThatAreAtOddsWithThePlayer() throws Exception {
		DataInputStream in = enter();
		// two players beside the monster, standing: 4 with no quarrel, 5 whose foe is the player (id 3)
		Play.screen().onPacket(Play.packet(108, 5, "foe", (short) 60, (short) 60, 30));
		Unit foe = World.findUnitById(5);
		foe.leftLimit = 3;
		monsterInSight();
		start(4);
		((BotController) TaskManager.currentTask).currentEffect = skill(1);
		attack(in, 1, new int[] { 9 }, new int[] { 5 });
		World.actors.removeAllElements();
	}

	@Test
	public void theWalkerAttacksThePlayerChosenWhoseNameIsListed() throws Exception {
		DataInputStream in = enter();
		Unit.getCurrent().target = World.findUnitById(4);
		StringStore.add("other");
		ClientLoop.autoAttack = true;
		Task.currentSkill = skill(2);
		// chosen on map 5, zone 1: it attacks there
		Play.screen().onPacket(Play.packet(125, 5, 1));
		start(17);
		assertEquals(Walker.class, TaskManager.currentTask.getClass());
		attack(in, 2, new int[0], new int[] { 4 });
		ClientLoop.autoAttack = false;
		Task.currentSkill = null;
		StringStore.remove("other");
	}

	@Test
	public void theWalkerChosenOnAMapAndZoneTravelsBackThereFromAnother() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 5, 1));
		start(17);
		Play.screen().onPacket(Play.packet(125, 2, 0));
		travel(in, 5, 1, -1, -1);
	}

	@Test
	public void theWalkerWalksUpToThePlayerChosenOutOfItsSkillsReach() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(108, 6, "far", (short) 400, (short) 70, 30));
		Unit.getCurrent().target = World.findUnitById(6);
		StringStore.add("far");
		ClientLoop.autoAttack = true;
		Task.currentSkill = skill(1);
		start(17);
		// the player's place (172) goes out step by step to the chosen one's, 400, 70
		do {
			next(in, 172);
		} while (in.readShort() != 400 | in.readShort() != 70);
		ClientLoop.autoAttack = false;
		Task.currentSkill = null;
		StringStore.remove("far");
	}

	@Test
	public void theActionTaskAttacksTheFirstPlayerInSight() throws Exception {
		DataInputStream in = enter();
		Unit player = Unit.getCurrent();
		player.allies = new Post[2];
		// on its route in mode 1 (set by no message)
		route(13, 2).mode = 1;
		// the map its mode acts on
		Play.screen().onPacket(Play.packet(125, 56, 0));
		Task.timedEffect = skill(1);
		start(7);
		assertEquals(ActionHandler.class, TaskManager.currentTask.getClass());
		attack(in, 1, new int[0], new int[] { 4 });
		Task.timedEffect = null;
	}

	@Test
	public void theActionTaskBesideTheZoneKeeperAsksTheZoneListAndChoosesTheFullestZoneWithRoom() throws Exception {
		DataInputStream in = enter();
		route(11, 2).mode = 1;
		Play.screen().onPacket(Play.packet(108, 13, "keeper", (short) 50, (short) 60, 30));
		start(7);
		next(in, 151);
		// the list comes once the task waits for it
		Play.awaiting();
		// each zone's player count: the fullest under 20 after the one it chose last (none: zone 0) is zone 2
		Play.screen().onPacket(Play.packet(99, (byte) 4, 25, 5, 12, 30));
		request(in, 147, 2, -1);
	}

	@Test
	public void theQuestTaskTravelsToItsQuestsAreaThenFarmsThere() throws Exception {
		DataInputStream in = enter();
		// quest 1: progress 0 of 5, slot 3, in area (map) 7
		Play.screen().onPacket(Play.packet(122, 1, (byte) 1, 0, 5, "", "", 3, 7));
		start(1);
		// the travel (133) to map 7, zone 5, place 0, 0 (none set)
		travel(in, 7, 5, 0, 0);
		// there: the farming (149) of kind 3 (its slot), mode 8
		Play.screen().onPacket(Play.packet(125, 7, 5));
		request(in, 149, 3, 8);
	}

	@Test
	public void theWatcherOnItsQuestsAreaFarmsWithTheQuestsSlot() throws Exception {
		DataInputStream in = enter();
		// quest 0: progress 0 of 5, slot 3, in area (map) 7, where the server puts the player
		Play.screen().onPacket(Play.packet(122, 0, (byte) 1, 0, 5, "", "", 3, 7));
		Play.screen().onPacket(Play.packet(125, 7, 0));
		start(12);
		request(in, 149, 3, 1, -1);
	}

	@Test
	public void thePlaceKeeperFarmsAtThePlaceItStartedOn() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 9, 2));
		start(13);
		request(in, 149, -1, -1, -1);
	}

	@Test
	public void theArenaWatchTravelsToItsSettingsMapAndEndsOnTheArenaMap() throws Exception {
		DataInputStream in = enter();
		SettingsFormsTest.emptyStore();
		Play.screen().onPacket(Play.packet(125, 5, 1));
		start(14);
		travel(in, 1, 22, -1, -1);
		// on the arena map (160) it waits a second and ends
		Play.screen().onPacket(Play.packet(125, 160, 0));
		Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertTrue(!TaskManager.isActive());
	}

	@Test
	public void theArenaWatchOnItsSettingsMapAsksForItsZoneOnlyFromAnother() throws Exception {
		DataInputStream in = enter();
		SettingsFormsTest.emptyStore();
		Play.screen().onPacket(Play.packet(125, 1, 22));
		start(14);
		// five of its steps in its zone: no travel (133) among what the session sent
		Thread.sleep(500);
		while (in.available() > 0) {
			assertTrue(in.readByte() != (byte) 133);
			in.readFully(new byte[in.readUnsignedShort()]);
		}
		// in another zone it asks for its own, step after step
		Play.screen().onPacket(Play.packet(125, 1, 3));
		travel(in, 1, 22, -1, -1);
		travel(in, 1, 22, -1, -1);
	}

	@Test
	public void thePlaceTaskTravelsToItsMapThenWalksToItsPlace() throws Exception {
		DataInputStream in = enter();
		// its place, none set: map 70, zone 0, at 1500, 528
		Play.screen().onPacket(Play.packet(125, 5, 1));
		start(15);
		travel(in, 70, 0, 0, 0);
		Play.screen().onPacket(Play.packet(125, 70, 0));
		do {
			next(in, 172);
		} while (in.readShort() != 1500 | in.readShort() != 528);
	}

	@Test
	public void theRoutineFarmsAnyMonsterKindAtOnceOnThePlayersMapAndZone() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 5, 2));
		start(0);
		// the farming (149) with no travel (133) first: any monster kind, mode 0, no item kind
		for (byte type; (type = in.readByte()) != (byte) 149; in.readFully(new byte[in.readUnsignedShort()])) {
			assertTrue(type != (byte) 133);
		}
		in.readUnsignedShort();
		assertEquals(-1, in.readInt());
		assertEquals(0, in.readInt());
		assertEquals(-1, in.readInt());
	}

	@Test
	public void theClockTaskFarmsOnThePlayersMapAndZoneAndTravelsBackThere() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 5, 1));
		start(6);
		// the farming (149) of any monster kind in the mode its three switches make, no item kind
		request(in, 149, -1, (Unit.hardMode ? 1 : 0) | (Unit.isOnScreen ? 2 : 0) | (Unit.gravity ? 4 : 0), -1);
		// on another map: the travel back to map 5, zone 1, place 0, 0 (none set)
		Play.screen().onPacket(Play.packet(125, 6, 1));
		travel(in, 5, 1, 0, 0);
	}

	@Test
	public void theActionTaskAtLevel9OnItsFirstSlotEnds() throws Exception {
		DataInputStream in = enter();
		Unit.getCurrent().allies = new Post[2];
		route(9, 2);
		start(7);
		Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertFalse(TaskManager.isActive());
		Play.close(server);
		in.close();
	}

	@Test
	public void theActionTaskAtItsLevelTravelsToItsMapThenFarmsThere() throws Exception {
		DataInputStream in = enter();
		Unit.getCurrent().allies = new Post[2];
		// at level 13, its route not at its end
		route(13, 2);
		// on map 0: the travel to map 4 (133), anywhere in it
		start(7);
		travel(in, 4, -1, -1, -1);
		// on map 4: the farming at the spot (149), any monster, in mode 1, no item kind
		Play.screen().onPacket(Play.packet(125, 4, 0));
		request(in, 149, -1, 1, -1);
	}
}
