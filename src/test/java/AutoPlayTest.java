import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import lib.Suite;

import org.junit.Test;

public class AutoPlayTest {
	@Test
	public void theFrameLoopRunsTheTaskAtTheHeadOfTheQueueAndHandsTheQueueOn() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameLoop.reset();
		ActionTask first = new ActionTask(9);
		ActionTask second = new ActionTask(3);
		GameLoop.runTask(first);
		GameLoop.runTask(second);
		assertSame(first, GameLoop.activeScreen);
		GameScreen.getInstance().update();
		assertEquals(9, server.next().readInt());
		assertEquals(43, server.type);
		assertSame(second, GameLoop.activeScreen);
		// a task pushed to the head runs before the one waiting
		ActionTask urgent = new ActionTask(5);
		GameLoop.pushHead(urgent);
		GameScreen.getInstance().update();
		assertEquals(5, server.next().readInt());
		GameScreen.getInstance().update();
		assertEquals(3, server.next().readInt());
		assertNull(GameLoop.activeScreen);
		server.close();
	}

	@Test
	public void pausedPlayRunsNothing() {
		Suite.start();
		GameLoop.reset();
		final int[] ticks = new int[1];
		GameLoop.runTask(new BaseTask() {
			protected void tick() {
				ticks[0]++;
			}
		});
		BaseTask.pause(true);
		GameScreen.getInstance().update();
		BaseTask.pause(false);
		GameScreen.getInstance().update();
		assertEquals(1, ticks[0]);
		GameLoop.reset();
	}

	// The key task (ConnectionTask, started by the routine) works only on map 38, zone 21 with the
	// player alive: put there by the server's map message, it sends its last key and value as a line
	// (request 46), then talks to the key's character on the map the value names.
	@Test
	public void theKeyTaskOnItsMapSendsItsKeys() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeInt(38);
		out.writeInt(21);
		server.reply(101, body);
		// the player alive there (message 120: 10 hit points)
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 0, -1, 0, 0);
		// the zone (stage) is the last the map message sets, after the map the task reads as currentLevel
		Suite.waitFor(() -> Config.stage == 21 && Creature.getInstance().phase2 == 10);
		SyncVector keys = new SyncVector();
		SyncVector values = new SyncVector();
		keys.addElement(new Integer(5));
		values.addElement(new Integer(9));
		ConnectionTask task = new ConnectionTask(keys, values, 22);
		task.tick();
		task.tick();
		assertEquals(3, task.state);
		assertEquals("5 9", server.next(46).readUTF());
		// on the key's map (its value, 9) it talks to character 5 there, entry 1 (request 45)
		server.replyInts(101, 9, 0);
		Suite.waitFor(() -> Config.currentLevel == 9);
		task.tick();
		java.io.DataInputStream talk = server.next(45);
		assertEquals(5, talk.readInt());
		assertEquals(1, talk.readInt());
		server.close();
	}

	// The watch task (AutoMoveTask2, the play menu's second mode) on another map asks to travel
	// (request 60) to the map and zone of its settings form (SettingsScreen's map and zone, typed).
	@Test
	public void theWatchTaskTravelsToTheMapAndZoneOfItsSettings() throws Exception {
		SettingsFormsTest.typeMapAndZone("7", "3");
		TestServer server = new TestServer();
		server.replyInts(101, 5, 0);
		Suite.waitFor(() -> Config.mapId == 5);
		new AutoMoveTask2().tick();
		java.io.DataInputStream travel = server.next(60);
		assertEquals(7, travel.readInt());
		assertEquals(3, travel.readInt());
		assertEquals(-1, travel.readInt());
		// on that map in another zone, it asks for its zone there
		server.replyInts(101, 7, 1);
		Suite.waitFor(() -> Config.zoneId == 1);
		new AutoMoveTask2().tick();
		travel = server.next(60);
		assertEquals(7, travel.readInt());
		assertEquals(3, travel.readInt());
		// on a map it may not leave (129), it waits a second and ends
		server.replyInts(101, 129, 0);
		Suite.waitFor(() -> Config.mapId == 129);
		GameLoop.reset();
		AutoMoveTask2 task = new AutoMoveTask2();
		GameLoop.runTask(task);
		task.tick();
		assertNull(GameLoop.activeScreen);
		server.close();
	}

	// The quest routine (GameController) at stage 4 of its quest (cooldown3, message 120), its route
	// not done, with the player on another map asks to travel (request 60) to the stage's map, 21.
	@Test
	public void theQuestRoutineOffItsMapTravelsToItsStagesMap() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		server.replyRoute(0, 2);
		server.replyInts(101, 5, 0);
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 4, -1, 0, 0);
		Suite.waitFor(() -> Creature.getInstance().cooldown3 == 4);
		new GameController().update();
		java.io.DataInputStream travel = server.next(60);
		assertEquals(21, travel.readInt());
		assertEquals(-1, travel.readInt());
		// there, it hunts (request 61): any monster kind, mode 1, no item gathered
		server.replyInts(101, 21, 0);
		Suite.waitFor(() -> Config.mapId == 21);
		new GameController().update();
		java.io.DataInputStream hunt = server.next(61);
		assertEquals(-1, hunt.readInt());
		assertEquals(1, hunt.readInt());
		assertEquals(-1, hunt.readInt());
		server.close();
	}

	// The quest routine at its route's start: at stage 0 (cooldown3, message 120) it talks to its
	// character (0) at the first row of its menu (the characters' table, message 122) whose first entry
	// is its hidden text (request 45: character 0, row 1, page 0); at stage 2 it takes off what the
	// player wears in the first place (message 113's worn items): request 31, slot 0.
	@Test
	public void theQuestRoutineTalksAtStageZeroAndTakesOffTheFirstWornItemAtStageTwo() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeShort(1);
		out.writeUTF("");
		out.write(new byte[] { 0, 0, 0, 0, 2, 1 });
		out.writeUTF("a");
		out.writeByte(1);
		out.writeUTF("");
		server.reply(122, body);
		ItemsTest.sendItems(server, 0, false, 44);
		ItemsTest.sendBag(server, new int[] { 44, 1 }, -1, 0);
		server.replyRoute(0, 2);
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 7, 0, -1, 0, 0);
		Suite.waitFor(() -> Creature.getInstance().points == 7); // the last of the messages, in order
		new GameController().update();
		java.io.DataInputStream talk = server.next(45);
		assertEquals(0, talk.readInt());
		assertEquals(1, talk.readInt());
		assertEquals(0, talk.readInt());
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 2, -1, 0, 0);
		Suite.waitFor(() -> Creature.getInstance().cooldown3 == 2);
		new GameController().update();
		assertEquals(0, server.next(31).readInt());
		server.close();
	}

	// The scheduled routine's daily turn (state 2, which its first tick takes at a time of day, here by
	// its own step) in town (map 1, zone 21) buys two potions of the player's rank (message 120: 34,
	// so kind 26, the shop's slot 3) from shop 9, the bag holding none (request 21: 9, 3, 2).
	@Test
	public void theRoutinesDailyTurnBuysThePotionsOfThePlayersRank() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		ItemsTest.sendBag(server, new int[0], -1, 0);
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 30, 0, 0, -1, 34, 0);
		server.replyInts(101, 1, 21);
		Suite.waitFor(() -> Config.currentMap == 1 && Config.stage == 21); // the last the messages set
		ScheduledRoutine routine = new ScheduledRoutine();
		routine.advanceState();
		routine.tick();
		java.io.DataInputStream buy = server.next(21);
		assertEquals(9, buy.readInt());
		assertEquals(3, buy.readInt());
		assertEquals(2, buy.readInt());
		server.close();
	}

	// The phase task (RouteController, which the scheduled routine queues) off its phase's map asks
	// to travel there (request 60: map 157, any zone).
	@Test
	public void thePhaseTaskOffItsMapTravelsToIt() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		server.replyInts(101, 5, 0);
		Suite.waitFor(() -> Config.mapId == 5);
		new RouteController().update();
		java.io.DataInputStream travel = server.next(60);
		assertEquals(157, travel.readInt());
		assertEquals(-2, travel.readInt());
		server.close();
	}

	// The phase task on its phase's map (157) with a living monster of its phase (kind 199, level 0) in
	// sight (message 123; its kind in the monsters' table, 124) keeps that phase: taken to another map,
	// it travels back to 157, not on to 158.
	@Test
	public void thePhaseTaskKeepsItsPhaseWhileAMonsterOfItInSightLives() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeShort(200); // the monsters' table, by kind
		server.reply(124, body);
		body.reset();
		out.writeByte(1);
		out.writeInt(8);
		out.writeShort(0);
		out.write(new byte[5]);
		for (int value : new int[] { 199, 0, 1, 0, 10 }) { // kind, step count, phase (alive), code, health
			out.writeInt(value);
		}
		out.writeShort(30);
		out.writeShort(40);
		out.writeByte(2); // the state: neither dead (0) nor dying (1)
		out.writeByte(0); // level
		out.writeBoolean(true);
		out.writeBoolean(true);
		server.reply(123, body);
		server.replyInts(101, 157, 0);
		Suite.waitFor(() -> Config.mapId == 157);
		assertEquals(157, Config.mapId);
		RouteController task = new RouteController();
		task.update();
		server.replyInts(101, 5, 0);
		Suite.waitFor(() -> Config.mapId == 5);
		task.update();
		assertEquals(157, server.next(60).readInt());
		server.close();
	}
}
