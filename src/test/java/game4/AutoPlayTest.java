package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

/** The automatic chat: set from the game menu, it sends its saved text every saved interval. */
public class AutoPlayTest {
	private final SessionTest session = new SessionTest();

	/** The command listener the form was given (MicroEmulator keeps it in a field of Displayable). */
	static CommandListener listenerOf(Displayable form) throws Exception {
		for (Class c = form.getClass(); c != null; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				if (CommandListener.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					return (CommandListener) f.get(form);
				}
			}
		}
		return null;
	}

	static MenuItem entry(int action) {
		for (int i = 0; i < GameScreen.menuItems.size(); i++) {
			MenuItem item = (MenuItem) GameScreen.menuItems.elementAt(i);
			if (item.actionId == action) {
				return item;
			}
		}
		return null;
	}

	/** Chooses the game menu's entry of that action as the user does: down to it, then fire. */
	static void choose(int action) throws Exception {
		int index = GameScreen.mainMenu.items.indexOf(entry(action));
		assertTrue(GameScreen.mainMenu.wrapped && index >= 0);
		for (int i = 0; i <= index && GameScreen.mainMenu.selectedIndex != index; i++) {
			LoginTest.press(-2);
		}
		LoginTest.press(-5);
	}

	/** Stops the queue and waits for the task it was running to end its step (a late step would act on the next test's tasks). */
	static void stopQueue() throws Exception {
		ActionQueue.stop();
		lib.Suite.waitFor(() -> ActionQueue.activeScreen == null);
	}

	/** Whether the queue's thread rests between two steps (BaseTask.pause in ActionQueue.run). */
	static boolean betweenSteps() {
		Thread queue = lib.Suite.thread(ActionQueue.class, "run");
		StackTraceElement[] stack = queue == null ? new StackTraceElement[0] : queue.getStackTrace();
		for (int i = 1; i < stack.length; i++)
			if (stack[i].getClassName().equals(ActionQueue.class.getName()) && stack[i].getMethodName().equals("run")
					&& stack[i - 1].getClassName().equals(BaseTask.class.getName()) && stack[i - 1].getMethodName().equals("pause"))
				return true;
		return false;
	}

	/** The trading task's and the bot's map the game starts with, which some tests change. */
	private static final int HOME = ActionQueue.levelCount;

	@After
	public void stop() throws Exception {
		ActionQueue.levelCount = HOME;
		MessageSender2.running = false;
		stopQueue();
		session.close();
		// a form saved by a test leaves no values for another form of the same hidden store name
		new SettingsFormsTest().emptyStore();
	}

	@Test
	public void theGameMenusAutomaticChatSendsTheSavedTextAtTheSavedInterval() throws Exception {
		session.listen();
		// the game menu made at login, and again at each login after
		session.logIn();
		choose(9001);
		Form form = (Form) Suite.shown(Form.class);
		((TextField) form.get(0)).setString("200");
		((TextField) form.get(1)).setString("selling swords");
		CommandListener listener = listenerOf(form);
		listener.commandAction((Command) lib.Forms.get(listener, "okCommand"), form);
		assertEquals(200L, ConfigScreen.savedValue);

		// timed from before the sender starts: its first line may go out before the test reads the clock
		long start = System.currentTimeMillis();
		session.logIn();
		choose(9002);
		assertTrue(MessageSender2.running);
		assertEquals("selling swords", session.next(-21).readUTF());
		assertEquals("selling swords", session.next(-21).readUTF());
		assertTrue(System.currentTimeMillis() - start >= 150);

		session.logIn();
		choose(9002);
		assertFalse(MessageSender2.running);
	}

	@Test
	public void theQueueRunsEachTaskUntilItEndsThenTheNext() throws Exception {
		AutoTask first = new AutoTask();
		first.reset(-1, 0);
		AutoTask second = new AutoTask();
		second.reset(-1, 0);
		ActionQueue.push(first);
		ActionQueue.push(second);
		// the queue's thread drops a task once it is done: waited for until it has dropped both
		lib.Suite.waitFor(() -> ActionQueue.pendingList.size() == 0);
		assertTrue(first.started && first.isDone());
		assertTrue(second.started && second.isDone());
		assertEquals(0, ActionQueue.pendingList.size());
	}

	@Test
	public void stoppingTheQueueEndsTheRunningTaskAndDropsTheRest() throws Exception {
		ActionQueue.tickCount = 1000;
		try {
			DailyTask running = new DailyTask();
			DailyTask waiting = new DailyTask();
			ActionQueue.pendingList.addElement(running);
			ActionQueue.pendingList.addElement(waiting);
			ActionQueue.activeScreen = running;
			ActionQueue.stop();
			assertTrue(running.isDone());
			assertFalse(waiting.started);
			assertEquals(0, ActionQueue.pendingList.size());
		} finally {
			ActionQueue.tickCount = 50;
		}
	}

	@Test
	public void theBotAsksToGoToItsMapAndZoneUntilTheServerSaysItIsThere() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.places(2, 1);
		// the map and zone the game starts the bot with (no form sets them)
		choose(9016);
		java.io.DataInputStream route = session.next(46);
		assertEquals(1, route.readInt());
		assertEquals(22, route.readInt());

		session.places(1, 22);
		// a step begun before the place came is done: what it asked is read before the mark
		lib.Suite.waitFor(() -> betweenSteps());
		Dispatcher.getInstance().sendChat("a");
		while (true) {
			byte type = session.in.readByte();
			byte[] rest = new byte[session.in.readUnsignedShort()];
			session.in.readFully(rest);
			if (type == 55) {
				break;
			}
			assertEquals(46, type);
		}
		// there: no more requests
		Thread.sleep(300);
		Dispatcher.getInstance().sendChat("b");
		assertEquals("b", session.next(55).readUTF());
		assertTrue(ActionQueue.pendingList.size() == 1);
		ActionQueue.stop();
	}

	@Test
	public void withReconnectionOnALostConnectionIsOpenedAgainAndTheAccountLogsIn() throws Exception {
		session.listen();
		// the game menu made at login (ann, pw), and again at the next login; then by the reconnect
		session.logIn();
		choose(9017);
		assertTrue(Connection.autoReconnect);
		CharacterTest.characters(session, "Hero", "Alt");
		CharacterTest.choose("Alt");
		assertEquals("Alt", session.next(92).readUTF());
		session.logIn();
		choose(9019);
		lib.Suite.waitFor(() -> ActionQueue.activeScreen instanceof ProgressTrigger);
		MenuScreen2 menu = GameScreen.mainMenu;
		Thread.sleep(600);
		session.client.close();

		// the reconnection waits 5 s, then opens the game's host and port again, logs in and chooses the same character
		session.accept();
		session.client.setSoTimeout(15000);
		java.io.DataInputStream login = session.next(119);
		assertEquals("ann", login.readUTF());
		assertEquals("pw", login.readUTF());
		// the automatic play was stopped and the game menu made again
		assertEquals(0, ActionQueue.pendingList.size());
		assertTrue(GameScreen.mainMenu != menu);
		assertEquals("Alt", session.next(92).readUTF());
		choose(9017);
		assertFalse(Connection.autoReconnect);
	}

	private static int tradePhase() throws Exception {
		java.lang.reflect.Field f = GameController.class.getDeclaredField("phase");
		f.setAccessible(true);
		return f.getInt(null);
	}

	@Test
	public void theTradingTaskHearsTheServersNoticesAndPrivateLinesGoThroughTheRequestWriter() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		ActionQueue.levelCount = 12;
		java.lang.reflect.Field f = GameController.class.getDeclaredField("phase");
		f.setAccessible(true);
		f.setInt(null, 0);
		choose(9018);
		// first it goes to its place
		java.io.DataInputStream route = session.next(46);
		assertEquals(12, route.readInt());
		assertEquals(-2, route.readInt());
		assertTrue(ActionQueue.activeScreen instanceof GameController);
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeUTF("sold");
		session.handled(101, body);
		// a notice while it trades ends its wait (phase -1) and asks for a fresh view
		assertEquals(-1, tradePhase());
		session.nextOf(69);
		// an empty line from the server ends the automatic play
		body.reset();
		out.writeUTF("bob");
		out.writeUTF("");
		session.serverSends(100, body);
		lib.Suite.waitFor(() -> ActionQueue.pendingList.size() == 0);
		assertEquals(0, ActionQueue.pendingList.size());

		ActionQueue.submit("bob", "hi");
		java.io.DataInputStream line = session.nextOf(51);
		assertEquals("bob", line.readUTF());
		assertEquals("hi", line.readUTF());
		assertEquals(3, ActionQueue.split("a\nb\n", "\n").length);
	}

	@Test
	public void theTradingTaskOnItsOwnMapStartsItsRoundWithoutTravelling() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		ActionQueue.levelCount = 12;
		session.places(12, 0);
		lib.Suite.waitFor(() -> MapState.mapId == 12);
		java.lang.reflect.Field f = GameController.class.getDeclaredField("phase");
		f.setAccessible(true);
		f.setInt(null, 0);
		choose(9018);
		// its first step stops what the player does (request 75, 4): no travel (46) before it
		while (true) {
			byte type = session.in.readByte();
			byte[] rest = new byte[session.in.readUnsignedShort()];
			session.in.readFully(rest);
			assertTrue(type != 46);
			if (type == 75) {
				assertEquals(4, new java.io.DataInputStream(new java.io.ByteArrayInputStream(rest)).readInt());
				break;
			}
		}
		ActionQueue.stop();
	}

	/** The options form (game menu 9005, the menu made at login) saved with its three-way choice at that index. */
	static void saveOptionsChoice(SessionTest session, int index) throws Exception {
		// the game's other saved values share the form's hidden store name: the form starts as on an empty store
		new SettingsFormsTest().emptyStore();
		OptionsScreen.cinitclone();
		session.logIn();
		choose(9005);
		lib.Suite.waitFor(() -> listenerOf(Suite.shown(Form.class)) instanceof OptionsScreen);
		OptionsScreen options = (OptionsScreen) listenerOf(Suite.shown(Form.class));
		((javax.microedition.lcdui.ChoiceGroup) lib.Forms.get(options, "levelGroup")).setSelectedIndex(index, true);
		lib.Forms.type(options, "gridSizeField", "0");
		lib.Forms.type(options, "levelLimitField", "0");
		lib.Forms.save(options, "saveCommand");
	}

	@Test
	public void theTradingTasksLastStepFollowsTheOptionsForm() throws Exception {
		GameController trade = new GameController();
		trade.reset();
		java.lang.reflect.Field f = GameController.class.getDeclaredField("phase");
		f.setAccessible(true);
		f.setInt(null, 7);
		// the options form's three-way choice saved as the third (as its default, the second) sends the last step back to the start
		session.listen();
		saveOptionsChoice(session, 2);
		trade.act();
		assertEquals(0, tradePhase());
	}

	@Test
	public void theBotOnAMapItMustNotTravelFromLeavesIt() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		BaseTask.setSuspended(false);
		session.places(129, 0);
		ActionQueue.levelCount = 5;
		choose(9016);
		assertEquals(0, session.next(98).available());
		MapState.mapId = 5;
		ActionQueue.stop();
	}

	@Test
	public void theLevelTriggerWaitsOnTheQueueAndANoticeNamingNoTaskStartsNone() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		choose(9019);
		lib.Suite.waitFor(() -> ActionQueue.activeScreen instanceof ProgressTrigger);
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		new java.io.DataOutputStream(body).writeUTF("quest");
		session.handled(101, body);
		assertTrue(ActionQueue.activeScreen instanceof ProgressTrigger);
		assertEquals(1, ActionQueue.pendingList.size());
		ActionQueue.stop();
	}

	@Test
	public void theBotWalksToTheMapsCharacterAndTalksToIt() throws Exception {
		connectWithNoneInSight();
		serverShowsMonster(session, 0, 60, 70);
		// the first monster of its kind asks for the kind's images
		assertEquals(0, session.next(-108).readByte());
		BaseTask.setSuspended(false);
		session.places(110, 0);
		Actor2.getInstance().actorId = 4;
		session.at(0, 0);
		// the game menu made at login
		choose(9016);
		java.io.DataInputStream walk = session.next(65);
		assertEquals(60, walk.readInt());
		assertEquals(70, walk.readInt());
		assertEquals(4, walk.readInt());
		assertEquals(0, session.next(97).readInt());
		assertEquals(0, session.next(123).readInt());
		assertEquals(11212, session.next(122).readShort());
		MapState.mapId = 5;
		ActionQueue.stop();
	}

	@Test
	public void theGameMenusAutomaticPlayTasksEachWaitTheirTurnOnTheQueue() throws Exception {
		BaseTask running = new BaseTask();
		ActionQueue.push(running);
		lib.Suite.waitFor(() -> ActionQueue.activeScreen == running);
		session.listen();
		Class[] tasks = { StateTask.class, AutoTask.class, DailyTask.class, ScanTask.class, StartupTask.class,
				PositionSync.class, AutoMover.class, Pathfinder.class, Regenerator.class, ActionQueue2.class };
		for (int i = 0; i < tasks.length; i++) {
			// the game menu made at each login
			session.logIn();
			choose(9020 + i);
			assertEquals(tasks[i], ActionQueue.pendingList.lastElement().getClass());
		}
		assertEquals(tasks.length + 1, ActionQueue.pendingList.size());
		running.finish();
		lib.Suite.waitFor(() -> ActionQueue.activeScreen instanceof StateTask);
		assertTrue(ActionQueue.activeScreen instanceof StateTask);
		ActionQueue.stop();
	}

	@Test
	public void theAutomaticPlayGoesToItsMapThenTakesTheZoneItIsInAndGoesForAMonster() throws Exception {
		connectWithNoneInSight();
		serverShowsMonster(session, 0, 60, 70);
		ActionQueue.playerName = null;
		session.places(1, 3);
		lib.Suite.waitFor(() -> MapState.mapId == 1);
		ActionQueue.push(new AutoPlayer(5));
		java.io.DataInputStream route = session.nextOf(46);
		assertEquals(5, route.readInt());
		assertEquals(-2, route.readInt());

		// there, it names its map and the zone it is in, then plays there: it walks to the monster
		session.places(5, 3);
		assertEquals("5", session.nextOf(37).readUTF());
		assertEquals("3", session.nextOf(37).readUTF());
		java.io.DataInputStream walk = session.nextOf(65);
		assertEquals(60, walk.readInt());
		assertEquals(70, walk.readInt());
		ActionQueue.stop();
		Board.actors.removeAllElements();
	}

	@Test
	public void theGameMenusScanTaskGoesToItsMapAndZoneThenToItsPlaceThere() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		Board.levelSizes = new int[] { 100 };
		session.level(0, 0);
		session.places(1, 1);
		lib.Suite.waitFor(() -> MapState.mapId == 1);
		SettingsFormsTest.numbers("3", "3", "7", "40", "50", "0");
		choose(9023);
		java.io.DataInputStream route = session.nextOf(46);
		assertEquals(7, route.readInt());
		assertEquals(3, route.readInt());

		// there, it stops what the player does and walks to its place
		session.places(7, 3);
		assertEquals(3, session.nextOf(24).readInt());
		java.io.DataInputStream walk = session.nextOf(65);
		assertEquals(40, walk.readInt());
		assertEquals(50, walk.readInt());
		ActionQueue.stop();
	}

	@Test
	public void theGameMenusStandTaskGoesToItsMapAndZoneThenStandsAtItsPlace() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.places(1, 1);
		lib.Suite.waitFor(() -> MapState.mapId == 1);
		SettingsFormsTest.numbers("3", "3", "7", "40", "50", "0");
		BaseTask.setRunning(false);
		choose(9024);
		java.io.DataInputStream route = session.nextOf(46);
		assertEquals(7, route.readInt());
		assertEquals(3, route.readInt());

		// there, it walks to its place and stands there, noting it in the log
		int logged = Board.logLines.size();
		session.places(7, 3);
		lib.Suite.waitFor(() -> Board.logLines.size() > logged && Actor2.getInstance().posY == 50);
		assertTrue(Board.logLines.size() > logged);
		assertEquals(40, Actor2.getInstance().posX);
		assertEquals(50, Actor2.getInstance().posY);
		assertTrue(ActionQueue.activeScreen instanceof StartupTask);
		ActionQueue.stop();
	}

	@Test
	public void theAutomaticPlaysTaskDrinksAPotionWhenTheMeterRunsLow() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
		Actor2 player = Actor2.getInstance();
		session.plays("me");
		ActionQueue.playerName = "me";
		BaseTask.setEnabled(false);
		// under the thresholds the game starts with: hit points under 90 %, mana under 20 %
		session.stats(80, 100, 19, 100);
		session.holds(2, 17, "", 1);
		session.holds(3, 16, "", 1);
		// the game menu made by the server's Ticker job (a login's menu would have been closed to choose the character)
		session.tickerMakesMenu();
		session.places(5, 1);
		// the player's quest (message 125: kind 1, 0 of 10 done, title, text, monster kind 3, map 7)
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeByte(1);
		out.writeInt(0);
		out.writeInt(10);
		out.writeUTF("");
		out.writeUTF("");
		out.writeInt(3);
		out.writeInt(7);
		session.handled(125, body);
		try {
			choose(9021);
			// off its quest's map it asks to go there (zone 5)
			java.io.DataInputStream route = session.next(46);
			assertEquals(7, route.readInt());
			assertEquals(5, route.readInt());
			// there, the task's action (the quest's monster kind, mode 8) goes first, then the potions
			session.places(7, 5);
			java.io.DataInputStream action = session.nextOf(52);
			assertEquals(3, action.readInt());
			assertEquals(8, action.readInt());
			assertEquals(2, session.next(58).readInt());
			assertEquals(3, session.next(58).readInt());
			lib.Suite.waitFor(() -> player.slots[2] == null);
			assertEquals(null, player.slots[2]);
		} finally {
			stopQueue();
			Actor2.quests.removeAllElements();
		}
	}

	@Test
	public void theDailyTaskActsOnTheMapAndZoneItWasChosenOnAndGoesBackThere() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		BaseTask.setEnabled(false);
		session.places(7, 3);
		choose(9022);
		// any monster kind, where it stands
		java.io.DataInputStream action = session.nextOf(52);
		assertEquals(-1, action.readInt());
		assertEquals(0, action.readInt());
		session.places(8, 0);
		java.io.DataInputStream route = session.nextOf(46);
		assertEquals(7, route.readInt());
		assertEquals(3, route.readInt());
	}

	@Test
	public void theRoutineOfAMonsterKindFromTheMenuActsOnItWhereThePlayerIs() throws Exception {
		// the first routine the menu lists is monster kind 0's, on the map and zone the player is on as the menu
		// is made: made at login before the kinds came, it is made again by the server's Ticker job on map 72
		connectWithNoneInSight();
		session.tickerMakesMenu();
		choose(9020);
		// there at once, at any minute of the hour: the kind, mode 0, with no travel first
		java.io.DataInputStream action = session.next(52);
		assertEquals(0, action.readInt());
		assertEquals(0, action.readInt());
	}

	@Test
	public void theRoutineChoosesItsUnitsEntryAndGoesOnToTheNextStepUntilItsStagesAreDone() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		Actor2 player = Actor2.getInstance();
		session.level(0, 0);
		session.health(10);
		session.route(0, 0);
		session.places(0, 0);
		choose(9030);
		java.io.DataInputStream entry = session.next(99);
		assertEquals(0, entry.readInt());
		assertEquals(0, entry.readInt());
		session.next(85);
		session.next(102);
		session.level(9, 0);
		lib.Suite.waitFor(() -> ActionQueue.pendingList.size() == 0);
		assertEquals(0, ActionQueue.pendingList.size());
	}

	@Test
	public void theRangeRoutineEndsOnceTheServerGivesALevelAboveTheOneItWasChosenAt() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		Actor2 player = Actor2.getInstance();
		session.level(4, 0);
		session.health(10);
		session.route(0, 0);
		session.places(0, 0);
		choose(9031);
		session.next(99);
		session.level(5, 0);
		lib.Suite.waitFor(() -> ActionQueue.pendingList.size() == 0);
		assertEquals(0, ActionQueue.pendingList.size());
	}

	/** Logged in (the login makes the game menu), the player of that level with hit points, at the first of three steps of its route (message 128). */
	private Actor2 onRoute(int level) throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.level(level, 0);
		session.health(10);
		session.route(0, 3);
		return Actor2.getInstance();
	}

	@Test
	public void theRoutinesStageGoesToItsMapUnlessTheServerHasPutThePlayerThere() throws Exception {
		Actor2 player = onRoute(2);
		session.route(1, 3);
		session.places(5, 1);
		lib.Suite.waitFor(() -> MapState.mapId == 5);
		choose(9030);
		assertEquals(22, session.nextOf(46).readInt());

		// put on map 22 by the server, the stage does its action there (kind 0, mode 1) and the next goes on
		session.places(22, 1);
		java.io.DataInputStream action = session.nextOf(52);
		assertEquals(0, action.readInt());
		assertEquals(1, action.readInt());
		session.route(0, 3);
		session.nextOf(102);
		stopQueue();
		player.frameSet = null;
	}

	/** The server gives the player's quest of kind 0: 0 of 10 done, monster kind 3, map 7 (message 125). */
	private void questOnMap7() throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeByte(0);
		out.writeInt(0);
		out.writeInt(10);
		out.writeUTF("");
		out.writeUTF("");
		out.writeInt(3);
		out.writeInt(7);
		session.handled(125, body);
	}

	@Test
	public void theGameMenusQuestRoundActsOnItsQuestsMonsterOnTheQuestsMap() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.health(10);
		questOnMap7();
		session.places(7, 0);
		try {
			choose(9032);
			java.io.DataInputStream action = session.nextOf(52);
			assertEquals(3, action.readInt());
			assertEquals(1, action.readInt());
		} finally {
			stopQueue();
			Actor2.quests.removeAllElements();
		}
	}

	@Test
	public void theGameMenusQuestRoundTakesItsQuestOnAMapTheServerNamesAvailable() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.health(10);
		session.mapKinds(new int[] { 7 }, new int[0], new int[0], new int[0]);
		session.places(7, 0);
		try {
			choose(9032);
			// with no quest yet it asks character 25's entry for one (request 99)
			java.io.DataInputStream entry = session.nextOf(99);
			assertEquals(25, entry.readInt());
			assertEquals(0, entry.readInt());
			assertEquals(0, entry.readInt());
		} finally {
			stopQueue();
			session.mapKinds(new int[0], new int[0], new int[0], new int[0]);
		}
	}

	@Test
	public void theDailyTaskOnAMapTheServerNamesActsInAnyZoneOfIt() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		BaseTask.setEnabled(false);
		session.mapKinds(new int[0], new int[0], new int[0], new int[] { 7 });
		session.places(7, 3);
		try {
			choose(9022);
			session.nextOf(52);
			// put in another zone of the map, it goes on acting there (no travel, request 46)
			session.places(7, 0);
			lib.Suite.waitFor(() -> betweenSteps());
			Dispatcher.getInstance().sendChat("a");
			session.nextOf(55);
			assertEquals(52, session.in.readByte());
		} finally {
			stopQueue();
			session.mapKinds(new int[0], new int[0], new int[0], new int[0]);
		}
	}

	@Test
	public void theGameMenusMoverIsSetUpOnThePlayersMapAndZoneTheValuesItsStepCompares() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.places(7, 3);
		choose(9026);
		lib.Suite.waitFor(() -> ActionQueue.activeScreen instanceof AutoMover && betweenSteps());
		AutoMover mover = (AutoMover) ActionQueue.activeScreen;
		// a step done, it holds them (a bare one set itself up again on its own 0s at each step)
		assertEquals(7, mover.level);
		assertEquals(3, mover.stage);
		ActionQueue.stop();
	}

	@Test
	public void theRegeneratorEndsWhenThePlayerHasNoHealthLeft() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		BaseTask waiting = new BaseTask();
		session.health(0);
		choose(9028);
		ActionQueue.push(waiting);
		lib.Suite.waitFor(() -> ActionQueue.activeScreen == waiting);
		assertEquals(1, ActionQueue.pendingList.size());
		assertTrue(ActionQueue.activeScreen == waiting);
		ActionQueue.stop();
	}

	@Test
	public void theServersSkillJobGoesToItsStagesMapThenDoesItsActionThere() throws Exception {
		Actor2 player = onRoute(10);
		session.places(5, 0);
		try {
			java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
			body.write(0);
			session.serverSends(122, body);
			java.io.DataInputStream route = session.nextOf(46);
			assertEquals(28, route.readInt());
			session.places(28, 0);
			java.io.DataInputStream action = session.nextOf(52);
			assertEquals(5, action.readInt());
			assertEquals(1, action.readInt());
		} finally {
			stopQueue();
			player.frameSet = null;
		}
	}

	@Test
	public void theServersSkillJobAtLevel9OnItsFirstSlotGoesToItsMap() throws Exception {
		Actor2 player = onRoute(9);
		session.places(5, 0);
		try {
			java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
			body.write(1);
			session.serverSends(122, body);
			assertEquals(1, session.nextOf(46).readInt());
		} finally {
			stopQueue();
			player.frameSet = null;
		}
	}

	@Test
	public void theServersSkillJobAtLevel14OnMap29GoesFromZoneToZone() throws Exception {
		Actor2 player = onRoute(14);
		session.route(1, 3);
		session.places(29, 0);
		try {
			java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
			body.write(0);
			session.serverSends(122, body);
			// no spot to act at in zone 0: it asks for zone 1, and there for zone 2
			java.io.DataInputStream route = session.nextOf(46);
			assertEquals(29, route.readInt());
			assertEquals(1, route.readInt());
			session.places(29, 1);
			skipSentSoFar();
			route = session.nextOf(46);
			assertEquals(29, route.readInt());
			assertEquals(2, route.readInt());
		} finally {
			stopQueue();
			player.frameSet = null;
		}
	}

	/** Reads past what the game has sent until the queue's step under way has ended (a mark sent between two steps). */
	private void skipSentSoFar() throws Exception {
		lib.Suite.waitFor(() -> betweenSteps());
		Dispatcher.getInstance().sendChat("a");
		session.nextOf(55);
	}

	@Test
	public void theLevel90HuntOnItsMapWithNoMonsterLeftMovesOnToTheNextMap() throws Exception {
		session.listen();
		session.logIn();
		// the hunt the routine pushes at level 90 (StateTask.java:378): first to map 157
		ActionQueue.push(new GameLogic());
		assertEquals(157, session.nextOf(46).readInt());
		session.places(157, 0);
		// a step begun before the place came is done: what it asked is read before the mark
		skipSentSoFar();
		assertEquals(158, session.nextOf(46).readInt());
	}

	@Test
	public void theServersSkillJobAtItsLastStageOnItsMapSetsItsStateAndEnds() throws Exception {
		Actor2 player = onRoute(15);
		session.route(1, 3);
		session.places(0, 0);
		try {
			java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
			body.write(0);
			session.serverSends(122, body);
			java.io.DataInputStream state = session.nextOf(100);
			assertEquals(0, state.readInt());
			lib.Suite.waitFor(() -> ActionQueue.pendingList.size() == 0);
			assertEquals(0, ActionQueue.pendingList.size());
		} finally {
			stopQueue();
			player.frameSet = null;
		}
	}

	@Test
	public void thePlaceKeeperOnTheMapAndZoneItStartedOnActsWhereItStands() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.places(7, 3);
		choose(9025);
		// any monster kind, any mode
		java.io.DataInputStream action = session.nextOf(52);
		assertEquals(-1, action.readInt());
		assertEquals(-1, action.readInt());
		// put elsewhere by the server, it goes back there
		session.places(8, 0);
		java.io.DataInputStream route = session.nextOf(46);
		assertEquals(7, route.readInt());
		assertEquals(3, route.readInt());
	}

	@Test
	public void theRegeneratorActsAtItsSpotOnItsMap() throws Exception {
		Actor2 player = onRoute(20);
		session.stats(100, 100, 100, 100);
		session.places(74, 0);
		try {
			choose(9028);
			// at its spot: the monster kind 69, any mode
			java.io.DataInputStream action = session.nextOf(52);
			assertEquals(69, action.readInt());
			assertEquals(-1, action.readInt());
		} finally {
			stopQueue();
			player.frameSet = null;
		}
	}

	@Test
	public void theHelpingTaskOnItsMapFirstTakesABuffOfItsOwnThatIsNotRunning() throws Exception {
		Actor2 me = onRoute(17);
		// the player goes with bob (message 102)
		serverShowsPlayer(session, 5, 0, 0, "bob");
		session.at(0, 0, 5);
		// the player's buff (its skills, which no message gives): the buffs switch the game starts on takes it (request 27)
		Effect2 buff = new Effect2();
		buff.template = new Effect2();
		buff.template.count = 2;
		me.bonuses.addElement(buff);
		session.places(33, 0);
		try {
			choose(9027);
			session.nextOf(27);
		} finally {
			stopQueue();
			me.bonuses.removeAllElements();
			me.bestParent = null;
			me.frameSet = null;
			Board.players.removeAllElements();
		}
	}

	private static void setStatic(Class c, String name, Object value) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** The server gives one monster kind (message 114: code, kind, width, health, offset, count). */
	static void serverSendsKind(SessionTest session) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeByte(1);
		out.writeInt(500);
		out.writeByte(0);
		out.writeInt(40);
		out.writeInt(90);
		out.writeShort(0);
		out.writeByte(10);
		session.handled(114, body);
	}

	/** Logs in (the login makes the game menu) and gives monster kind 0, with no monster or player in sight. */
	private void connectWithNoneInSight() throws Exception {
		session.listen();
		session.logIn();
		serverSendsKind(session);
		Board.actors.removeAllElements();
		Board.players.removeAllElements();
	}

	/** The server shows a monster of kind 0 at (x, y) (message 115, the values in the order Actor takes them). */
	static void serverShowsMonster(SessionTest session, int code, int x, int y) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeShort(code);
		for (int i = 0; i < 5; i++) {
			out.writeBoolean(i == 0 || i == 3);
		}
		out.writeByte(0);
		out.writeInt(1);
		out.writeInt(1);
		out.writeShort(0);
		out.writeInt(0);
		out.writeShort(x);
		out.writeShort(y);
		out.writeByte(8);
		out.writeByte(0);
		out.writeBoolean(true);
		out.writeBoolean(false);
		session.handled(115, body);
	}

	/** Another player comes into sight (message 105: id, x, y, name). */
	static void serverShowsPlayer(SessionTest session, int id, int x, int y, String name) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeInt(id);
		out.writeInt(x);
		out.writeInt(y);
		out.writeUTF(name);
		session.handled(105, body);
	}

	@Test
	public void theTradingTasksHuntGoesForAPlayerOfItsLevelInSightWhileAMonsterIsInSightToo() throws Exception {
		connectWithNoneInSight();
		session.places(12, 0);
		serverShowsMonster(session, 9, 60, 70);
		serverShowsPlayer(session, 3, 30, 40, "ann");
		lib.Suite.waitFor(() -> Board.actors.size() == 1 && Board.findActor(3) != null);
		// the player's level and health, which message 105 does not carry
		Board.findActor(3).count = 12;
		Board.findActor(3).health = 5;
		Actor2 me = Actor2.getInstance();
		session.level(10, 0);
		// item 40, of kind 1 (message 113), worn in slot 1 of three (127)
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeShort(40);
		out.writeByte(1);
		out.writeByte(0);
		out.writeUTF("");
		out.writeUTF("");
		out.writeByte(0);
		out.writeShort(0);
		out.writeShort(0);
		out.writeBoolean(false);
		session.handled(113, body);
		body.reset();
		out.writeByte(3);
		out.writeBoolean(false);
		out.writeBoolean(true);
		out.writeShort(40);
		out.writeInt(1);
		out.writeBoolean(false);
		session.handled(127, body);
		ItemDef wanted = ItemRegistry.getItem((short) 40);
		SettingsScreen.level = 12;
		saveOptionsChoice(session, 0);
		setStatic(GameController.class, "target", wanted);
		setStatic(GameController.class, "index", new Integer(0));
		setStatic(GameController.class, "limit", new Integer(1));
		setStatic(GameController.class, "phase", new Integer(7));
		try {
			// the game menu made at login again
			session.logIn();
			choose(9018);
			// its last step walks to the player and strikes it (its id in the lists), not the monster
			java.io.DataInputStream walk = session.nextOf(65);
			assertEquals(30, walk.readInt());
			assertEquals(40, walk.readInt());
			java.io.DataInputStream lists = session.nextOf(64);
			assertEquals(0, lists.readShort());
			assertEquals(1, lists.readShort());
			assertEquals(3, lists.readInt());
		} finally {
			stopQueue();
			setStatic(GameController.class, "target", null);
			setStatic(GameController.class, "index", new Integer(-1));
			setStatic(GameController.class, "limit", new Integer(-1));
			me.cargo = null;
			Board.actors.removeAllElements();
			Board.players.removeAllElements();
		}
	}

	/** The player at (x, y) on map 5 zone 2 with item 17 in the bag, typed in the parameters form, bob at (100, 120)
	 *  and a monster in sight: the server's job (message 117) on the place the player is on, for bob. */
	private void sessionJobForBob(int x, int y) throws Exception {
		connectWithNoneInSight();
		session.health(10);
		session.at(x, y);
		session.holds(0, 17, "", 1);
		ParamsScreen params = new ParamsScreen();
		lib.Forms.type(params, "titleField", "17");
		lib.Forms.save(params, "saveCommand");
		serverShowsMonster(session, 9, 60, 70);
		serverShowsPlayer(session, 5, 100, 120, "bob");
		session.places(5, 2);
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeInt(5);
		out.writeInt(2);
		out.writeUTF("bob");
		session.serverSends(117, body);
	}

	/** The item gone from the bag (109), the job ends at its next count. */
	private void endSessionJob() throws Exception {
		session.holds(0, 17, "", 0);
		stopQueue();
		ParamsScreen.titleValue = "";
		Actor2.getInstance().posX = 0;
		Actor2.getInstance().posY = 0;
		Board.actors.removeAllElements();
		Board.players.removeAllElements();
	}

	@Test
	public void theServersSessionJobWalksToThePlayerItNamesAmongThePlayersInSightWhileAMonsterIsInSight() throws Exception {
		try {
			// it walks to him
			sessionJobForBob(0, 0);
			java.io.DataInputStream walk = session.nextOf(65);
			assertEquals(100, walk.readInt());
			assertEquals(120, walk.readInt());
			// after a wait of 1 to 2.5 s, with no timer running, it offers him the items (request 81)
			session.nextOf(81);
			// the server has taken the offer (message 129, 1): after 2 s it is sent through (request 35)
			java.io.ByteArrayOutputStream progress = new java.io.ByteArrayOutputStream();
			progress.write(1);
			session.serverSends(129, progress);
			session.nextOf(35);
		} finally {
			endSessionJob();
		}
	}

	@Test
	public void theServersSessionJobAsksForThePlayerItNamesWhenThePlayerStandsNearHim() throws Exception {
		try {
			// near him, it asks for him by his id (request 42)
			sessionJobForBob(90, 110);
			assertEquals(5, session.nextOf(42).readInt());
		} finally {
			endSessionJob();
		}
	}

	@Test
	public void theHelpingTaskOnItsMapCastsOnAPlayerInSightNearTheLeaderWhileAMonsterIsInSight() throws Exception {
		connectWithNoneInSight();
		Actor2 me = Actor2.getInstance();
		session.stats(10, 0, 0, 0);
		session.level(17, 0);
		session.route(0, 2);
		me.team = 3;
		Effect2 skill = new Effect2();
		skill.template = new Effect2();
		skill.template.frame = 6;
		BaseTask.current = skill;
		serverShowsMonster(session, 9, 20, 20);
		serverShowsPlayer(session, 5, 30, 40, "bob");
		// the player goes with bob (message 102)
		session.at(0, 0, 5);
		session.places(5, 2);
		lib.Suite.waitFor(() -> Board.actors.size() == 1 && Board.players.size() == 1);
		try {
			choose(9027);
			// off its map (33) it asks to go there, in the zone the player was in
			java.io.DataInputStream route = session.nextOf(46);
			assertEquals(33, route.readInt());
			assertEquals(2, route.readInt());
			// on its map: it casts there
			session.places(33, 0);
			// it steps to bob, near the leader, takes its skill and casts it on him
			java.io.DataInputStream walk = session.nextOf(65);
			assertEquals(30, walk.readInt());
			assertEquals(40, walk.readInt());
			assertEquals(6, session.nextOf(88).readInt());
			java.io.DataInputStream cast = session.nextOf(32);
			assertEquals(0, cast.readShort());
			assertEquals(1, cast.readShort());
			assertEquals(5, cast.readInt());
		} finally {
			stopQueue();
			BaseTask.current = null;
			me.bestParent = null;
			me.backup = null;
			me.frameSet = null;
			me.jitterX = 0;
			me.team = 0;
			me.posX = 0;
			me.posY = 0;
			Board.actors.removeAllElements();
			Board.players.removeAllElements();
		}
	}
}
