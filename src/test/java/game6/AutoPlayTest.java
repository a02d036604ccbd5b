package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

/** The automatic play: the world scene's menu opens its settings forms and queues its tasks. */
public class AutoPlayTest {
	static MenuItem item(int id, EventHandler listener) {
		for (int i = 0; i < GameView.listScreen.items.size(); i++) {
			MenuItem item = (MenuItem) GameView.listScreen.items.elementAt(i);
			if (item.actionId == id && item.listener == listener) {
				return item;
			}
		}
		return null;
	}

	/** The task the menu's item queues, as the automatic play readies it; the play, held (suspended) so it takes no
	 * step, is then stopped, and the test takes the task's steps. */
	static BaseTask chosen(int id) throws Exception {
		openMenu();
		BaseTask.setSuspended(true);
		item(id, CommandProcessor.getInstance()).activate();
		lib.Suite.waitFor(() -> CommandProcessor.currentAction != null);
		BaseTask task = CommandProcessor.currentAction;
		CommandProcessor.stop();
		SessionTest.join(CommandProcessor.class); // the worker ends once it has readied the task
		BaseTask.setSuspended(false);
		return task;
	}

	static void openMenu() {
		GameCanvasTest.show();
		GameView.listScreen = new ListScreen();
		World world = new World();
		GameView.currentScene = world;
		GameView.keyDown[12] = true;
		world.update();
	}

	@Test
	public void theWorldsLeftCommandOpensTheMenuWhoseItemsOpenEachSettingsForm() throws Exception {
		openMenu();
		for (int id = 1; id <= 5; id += 2) {
			assertTrue(item(id, Settings2.getInstance()) != null);
		}
		Displayable last = null;
		for (int id = 2; id <= 9; id++) {
			lib.Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
			Suite.shown(GameCanvas.class);
			item(id, CommandProcessor.getInstance()).activate();
			Displayable form = Suite.shown(Form.class);
			assertTrue(form instanceof Form);
			assertNotSame(last, form);
			last = form;
		}
		assertSame(Settings2.storage.form, last);
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
	}

	@Test
	public void aQueuedTaskRunsStepByStepUntilItIsDoneThenTheQueueStops() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		Settings2.active = false;
		place(server, 0, 0);
		Unit.getInstance().done = false;
		item(17, CommandProcessor.getInstance()).activate();
		lib.Suite.waitFor(() -> CommandProcessor.currentAction instanceof ScheduledTask); // taken by the worker's thread
		Thread.sleep(300);
		assertTrue(CommandProcessor.currentAction instanceof ScheduledTask);

