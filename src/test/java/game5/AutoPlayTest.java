package game5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.Test;

public class AutoPlayTest {
	@Test
	public void theEngineRunsTheQueuedTasksOneAfterAnother() throws Exception {
		Restart.game();
		BaseTask.setPaused(false);
		// the player down (no health)
		MessagesTest.receive(101, MessagesTest.world(3, 0));
		try {
			ConnectTask2 first = new ConnectTask2(1);
			final ConnectTask2 second = new ConnectTask2(2);
			Engine.push(first);
			Engine.push(second);
			// the first task runs, and waits while the player is down
			lib.Suite.waitFor(() -> BaseTask.isPaused());
			assertTrue(BaseTask.isPaused());
			assertSame(first, Engine.currentScreen);
			assertEquals(1, Engine.tasks.size());
			// once it is done the next one takes its place
			Engine.nextStage();
			lib.Suite.waitFor(() -> Engine.currentScreen == second);
			assertSame(second, Engine.currentScreen);
		} finally {
			// the step under way goes on after the stop: its end waited for, so it reads no later test's player
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
		}
	}

	@Test
	public void theConnectingTaskRunsOnceThePlayerIsUp() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			// the player, up with 10 health, away from the task's spot: it travels to map 38, zone 21
			MessagesTest.receive(101, MessagesTest.world(3));
			BaseTask.setPaused(false);
			Thread step = new Thread(() -> new ConnectTask2(1).update());
			step.start();
			assertArrayEquals(new int[] { 38, 21, -1, -1 }, request(in, 88));
			MessagesTest.place(38, 21);
			step.join(10000);
			assertFalse(BaseTask.isPaused());
		} finally {
			Restart.close();
		}
	}

	@Test
	public void theTradeTaskChosenFromThePlayMenuTravelsBackToTheMapAndZoneItWasChosenOn() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.place(5, 2);
			BaseTask.setPaused(false);
			// the automatic play's modes, the trade task (the eleventh) chosen on map 5, zone 2
			WorldMenuTest.mode(10);
			lib.Suite.waitFor(() -> Engine.currentScreen instanceof LoadTask);
			// a player's whispered command (131) reaches it: with no item named it answers so (86)
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
			body.writeUTF("Bob");
			body.writeUTF("");
			MessagesTest.receive(131, bytes);
			// (past the player's place, 49, which the play screen's frames send when it has changed)
			while (in.readByte() != 86) {
				in.skipBytes(in.readUnsignedShort());
			}
			in.readUnsignedShort();
			assertEquals("Bob", in.readUTF());
			assertEquals("", in.readUTF());
			// once the server puts the player on another map it travels back
			MessagesTest.place(6, 0);
			assertArrayEquals(new int[] { 5, 2, -1, -1 }, request(in, 88));
			// stopped, and put back by the server: the travel under way ends with the engine's thread
			Engine.stop();
			MessagesTest.place(5, 2);
			Restart.join(Engine.class, "runTasks");
		} finally {
			Engine.stop();
			Restart.close();
		}
	}

	@Test
	public void theGroupPlayRunsOnItsMapAndZoneAndReadiesItselfAgainOnAnotherMap() throws Exception {
		Restart.game();
		Restart.screens();
		MessagesTest.receive(101, MessagesTest.world(3));
		BaseTask.setBusy(false);
		try {
			// the group play (the seventh mode) of map 0, zone 0, where the server puts the player: it plays as it was set
			MessagesTest.place(0, 0);
			final BaseTask play = WorldMenuTest.mode(6);
			assertTrue(play instanceof Navigator);
			lib.Suite.waitFor(() -> Engine.currentScreen == play);
			Thread.sleep(200);
			assertEquals(false, Restart.field(play, "active"));
			// on map 3, zone 0 it is off its map: it readies itself again, its heal and revive on
			MessagesTest.place(3, 0);
			lib.Suite.waitFor(() -> Restart.field(play, "active").equals(true));
			assertEquals(true, Restart.field(play, "active"));
			assertEquals(true, Restart.field(play, "paused"));
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
		}
	}

	@Test
	public void theWalkingModeChosenFromThePlayMenuWithNoSpotTypedGoesToTheDefaultOne() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			// the numbers form saved with no spot (-1), zone 0; the player on map 5 with a tenth of its time left
			SettingsFormsTest.numbers("0", "-1", "-1", "-1", "0");
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.place(5, 0);
			World.cellSizes = new int[] { 100 };
			Player.getInstance().timeLeft = 10;
			BaseTask.setActive(false);
			// the walking mode (the eighth) chosen: it heads for the default spot's map, 70
			WorldMenuTest.mode(7);
			assertArrayEquals(new int[] { 70, 0, -1, -1 }, request(in, 88));
			// stopped, and put there by the server: the travel under way ends with the engine's thread
			Engine.stop();
			MessagesTest.place(70, 0);
			Restart.join(Engine.class, "runTasks");
		} finally {
			Engine.stop();
			Restart.close();
		}
	}

	@Test
	public void pastModeTenTheWalkingModeAtItsOtherSpotWritesItsLineInTheMessageBar() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			// the numbers form's spot at 30,40 of map 7, its other zone 2; the server puts the player there
			SettingsFormsTest.numbers("0", "7", "30", "40", "2");
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.place(7, 2);
			World.cellSizes = new int[] { 100 };
			Player.getInstance().timeLeft = 10;
			Player.getInstance().mode = 11;
			BaseTask.setActive(false);
			// the walking mode (the eighth) chosen
			WorldMenuTest.mode(7);
			// the session kept fresh (90)
			request(in, 90);
			lib.Suite.waitFor(() -> !DialogQueue.isIdle());
			assertFalse(DialogQueue.isIdle());
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	/**
	 * A request read: its type, and its body of ints. The player's place (49), which the play screen's frames
	 * send when it has changed, is passed over unless it is the one asked for.
	 */
	static int[] request(DataInputStream in, int type) throws Exception {
		byte sent;
		while ((sent = in.readByte()) == 49 && type != 49) {
			in.skipBytes(in.readUnsignedShort());
		}
		assertEquals(type, sent);
		int[] values = new int[in.readUnsignedShort() / 4];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	@Test
	public void withMoreThanItsShareOfTimeLeftTheWalkingModeEndsAndTheNextTaskRuns() throws Exception {
		Restart.game();
		World.cellSizes = new int[] { 100 };
		Player.getInstance().timeLeft = 50;
		final ConnectTask2 next = new ConnectTask2(1);
		Engine.push(new WalkController());
		Engine.push(next);
		lib.Suite.waitFor(() -> Engine.currentScreen == next);
		assertSame(next, Engine.currentScreen);
		// the next task travels to its spot (88): the server puts the player there, so its step ends with the engine's
		// thread, and its travel reaches no later test's session
		MessagesTest.place(38, 21);
		Engine.stop();
		Restart.join(Engine.class, "runTasks");
	}

	/** The player's walk (49) from 30,40 to x,40: steps of 50 along the ground, then x,40 sent twice. */
	static void walked(DataInputStream in, int x) throws Exception {
		assertArrayEquals(new int[] { 30, 40 }, request(in, 49));
		for (int step = 80; step < x; step += 50) {
			assertEquals(step, request(in, 49)[0]);
		}
		assertArrayEquals(new int[] { x, 40 }, request(in, 49));
		assertArrayEquals(new int[] { x, 40 }, request(in, 49));
	}

	/** A character's answer to its menu (message 122): whether the choice was taken, and the place of the quest's entry. */
	static void answer(boolean taken, int entry) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeBoolean(taken);
		body.writeByte(entry);
		MessagesTest.receive(122, bytes);
	}

	@Test
	public void theQuestIsTakenOnceTheCharacterAnswersAndHandedInWhenDone() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session(10000);
		try {
			// the player, who holds the day's label, on map 3, is by the quest's character (25) once in town
			MessagesTest.enter("Ann", 10);
			// (the character chosen asked for)
			in.readByte();
			in.skipBytes(in.readUnsignedShort());
			MessagesTest.place(3, 0);
			Engine.label = "Ann";
			// the routine (the second mode) chosen: it farms where it was chosen (89)
			final AutomationTask task = (AutomationTask) WorldMenuTest.mode(1);
			assertEquals(-1, request(in, 89)[0]);
			// the quest's character (25) comes into sight where the player stands (125, 117)
			MessagesTest.characters(new int[26]);
			MessagesTest.receive(117, PaintTest.character(25, 30, 40, 0));
			// its day over (the phase's end by the clock), the upgrade round, below level 30, hands on to the quest round
			task.advanceState();
			// it travels to the town (map 1, zone 21) and goes on once the server puts it there
			while (in.readByte() != 88) {
				in.skipBytes(in.readUnsignedShort());
			}
			in.readUnsignedShort();
			assertArrayEquals(new int[] { 1, 21, -1, -1 }, new int[] { in.readInt(), in.readInt(), in.readInt(), in.readInt() });
			assertEquals(1, task.phase);
			MessagesTest.place(1, 21);
			// nothing is asked before the character answers
			Thread.sleep(300);
			assertEquals(0, in.available());
			answer(true, 3);
			// the quest's entry, after the one the answer names, is chosen and the quest taken
			assertArrayEquals(new int[] { 25, 4, 0 }, request(in, 47));
			request(in, 79);

			// the quest done (5 of 5) is handed in
			MessagesTest.quest(1, 5, 5, 0, 0);
			assertArrayEquals(new int[] { 25, 4, 2 }, request(in, 47));
			request(in, 80);

			// later in the day the character's choice counts once it is taken
			task.advanceState();
			assertEquals(3, task.phase);
			answer(false, 0);
			assertArrayEquals(new int[] { 5, 1, 0 }, request(in, 47));
			assertEquals(false, Restart.field(task, "active"));
		} finally {
			Engine.stop();
			// the character's choice asked again is answered, so the engine's step under way ends
			answer(false, 0);
			Restart.join(Engine.class, "runTasks");
			PaintTest.outOfSight(25);
			Restart.close();
		}
	}

	@Test
	public void theQuestModeTravelsToItsQuestsMapThenFarmsItsMonsterAndDrinksWhenLow() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.enter("Ann", 10);
			in.readByte();
			in.skipBytes(in.readUnsignedShort());
			// low on health and mana, with a potion of each kind in the bag; the quest (kind 1) hunts kind 6 on map 9
			MessagesTest.stats(0, 0, 0, 10, 100, 10, 100, 0);
			MessagesTest.items(new int[] { 1, 2 }, new int[] { 16, 17 }, new int[2]);
			MessagesTest.bag(new int[] { 1, 2 }, new int[] { 1, 1 });
			MessagesTest.quest(1, 0, 5, 6, 9);
			MessagesTest.place(2, 0);
			BaseTask.setActive(false);
			// the quest mode, the first of the automatic play's modes, travels to map 9, zone 5
			WorldMenuTest.mode(0);
			assertArrayEquals(new int[] { 9, 5, 0, 0 }, request(in, 88));
			MessagesTest.place(9, 5);
			// there it farms the quest's monster kind, then drinks the mana potion and the health potion
			assertArrayEquals(new int[] { 6, 8, -1 }, request(in, 89));
			assertArrayEquals(new int[] { 1 }, request(in, 41));
			assertArrayEquals(new int[] { 0 }, request(in, 41));
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void theDaysModeFarmsWhereItWasChosenAndTravelsBackThere() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.place(7, 2);
			BaseTask.setActive(false);
			// the day's mode (the tenth), chosen on map 7, zone 2, farms there any monster kind
			WorldMenuTest.mode(9);
			assertEquals(-1, request(in, 89)[0]);
			// once the server puts the player elsewhere it travels back
			MessagesTest.place(8, 0);
			while (in.readByte() != 88) {
				in.skipBytes(in.readUnsignedShort());
			}
			in.readUnsignedShort();
			assertArrayEquals(new int[] { 7, 2, 0, 0 }, new int[] { in.readInt(), in.readInt(), in.readInt(), in.readInt() });
			MessagesTest.place(7, 2);
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void theRouteBackModeFarmsWhereItWasChosenAndTravelsBackThere() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.place(5, 2);
			BaseTask.setActive(false);
			// the route-back mode (the ninth), chosen at 30,40 of map 5, zone 2, farms there
			WorldMenuTest.mode(8);
			request(in, 89);
			// once the server puts the player elsewhere it travels back to that place
			MessagesTest.place(6, 0);
			while (in.readByte() != 88) {
				in.skipBytes(in.readUnsignedShort());
			}
			in.readUnsignedShort();
			assertArrayEquals(new int[] { 5, 2, 30, 40 }, new int[] { in.readInt(), in.readInt(), in.readInt(), in.readInt() });
			MessagesTest.place(5, 2);
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void theRecoveryModeFarmsItsQuestsMonsterOnItsMapWhileThePlayerIsUp() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			// the player up, on map 7 of its quest of kind 0, which hunts monster kind 4
			MessagesTest.receive(101, MessagesTest.world(3, 10));
			// (its health its maximum too, which the play screen's frames keep it under)
			MessagesTest.stats(0, 0, 0, 10, 10, 0, 0, 0);
			MessagesTest.quest(0, 0, 5, 4, 7);
			MessagesTest.place(7, 0);
			// the third of the automatic play's modes farms kind 4
			WorldMenuTest.mode(2);
			assertArrayEquals(new int[] { 4, 1, -1 }, request(in, 89));
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void theWalkingModeWalksToItsSpotThenAsksToStrikeThePlayersNearby() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			// the spot typed in the numbers form: zone 2, map 7, at 130,40; the server puts the player there at 30,40
			SettingsFormsTest.numbers("2", "7", "130", "40");
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.place(7, 2);
			// with a tenth of its time left, two players up near the spot and one far (117)
			Player me = Player.getInstance();
			World.cellSizes = new int[] { 100 };
			me.timeLeft = 10;
			me.mode = 0;
			BaseTask.setActive(false);
			BaseTask.settings = new AutoConfig();
			BaseTask.settings.maxSelect = 5;
			GameView.players.removeAllElements();
			MessagesTest.receive(117, FightTest.player(11, 150, 30));
			MessagesTest.receive(117, FightTest.player(12, 600, 40));
			MessagesTest.receive(117, FightTest.player(13, 130, 70));
			// the walking mode (the eighth) chosen: it puts the player in mode 3 (74) and walks there
			WorldMenuTest.mode(7);
			assertArrayEquals(new int[] { 3 }, request(in, 74));
			walked(in, 130);
			assertEquals(64, in.readByte());
			in.readUnsignedShort();
			assertEquals(0, in.readInt());
			// each player near is asked as it is found: the first alone, then the two
			assertEquals(1, in.readInt());
			in.readInt();
			assertEquals(64, in.readByte());
			in.readUnsignedShort();
			in.readInt();
			assertEquals(2, in.readInt());
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void atItsSpotTheDaysPlayFarmsItsMonstersInTheModeTheKeptSettingsGive() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			// the day's play (the second of the automatic play's modes) chosen at map 7, zone 2, where the player is
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.place(7, 2);
			BaseTask.setInterrupted(false);
			Player.autoMode = false;
			Player.allowUndo = true;
			Player.muteEffects = false;
			Player.invertInput = true;
			WorldMenuTest.mode(1);
			// the farming asks for any monster kind, a bit for each setting on, no item to gather
			assertArrayEquals(new int[] { -1, 5, -1 }, request(in, 89));
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void inAPartyTheDaysPlayAtItsSpotSendsTheEntryOfItem38AtMostOnceInTenMinutes() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session(10000);
		try {
			// in a party of two, with item 38 worn in gear slot 5 (its entry)
			Session2.members.removeAllElements();
			Session2.members.addElement(new Actor2((byte) 0, 0, "", 0));
			Session2.members.addElement(new Actor2((byte) 0, 0, "", 0));
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.wear(38, 5);
			MessagesTest.place(7, 2);
			BaseTask.setInterrupted(false);
			Player.autoMode = false;
			// the day's play (the second mode) chosen where the player is
			WorldMenuTest.mode(1);
			request(in, 89);
			assertArrayEquals(new int[] { 5 }, request(in, 16));
			// the next steps within ten minutes farm on and send no entry
			for (int i = 0; i < 5; i++) {
				request(in, 89);
			}
			Session2.members.removeAllElements();
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void inEndlessModeTheFarmingHoldsWhileAPartyMemberIsUp() throws Exception {
		Restart.game();
		// the farming of map 4 running in endless mode, the player on its map in no zone yet
		AutoFarmer farmer = new AutoFarmer(4);
		MessagesTest.place(4, -2);
		Player.endlessMode = true;
		BaseTask.setActive(true);
		BaseTask.setInterrupted(false);
		BaseTask.setRunning(true);
		BaseTask.setPaused(false);
		BaseTask.setHolding(false);
		MessagesTest.enter("Ann", 10);
		// the party: the player, down, and another member, up
		Actor2 me = new Actor2(1, (byte) 0, "Ann", true);
		me.owner = new Player();
		Actor2 other = new Actor2(2, (byte) 0, "Bob", true);
		other.owner = new Player();
		other.owner.hp = 30;
		Session2.members.removeAllElements();
		Session2.members.addElement(me);
		Session2.members.addElement(other);
		farmer.update();
		assertFalse(BaseTask.isReady());
		// once all are down, with the player first, it goes on
		other.owner.hp = 0;
		BaseTask.setHolding(false);
		farmer.update();
		assertTrue(BaseTask.isReady());
		Session2.members.removeAllElements();
		Player.endlessMode = false;
		BaseTask.setActive(false);
	}

	/** A monster in sight (message 117, kind 1): its id, place, state, kind, level, health, rank and whether it can be fought. */
	static java.io.ByteArrayOutputStream monster(int id, int x, int y, int kind, int hp) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeByte(1);
		body.writeInt(id);
		body.writeShort(x);
		body.writeShort(y);
		body.writeByte(2);
		body.writeByte(kind);
		body.writeByte(5);
		body.writeInt(hp);
		body.writeByte(0);
		body.writeBoolean(true);
		return bytes;
	}

	@Test
	public void theFarmingGoesForTheMonsterTheServerSendsIntoSight() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session(10000);
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			// no player or monster chosen yet
			Player.getInstance().target = null;
			Player.getInstance().item = null;
			Session2.actors.removeAllElements();
			// the monsters' table, then a monster of kind 1 with 40 health comes into sight: its kind's images are asked
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			new java.io.DataOutputStream(bytes).writeShort(2);
			MessagesTest.receive(126, bytes);
			MessagesTest.receive(117, monster(77, 120, 40, 1, 40));
			assertEquals((byte) 148, in.readByte());
			assertEquals(1, in.readUnsignedShort());
			assertEquals(1, in.readByte());
			// the farming of map 4, where the server puts the player, in zone 9: a monster up in sight, it names the map and zone
			BaseTask.setActive(false);
			BaseTask.setRunning(false);
			MessagesTest.place(4, 9);
			AutoFarmer farmer = new AutoFarmer(4);
			farmer.update();
			assertEquals(66, in.readByte());
			in.readUnsignedShort();
			assertEquals("4", in.readUTF());
			assertEquals(66, in.readByte());
			in.readUnsignedShort();
			assertEquals("9", in.readUTF());
			// then it takes that monster, walks up to it by steps of 50 (49), and casts its skill (kind 6) on it, the one monster of the cast
			BaseTask.currentSkill = new TimedEffect();
			BaseTask.currentSkill.template = new Template();
			BaseTask.currentSkill.template.index = 6;
			BaseTask.currentSkill.startTime = System.currentTimeMillis();
			BaseTask.currentSkill.duration = 60000;
			farmer.update();
			walked(in, 120);
			assertArrayEquals(new int[] { 6 }, request(in, 21));
			assertArrayEquals(new int[] { 1, 0, 1 }, request(in, 4));
			BaseTask.currentSkill = null;
			// once out of sight (message 119) it is gone from the list
			bytes = new java.io.ByteArrayOutputStream();
			new java.io.DataOutputStream(bytes).writeInt(77);
			MessagesTest.receive(119, bytes);
			assertEquals(0, Session2.actors.size());
		} finally {
			Restart.close();
		}
	}

	@Test
	public void theClearingPlayStrikesTheMonsterOfItsMapsKindInSight() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session(10000);
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			Player.getInstance().item = null;
			Session2.actors.removeAllElements();
			// two monsters up in sight: one of kind 5 first, then one of kind 199, the kind of the play's first map
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			new java.io.DataOutputStream(bytes).writeShort(200);
			MessagesTest.receive(126, bytes);
			MessagesTest.receive(117, monster(70, 1000, 40, 5, 40));
			MessagesTest.receive(117, monster(71, 120, 40, 199, 40));
			// (their kinds' images asked)
			for (int kind : new int[] { 5, 199 }) {
				assertEquals((byte) 148, in.readByte());
				assertEquals(1, in.readUnsignedShort());
				assertEquals(kind, in.readUnsignedByte());
			}
			// at the play's first stage, its skill (slot 3, cast on a monster) just used
			MessagesTest.place(157, 0);
			BaseTask.setBusy(false);
			BaseTask.pendingBlink = new TimedEffect();
			BaseTask.pendingBlink.template = new Template();
			BaseTask.pendingBlink.template.slot = 3;
			BaseTask.pendingBlink.template.targetType = 1;
			BaseTask.pendingBlink.startTime = System.currentTimeMillis();
			BaseTask.pendingBlink.duration = 60000;
			// the clearing play (the fourth mode) chosen
			WorldMenuTest.mode(3);
			// the player walks up to that monster, out of the skill's reach, and casts the skill on it alone
			walked(in, 120);
			assertArrayEquals(new int[] { 3 }, request(in, 7));
			assertArrayEquals(new int[] { 1, 0, 1 }, request(in, 62));
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			BaseTask.pendingBlink = null;
			Session2.actors.removeAllElements();
		} finally {
			Engine.stop();
			Restart.close();
		}
	}

	@Test
	public void anEventsFarmingGathersTheItemKindItSetsAtItsMap() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			// the event's stage 4, its second row, at its map (21)
			MessagesTest.receive(101, MessagesTest.world(3, 100));
			MessagesTest.stats(0, 0, 0, 100, 0, 0, 0, 4);
			MessagesTest.place(21, 0);
			MessagesTest.rows(1, 3);
			new EventHandler().update();
			assertArrayEquals(new int[] { 3, 1, 209 }, request(in, 89));
		} finally {
			Restart.close();
		}
	}

	@Test
	public void theRecoveryTaskHoldsThePlayOnlyOnceThePlayersHealthIsGone() throws Exception {
		Restart.game();
		Restart.screens();
		BaseTask.setActive(false);
		MessagesTest.receive(101, MessagesTest.world(3, 10));
		// (its health its maximum too, which the play screen's frames keep it under)
		MessagesTest.stats(0, 0, 0, 10, 10, 0, 0, 0);
		try {
			// the recovery play (the sixth mode) chosen while the player is up, at no event's stage: it hands on
			WorldMenuTest.mode(5);
			lib.Suite.waitFor(() -> Engine.currentScreen == null && Engine.tasks.size() == 0);
			assertEquals(null, Engine.currentScreen);
			assertFalse(BaseTask.isActive());
			// chosen while the player is down, it holds the play
			MessagesTest.receive(101, MessagesTest.world(3, 0));
			WorldMenuTest.mode(5);
			lib.Suite.waitFor(() -> BaseTask.isActive());
			assertTrue(BaseTask.isActive());
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
		}
	}

	@Test
	public void atTheEventsSpotTheRecoveryPlayDrinksTheBagsManaPotionWhenManaRunsLow() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.items(new int[] { 1, 2 }, new int[] { 16, 17 }, new int[2]);
			MessagesTest.bag(new int[] { -1, -1, 1, -1, 2 }, new int[] { 0, 0, 1, 0, 1 });
			// the event's stage 20, its first of two rows, at its recovery map (74)
			MessagesTest.stats(0, 0, 0, 10, 10, 10, 100, 20);
			MessagesTest.rows(0, 2);
			MessagesTest.place(74, 0);
			// the recovery play (the sixth mode) chosen
			WorldMenuTest.mode(5);
			request(in, 89);
			// the mana potion (kind 17) of the bag is used, by its place there
			assertArrayEquals(new int[] { 4 }, request(in, 41));
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	@Test
	public void theCombatPlayAimsItsSkillAtAPlayerTheServerSentInSightNearTheEnemy() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session(10000);
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			GameView.players.removeAllElements();
			// another player in sight, 140 from the enemy the player fights (open to attack: side 3)
			MessagesTest.receive(117, FightTest.player(9, 250, 40));
			Player other = (Player) GameView.players.firstElement();
			other.actionType = 3;
			Player me = Player.getInstance();
			me.nearestEnemy = WorldAndItemsTest.player(5, 110, 40);
			// the event's stage 17 (129)
			MessagesTest.stats(0, 0, 0, 10, 10, 0, 0, 17);
			MessagesTest.rows(0, 2);
			// at its fighting map (33)
			MessagesTest.place(33, 0);
			// its skill (kind 5), reaching 50 either way, just used
			BaseTask.current = new TimedEffect();
			BaseTask.current.template = new Template();
			BaseTask.current.template.kind = 5;
			BaseTask.current.defaultX = BaseTask.current.defaultY = 50;
			BaseTask.current.startTime = System.currentTimeMillis();
			BaseTask.current.duration = 60000;
			// the combat play (the fifth mode) chosen
			WorldMenuTest.mode(4);
			// the player goes to it (its steps, 49), takes it as its target, and casts the skill (20) on one player (75)
			byte[] body;
			while ((body = requestOrStep(in, (byte) 20)) == null) {
			}
			assertSame(other, me.target);
			assertArrayEquals(new byte[] { 5 }, body);
			assertArrayEquals(new int[] { 0, 1, 2 }, request(in, 75));
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			GameView.players.removeAllElements();
			BaseTask.current = null;
		} finally {
			Engine.stop();
			Restart.close();
		}
	}

	/** The body of the next request if it is of the type given, else null (a step taken, 49). */
	private static byte[] requestOrStep(DataInputStream in, byte type) throws Exception {
		byte sent = in.readByte();
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		assertTrue(sent == type || sent == 49);
		return sent == type ? body : null;
	}
}