		Unit.getInstance().done = true;
		lib.Suite.waitFor(() -> CommandProcessor.currentAction == null);
		assertNull(CommandProcessor.currentAction);
		assertEquals(0, CommandProcessor.tasks.size());
		server.close();
	}

	/** The server's message 112 puts the player on the map and zone given. */
	static void place(SessionTest.Server server, int map, int zone) throws Exception {
		server.message(112, ints(map, zone));
		lib.Suite.waitFor(() -> GameState2.currentId == map && GameState2.currentState == map && GameState2.currentSlot == zone && GameState2.currentMode == zone);
	}

	/** The server's message 118: the player's hit points and mana, each with its most. */
	static void life(SessionTest.Server server, int health, int maxHealth, int mana, int maxMana) throws Exception {
		server.message(118, ints(health, maxHealth, mana, maxMana));
		Unit me = Unit.getInstance();
		lib.Suite.waitFor(() -> me.frameIndex == health && me.maxOffsetX == maxHealth && me.cooldown2 == mana && me.level == maxMana);
	}

	@Test
	public void theMapWatchOnAMapTheTaskCannotLeaveStopsTheAutomaticPlay() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		place(server, 129, 0);
		item(19, CommandProcessor.getInstance()).activate();
		assertEquals(7, server.next()); // its step keeps the session fresh
		assertTrue(CommandProcessor.currentAction instanceof ConnectionWatcher);
		lib.Suite.waitFor(() -> CommandProcessor.currentAction == null);
		assertNull(CommandProcessor.currentAction);
		server.close();
	}

	@Test
	public void stoppingDropsTheQueueWithTheCurrentTask() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		Unit.getInstance().done = false;
		place(server, 1, 0);
		CommandProcessor.push(new ScheduledTask());
		CommandProcessor.push(new ScheduledTask());
		item(11, CommandProcessor.getInstance()).activate();
		assertNull(CommandProcessor.currentAction);
		assertEquals(0, CommandProcessor.tasks.size());
		server.close();
	}

	@Test
	public void settings2TakesItsNumberFromTheGamesInputPanel() throws Exception {
		openMenu();
		SessionTest.view();
		GameView.messageBox = new MessageBox();
		GameView.dualForm = new DualInputForm();
		item(1, Settings2.getInstance()).activate();
		assertSame(GameView.messageBox, GameView.currentScreen);
		GameView.messageBox.input.setText("7");
		GameView.messageBox.leftChild.activate();
		assertEquals(7, Settings2.level);
		assertNull(GameView.currentScreen);
	}

	@Test
	public void aTaskIsReadiedAsItBecomesCurrentHereTheSpotLeftUnsetInTheParameterForm() throws Exception {
		openMenu();
		BaseTask.setPaused(false);
		item(6, CommandProcessor.getInstance()).activate();
		Displayable form = Suite.shown(ParameterForm.class);
		String[] fields = { "firstField", "secondField", "thirdField", "spotXField", "spotYField", "sixthField" };
		String[] typed = { "0", "3", "-1", "-1", "-1", "0" }; // the spot's map, x and y left unset
		for (int i = 0; i < fields.length; i++) {
			lib.Forms.type(form, fields[i], typed[i]);
		}
		GameView.commandMenu = new CommandMenu(); // the box that tells it is saved
		lib.Forms.save(form, "saveCommand");
		item(12, CommandProcessor.getInstance()).activate();
		// readied on the worker once current: the spot's defaults first, the task's stage and sub-stage last
		lib.Suite.waitFor(() -> CommandProcessor.currentAction instanceof SpotTask && ((SpotTask) CommandProcessor.currentAction).subStage == 3);
		assertEquals(70, CommandProcessor.spotMap);
		assertEquals(1500, CommandProcessor.spotX);
		assertEquals(70, ((SpotTask) CommandProcessor.currentAction).stage);
		assertEquals(3, ((SpotTask) CommandProcessor.currentAction).subStage);
		CommandProcessor.stop();
	}

	/** The player enters the world as the character of the name given: the server lists it (114), it is chosen, the world opens (100). */
	static void enter(SessionTest.Server server, String name) throws Exception {
		choose(server, name);
		java.io.ByteArrayOutputStream world = ints(new int[600]);
		for (int i = 0; i < 3; i++) {
			new java.io.DataOutputStream(world).writeUTF("");
		}
		server.message(100, world);
		lib.Suite.waitFor(() -> GameView.currentScene == World.instance);
	}

	/** The server lists the character of the name given in the first of three slots (114); it is chosen (request 4). */
	static void choose(SessionTest.Server server, String name) throws Exception {
		java.io.ByteArrayOutputStream slots = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(slots);
		for (int i = 0; i < 3; i++) {
			out.writeUTF(i == 0 ? name : "");
			out.writeInt(0);
			out.writeUTF("");
			out.write(new byte[9]); // its kind and four frame sets
		}
		GameView.commandMenu = new CommandMenu(); // the message box the choice shows
		GameView.listScreen = new ListScreen(); // no list left shown over the scene by the test before
		LevelScreen choice = LevelScreen.getInstance(); // made before the message's handler asks for it
		server.message(114, slots);
		lib.Suite.waitFor(() -> GameView.currentScene == choice);
		GameMenuTest.press(-5); // the fire key chooses the slot selected, the first
		assertEquals(name, server.request(4).readUTF());
	}

	/** The gathering task at its place, with an effect running on the player. */
	static AutoTask gatheringTask(SessionTest.Server server) throws Exception {
		Unit me = Unit.getInstance();
		enter(server, "me");
		CommandProcessor.playerName = "me";
		java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		Actor effect = (Actor) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(Actor.class);
		effect.posX = 100;
		me.activeEffect = effect;
		quest(server, 1, 0, 1);
		place(server, 1, 5);
		AutoTask task = (AutoTask) chosen(14); // readied: its place is its quest's
		life(server, 1, 1, 0, 0);
		BaseTask.setPaused(false);
		return task;
	}

	@Test
	public void aTasksCommandGoesOutOnceACooldownAndAgainOnlyOnceTheCooldownIsOff() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		AutoTask task = gatheringTask(server);
		Cooldown.stop();
		task.tick();
		task.tick();
		assertEquals(20, server.next());
		assertEquals(20, server.next());
		// the second step sent nothing while the cooldown was on
		Network.getInstance().flush();
		assertEquals(7, server.next());
		Cooldown.stop();
		task.tick();
		assertEquals(20, server.next());
		server.close();
	}

	@Test
	public void theTaskUsesAManaPotionBelowAFifthOfTheManaAndALifePotionBelowNineTenthsOfTheLife() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		AutoTask task = gatheringTask(server);
		Cooldown.start(60000L);
		bag(server, 16, 0, 17, 17);
		life(server, 100, 100, 19, 100);
		task.tick();
		assertEquals(2, server.request(60).readInt());
		life(server, 89, 100, 20, 100);
		task.tick();
		assertEquals(0, server.request(60).readInt());
		// with none in the bag, nothing is used
		bag(server, 17);
		task.tick();
		Network.getInstance().flush();
		assertEquals(7, server.next());
		server.close();
	}

	/** The server's message 121: the player's quest of the kind given, under way, at the index and map given. */
	static void quest(SessionTest.Server server, int kind, int index, int map) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeByte(kind);
		out.writeInt(0);
		out.writeInt(5);
		out.writeUTF("");
		out.writeUTF("");
		out.writeInt(index);
		out.writeInt(map);
		server.message(121, body);
		lib.Suite.waitFor(() -> Unit.findEntry(kind) != null && Unit.findEntry(kind).power == map);
	}

	/** The server's message 123: the event's rows, the row reached and the rows' count (none when 0). */
	static void rows(SessionTest.Server server, int row, int count) throws Exception {
		server.message(123, ints(row, count));
		Unit me = Unit.getInstance();
		lib.Suite.waitFor(() -> count == 0 ? me.animationData == null : me.animationData != null && me.animationData.level == row && me.animationData.partC.length == count);
	}

	@Test
	public void theRestTaskAtLevel20OnMap74FarmsMonstersOfKind69UntilTheEventsLastRow() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		life(server, 10, 10, 10, 10);
		level(server, 20, 0);
		rows(server, 0, 3);
		place(server, 74, 0);
		World.actors.removeAllElements();
		monster(server, 21, 69, 0, 9);
		lib.Suite.waitFor(() -> World.actors.size() == 1);
		item(13, CommandProcessor.getInstance()).activate();
		java.io.DataInputStream attack = server.request(15);
		assertEquals(1, attack.readInt());
		assertEquals(21, attack.readInt());
		assertEquals(0, attack.readInt());
		assertEquals(-1, attack.readInt());
		rows(server, 2, 3);
		lib.Suite.waitFor(() -> CommandProcessor.currentAction == null);
		assertNull(CommandProcessor.currentAction);
		World.actors.removeAllElements();
		server.close();
	}

	@Test
	public void theFightTaskAtLevel17OnMap33WithNoTargetTalksToCharacter17UntilTheEventsLastRow() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		life(server, 10, 10, 10, 10);
		level(server, 17, 0);
		rows(server, 0, 3);
		place(server, 33, 0);
		item(21, CommandProcessor.getInstance()).activate();
		java.io.DataInputStream menu = server.request(40);
		assertEquals(17, menu.readInt());
		assertEquals(0, menu.readInt());
		assertEquals(0, menu.readInt());
		rows(server, 2, 3);
		lib.Suite.waitFor(() -> CommandProcessor.currentAction == null);
		assertNull(CommandProcessor.currentAction);
		server.close();
	}

	/** The server's message 120: the player's level and money. */
	static void level(SessionTest.Server server, int level, int money) throws Exception {
		server.message(120, ints(level, money));
		lib.Suite.waitFor(() -> Unit.getInstance().clearance == level && Unit.getInstance().gold == money);
	}

	/** The server's message 119: the player's bag, one of each item kind given in its slot (0 an empty slot). */
	static void bag(SessionTest.Server server, int... kinds) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeByte(kinds.length);
		for (int kind : kinds) {
			out.writeBoolean(kind != 0);
			if (kind != 0) {
				out.writeShort(kind);
				out.writeByte(kind);
				out.writeBoolean(false);
				out.writeInt(1);
			}
		}
		Message3[] before = Unit.getInstance().slots;
		server.message(119, body);
		lib.Suite.waitFor(() -> Unit.getInstance().slots != before);
	}

	@Test
	public void theMenuTaskChoosesTheCharactersMenuOptionSendsItsCommandAndTellsWhenItCannotGoOn() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		Unit me = Unit.getInstance();
		life(server, 1, 1, 0, 0);
		level(server, 0, 0);
		rows(server, 0, 0); // no event rows
		place(server, 0, 0);
		ActionHandler task = (ActionHandler) chosen(24);
		task.update();
		java.io.DataInputStream choice = server.request(40);
		for (int i = 0; i < 3; i++) {
			assertEquals(0, choice.readInt());
		}
		assertEquals(21, server.next());
		// with its rows, at level 1 on the first: its dispatch, the character's menu then the command's first choice
		level(server, 1, 0);
		rows(server, 0, 3);
		task.update();
		choice = server.request(40);
		for (int i = 0; i < 3; i++) {
			assertEquals(0, choice.readInt());
		}
		java.io.DataInputStream command = server.request(21);
		assertEquals(0, command.readInt());
		assertEquals(1, command.readInt());
		// at level 0, the row of character 0's menu whose first entry is the hidden text, from the characters' table (124)
		java.io.ByteArrayOutputStream table = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(table);
		out.writeShort(1);
		out.writeUTF("");
		out.write(new byte[4]); // its kind and three frame groups
		out.writeByte(2);
		for (String first : new String[] { "x", "" }) {
			out.writeByte(1);
			out.writeUTF(first);
		}
		server.message(124, table);
		lib.Suite.waitFor(() -> MapSprite.frameTable != null);
		level(server, 0, 0);
		task.update();
		choice = server.request(40);
		assertEquals(0, choice.readInt());
		assertEquals(1, choice.readInt());
		assertEquals(0, choice.readInt());
		// too far on: the task says so on the message ticker and ends
		MessageQueue.cinitclone();
		level(server, 9, 0);
		task.update();
		assertFalse(MessageQueue.isIdle());
		server.close();
	}
	@Test
	public void theTradeRouteGoesOnOnceTheServerOpensTheTradeAndItsOfferIsIn() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		server.message(110, ints(0)); // no trade open (its first byte)
		java.io.ByteArrayOutputStream none = ints(0, 0);
		none.write(0);
		server.message(111, none); // nor any offer in
		lib.Suite.waitFor(() -> World.state().queued == 0 && !World.busy);
		ReportRegistry.put(new ItemDef((short) 7, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, true), "gem 1 1 0 1 1 100");
		other(server, 7, "Bob", 0, 0);
		level(server, 0, 5000); // the money for its offer
		item(22, CommandProcessor.getInstance()).activate();
		lib.Suite.waitFor(() -> CommandProcessor.currentAction instanceof RouteController);
		// the route, readied, calls its offers in the chat (41) while it waits for a trade
		server.request(41);
		((RouteController) CommandProcessor.currentAction).handleCommandIndexed("Bob", 3);
		assertEquals(3, server.request(54).readInt());

		java.io.ByteArrayOutputStream open = new java.io.ByteArrayOutputStream();
		open.write(1);
		server.message(110, open);
		// the other's offer: stage 1, no money, two of item 7
		java.io.ByteArrayOutputStream offer = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(offer);
		out.writeInt(1);
		out.writeInt(0);
		out.writeByte(1);
		out.writeShort(7);
		out.writeBoolean(true);
		out.writeInt(2);
		server.message(111, offer);
		// the route answers with its money (two of the item at 1000 each), then confirms
		assertEquals(2000, server.request(58).readInt());
		server.request(53);
		CommandProcessor.stop();
		server.message(117, ints(7));
		lib.Suite.waitFor(() -> gone(7));
		server.close();
	}
	/** No unit of the id is in the world's list; read whole, as the session's reader may be removing one. */
	static boolean gone(int id) {
		synchronized (World.units) {
			return World.findUnit(id) == null;
		}
	}
	static java.io.ByteArrayOutputStream ints(int... values) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		for (int value : values) {
			out.writeInt(value);
		}
		return body;
	}

	@Test
	public void theRoutineChosenFromTheMenuAttacksAMonsterWhereThePlayerIs() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		place(server, 5, 2);
		World.actors.removeAllElements();
		monster(server, 31, 4, 0, 9);
		lib.Suite.waitFor(() -> World.actors.size() == 1);
		item(23, CommandProcessor.getInstance()).activate();
		java.io.DataInputStream attack = server.request(15);
		attack.readInt();
		assertEquals(31, attack.readInt());
		CommandProcessor.stop();
		World.actors.removeAllElements();
		server.close();
	}

	@Test
	public void theEventTaskHandsOverToTheHuntItResumesWhichRunsUntilDoneThenTheEventGoesOn() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		enter(server, "me");
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		BaseTask.dirtyFlag = false;
		Settings2.active = false;
		Unit me = Unit.getInstance();
		CommandProcessor.playerName = "me";
		// the user's hunt, chosen on map 2, zone 3, done for now
		place(server, 2, 3);
		me.done = true;
		item(17, CommandProcessor.getInstance()).activate();
		lib.Suite.waitFor(() -> CommandProcessor.currentAction == null && CommandProcessor.tasks.isEmpty());
		// the server: the player is on map 1, zone 21, with quest 1 under way
		server.message(112, ints(1, 21));
		server.message(113, ints(1, 0, 5));
		lib.Suite.waitFor(() -> Unit.findCounter(1) != null && GameState2.slotLimit == 21);

		// the routine chosen from the menu, at the day's change: on to the event (phase 2, whose step goes on to phase 1)
		TimerTask event = (TimerTask) chosen(23);
		event.advanceState();
		me.done = false;
		CommandProcessor.push(event);
		server.request(41);
		// the hunt resumed runs: it walks to its map
		assertEquals(2, server.request(61).readInt());
		assertSame(CommandProcessor.resumeTask, CommandProcessor.currentAction);
		// once there and done, the event goes on: back to its own map
		me.done = true;
		server.message(112, ints(2, 3));
		assertEquals(1, server.request(61).readInt());
		CommandProcessor.stop();
		server.close();
	}
	/** The server's message 116: another (a player, a map character) of the id, name and place given comes into sight. */
	static void other(SessionTest.Server server, int id, String name, int x, int y) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeInt(id);
		out.writeByte(0);
		out.writeUTF(name);
		out.writeShort(x);
		out.writeShort(y);
		out.writeInt(10);
		out.writeByte(0);
		server.message(116, body);
		lib.Suite.waitFor(() -> World.findUnit(id) != null);
	}

	/** The server's message 116: a monster of the id, kind, place x and hit points given comes into sight. */
	static void monster(SessionTest.Server server, int id, int kind, int x, int life) throws Exception {
		java.io.ByteArrayOutputStream kinds = new java.io.ByteArrayOutputStream();
		new java.io.DataOutputStream(kinds).writeShort(210);
		server.message(115, kinds); // the monsters' table first
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeInt(id);
		out.writeByte(2);
		out.writeShort(0);
		out.write(new byte[5]);
		out.writeByte(kind);
		out.writeInt(0);
		out.writeInt(life);
		out.writeShort(0);
		out.writeInt(0);
		out.writeShort(x);
		out.writeShort(0);
		out.writeByte(2); // a mode other than 0 and 1: it moves
		out.writeByte(0);
		out.writeBoolean(true); // in play
		out.writeBoolean(false);
		server.message(116, body);
	}

	@Test
	public void theHuntChosenFromTheMenuAttacksTheNearestLiveMonsterWhereThePlayerIs() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		BaseTask.dirtyFlag = false;
		Settings2.active = false;
		Unit me = Unit.getInstance();
		me.done = false;
		java.io.ByteArrayOutputStream at = new java.io.ByteArrayOutputStream();
		new java.io.DataOutputStream(at).writeShort(75);
		new java.io.DataOutputStream(at).writeShort(0);
		server.message(122, at); // the player's place
		place(server, 2, 1);
		lib.Suite.waitFor(() -> me.posX == 75);
		World.actors.removeAllElements();
		monster(server, 11, 4, 30, 0);
		monster(server, 12, 5, 10, 9);
		monster(server, 13, 4, 80, 9);
		monster(server, 14, 4, 40, 9);
		lib.Suite.waitFor(() -> World.actors.size() == 4);
		item(17, CommandProcessor.getInstance()).activate();
		java.io.DataInputStream attack = server.request(15);
		assertEquals(1, attack.readInt());
		assertEquals(13, attack.readInt());
		assertEquals(0, attack.readInt());
		assertEquals(1, attack.readInt()); // the mode: of the three switches, the first on from the start
		// once it is out of sight, the next nearest (its attacks on the one gone, sent before, come first)
		server.message(117, ints(13));
		lib.Suite.waitFor(() -> World.actors.size() == 3);
		int next = 13;
		for (long end = System.currentTimeMillis() + 10000; next == 13 && System.currentTimeMillis() < end;) {
			attack = server.request(15);
			attack.readInt();
			next = attack.readInt();
		}
		assertEquals(14, next);
		CommandProcessor.stop();
		World.actors.removeAllElements();
		server.close();
	}

	@Test
	public void theRouteBackTaskFightsWhereItWasStartedAndTravelsBackThereOnceThePlayerIsElsewhere() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		Unit.getInstance().done = false;
		place(server, 5, 2);
		World.actors.removeAllElements();
		monster(server, 31, 4, 0, 9);
		lib.Suite.waitFor(() -> World.actors.size() == 1);
		item(16, CommandProcessor.getInstance()).activate();
		java.io.DataInputStream attack = server.request(15); // any monster there
		assertEquals(1, attack.readInt());
		assertEquals(31, attack.readInt());
		place(server, 6, 0);
		java.io.DataInputStream travel = server.request(61);
		assertEquals(5, travel.readInt());
		assertEquals(2, travel.readInt());
		CommandProcessor.stop();
		World.actors.removeAllElements();
		server.close();
	}

	@Test
	public void theSkillsTaskTravelsToItsMapAndWithNoMonsterOfItsKindThereGoesOnToTheNext() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		BaseTask.setPaused(false);
		World.actors.removeAllElements();
		place(server, 0, 0);
		BaseTask task = chosen(20);
		task.update();
		assertEquals(157, server.request(61).readInt());
		place(server, 157, 0);
		task.update();
		Network.getInstance().flush();
		assertEquals(7, server.next());
		task.update();
		assertEquals(158, server.request(61).readInt());
		server.close();
	}

	@Test
	public void theZoneScanAsksZoneAfterZoneAndNoneWhileALiveMonsterIsInSight() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		openMenu();
		place(server, 0, 0);
		other(server, 13, "", 0, 0);
		World.actors.removeAllElements();
		monster(server, 15, 4, 0, 9);
		server.request(-108); // its kind's images asked for
		lib.Suite.waitFor(() -> World.actors.size() == 1);
		java.util.Set<Thread> running = Thread.getAllStackTraces().keySet();
		item(27, CommandProcessor.getInstance()).activate();
		for (Thread scan : Thread.getAllStackTraces().keySet()) {
			if (!running.contains(scan)) {
				scan.join(10000L); // the scan's own thread, ended once it has looked with the monster in sight
			}
		}
		Network.getInstance().flush();
		assertEquals(7, server.next());
		server.message(117, ints(15));
		lib.Suite.waitFor(() -> World.actors.isEmpty());
		item(27, CommandProcessor.getInstance()).activate();
		assertEquals(1, server.request(35).readInt());
		assertEquals(2, server.request(35).readInt());
		server.message(117, ints(13)); // the scan goes on only while it finds him
		lib.Suite.waitFor(() -> gone(13));
		server.close();
	}

	@Test
	public void theServersJob104AtLevel30WithTheMoneyMessage120GivesSendsTheSlotOfItem37() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		bag(server, 0, 37);
		level(server, 30, 1000);
		server.message(104, ints(5, 0));
		java.io.DataInputStream target = server.request(39);
		assertEquals(1, target.readInt());
		assertEquals(5, target.readInt());
		server.close();
	}

	@Test
	public void theTargetTaskAwayFromItsMapAsksToGoThere() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		life(server, 10, 10, 0, 0);
		place(server, 0, -1);
		BaseTask seeker = chosen(21); // not the current task: its step does not wait for the answer
		seeker.update();
		java.io.DataInputStream travel = server.request(61);
		assertEquals(33, travel.readInt());
		assertEquals(-1, travel.readInt());
		server.close();
	}
}
