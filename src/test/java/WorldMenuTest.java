import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import lib.Forms;
import lib.Suite;

import org.junit.Test;

public class WorldMenuTest {
	/** Moves right along the list shown to the item and chooses it with the fire key. */
	static void choose(int index) {
		for (int i = 0; i <= index; i++) {
			GameScreen.keysPressed[i < index ? 6 : 5] = true;
			GameScreen.updateList(GameScreen.shownList());
			GameScreen.clearKeyFlags();
		}
	}

	/** Game a started from the suite, its screens made, and the world shown. */
	static World showWorld() throws Exception {
		Suite.choose(0);
		Suite.shown(javax.microedition.lcdui.Alert.class);
		DataCache.loadCached();
		GameScreen.getInstance();
		GameScreen.initManagers();
		GameScreen.hasPointer = false;
		GameScreen.currentScreen = null;
		World world = World.getInstance();
		world.activate2();
		return world;
	}

	@Test
	public void theWorldsMenuOpensTheMapTheSettingsFormsAndQueuesAModeOfAutomaticPlay() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		world.updateKeys();
		world.leftItem.activate();
		assertEquals(13, GameScreen.listScreen.items.size());
		try {
			choose(0);
		} catch (NullPointerException e) {
			// the map's images have hidden names, which no host holds: it stops once it shows
		}
		assertTrue(GameScreen.activeScreen instanceof MapCanvas);
		// a tap on place 25 of the map (drawn at 55, 33) and the left key: the player travels there
		GameScreen.getInstance().onPointerDown(63, 41);
		GameScreen.getInstance().onPointerUp(63, 41);
		GameScreen.activeScreen.onEnter();
		// a long drag right and down from beside it, released: it moves the map, not the cursor
		GameScreen.getInstance().onPointerDown(83, 61);
		GameScreen.activeScreen.onEnter();
		GameScreen.getInstance().onPointerDrag(143, 121);
		GameScreen.activeScreen.onEnter();
		GameScreen.getInstance().onPointerUp(143, 121);
		GameScreen.activeScreen.onEnter();
		GameScreen.keysPressed[12] = true;
		GameScreen.activeScreen.updateKeys();
		java.io.DataInputStream travel = server.next(60);
		assertEquals(25, travel.readInt());
		assertEquals(-1, travel.readInt());
		// back from the map, the fonts it lets go of while it shows (fontE, which the menus and the
		// character list write with, here let go by hand: the map stops at its hidden pictures before
		// it frees them) have their pictures again, here one named by a picture the runtime holds
		java.lang.reflect.Field path = BitmapFont.class.getDeclaredField("imagePath");
		path.setAccessible(true);
		path.set(BitmapFont.fontE, "/org/microemu/device/default/down-pressed.png");
		BitmapFont.fontE.image = null;
		GameScreen.clearKeyFlags(); // the fire key that opened the map, whose showing stopped
		GameScreen.keysPressed[13] = true;
		GameScreen.activeScreen.updateKeys();
		assertSame(world, GameScreen.activeScreen);
		assertTrue(BitmapFont.fontE.image != null);

		world.activate2();
		world.handleAction(7000, null);
		choose(6);
		Suite.shown(Form.class);

		GameLoop.reset();
		world.handleAction(7000, null);
		choose(1);
		assertEquals(11, GameScreen.listScreen.items.size());
		choose(3);
		assertTrue(GameLoop.activeScreen instanceof AutoMoveTask2);
		GameLoop.reset();
		server.close();
	}

	@Test
	public void withNoLanguageStoredTheSplashOpensTheLanguageScreenWhichGoesOnToTheServerMenu() throws Exception {
		Suite.start();
		DataCache.loadCached();
		GameScreen.getInstance();
		GameScreen.hasPointer = false;
		GameScreen.initManagers();
		RecordEntry.writeByte("", -1);
		GameTimer.tickCount = 10;
		new GameTimer().onEnter();
		assertSame(GameScreen.languageScreen, GameScreen.activeScreen);
		GameScreen.languageScreen.activate2();
		GameScreen.keysPressed[8] = true;
		GameScreen.languageScreen.updateKeys();
		GameScreen.languageScreen.centerItem.activate();
		assertEquals(1, StringTable.lastState);
		assertSame(GameScreen.effectsManager, GameScreen.activeScreen);
	}

	@Test
	public void aLineTypedInTheWorldGoesOutAsChat() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		GameScreen.currentScreen = null;
		World world = World.getInstance();
		world.activate2();
		ChatInput chat = ChatInput.getInstance();
		for (char c : "hey".toCharArray()) { // typed on the keys
			GameScreen.getInstance().onKeyPressed(c);
		}
		world.updateKeys();
		// the left key sends the line, the right one takes back a letter
		assertSame(chat.backButton, world.leftItem);
		world.leftItem.activate();
		assertEquals("hey", server.next().readUTF());
		assertEquals(42, server.type);
		server.close();
	}

	// The walk task (WalkController, the menu's ninth mode: no monster kind named, three routines lead it)
	// with the player on another map asks to travel (request 60) to the map and zone of the params form
	// (its third and first fields).
	@Test
	public void theWalkTaskTravelsToTheMapAndZoneOfItsForm() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		world.handleAction(7000, null);
		choose(7);
		Form form = (Form) Suite.shown(ParamsForm.class);
		Forms.type(form, "pValueField", "3");
		Forms.type(form, "rValueField", "12");
		Forms.save(form, "saveCommand");
		world.handleAction(7000, null);
		choose(1);
		choose(8);
		server.replyInts(101, 5, 0);
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 0, -1, 0, 0);
		Suite.waitFor(() -> Config.mapId == 5 && Creature.getInstance().level == 1);
		// the level table, which no file fills, read at the player's level (1, message 120)
		World.speedTable = new int[] { 0, 100 };
		GameScreen.getInstance().update();
		java.io.DataInputStream travel = server.next(60);
		assertEquals(12, travel.readInt());
		assertEquals(3, travel.readInt());
		GameLoop.reset();
		server.close();
	}

	// The route-back task (SceneRouter, the menu's eighth mode) keeps the map and zone where it was chosen
	// (map 11, zone 2, message 101): taken to another map, it asks to travel back there (request 60).
	@Test
	public void theRouteBackTaskTravelsBackToWhereItWasChosen() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		server.replyInts(101, 11, 2);
		Suite.waitFor(() -> Config.currentMap == 11 && Config.stage == 2); // the last the message sets
		world.handleAction(7000, null);
		choose(1);
		choose(7);
		server.replyInts(101, 9, 0);
		Suite.waitFor(() -> Config.mapId == 9);
		GameScreen.getInstance().update();
		java.io.DataInputStream travel = server.next(60);
		assertEquals(11, travel.readInt());
		assertEquals(2, travel.readInt());
		GameLoop.reset();
		server.close();
	}

	// The recovery task (AutoRecovery, the menu's fifth mode) with the player alive on the map of its
	// quest (message 121, kind 0: 1 of 3 done, monster kind 7, map 5) hunts the quest's monsters there.
	@Test
	public void theRecoveryTaskHuntsItsQuestsMonstersOnItsMap() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		server.replyInts(101, 5, 0);
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 0, -1, 0, 0);
		server.replyInts(121, 0, 1, 3, 7, 5);
		Suite.waitFor(() -> Creature.findEntry(0) != null && Creature.getInstance().phase2 == 10);
		world.handleAction(7000, null);
		choose(1);
		choose(4);
		GameScreen.getInstance().update();
		java.io.DataInputStream hunt = server.next(61);
		assertEquals(7, hunt.readInt());
		assertEquals(1, hunt.readInt());
		GameLoop.reset();
		server.close();
	}

	// A mode that ends hands the queue on: the watch task (the menu's fourth mode) on a map it may not
	// leave (129) waits a second and ends; the recovery task chosen after it (the fifth) then runs and
	// hunts its quest's monsters (message 121: 1 of 3 done, monster kind 7, map 129).
	@Test
	public void theModeChosenNextRunsOnceTheFirstEnds() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		server.replyInts(101, 129, 0);
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 0, -1, 0, 0);
		server.replyInts(121, 0, 1, 3, 7, 129);
		Suite.waitFor(() -> Creature.findEntry(0) != null && Creature.findEntry(0).sizeY == 129); // the last
		world.handleAction(7000, null);
		choose(1);
		choose(3);
		world.handleAction(7000, null);
		choose(1);
		choose(4);
		GameScreen.getInstance().update();
		GameScreen.getInstance().update();
		assertEquals(7, server.next(61).readInt());
		GameLoop.reset();
		server.close();
	}

	// The routine of the first monster kind the server named (message 111), the world menu's first mode,
	// chosen with the player on map 5, zone 2 (message 101), hunts that kind there at once (request 61:
	// kind 0, no item) at any minute of the hour: it takes its map, zone and day as it is made.
	@Test
	public void theRoutineChosenFromTheMenuHuntsItsKindOnThePlayersMapAndZone() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		java.io.ByteArrayOutputStream kinds = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(kinds);
		out.writeByte(1);
		out.writeInt(40);
		out.writeUTF("wolf");
		server.reply(111, kinds);
		server.replyInts(101, 5, 2);
		Suite.waitFor(() -> Config.currentMap == 5 && Config.stage == 2); // the last the messages set
		try {
			world.handleAction(7000, null);
			choose(1);
			assertEquals(12, GameScreen.listScreen.items.size());
			choose(0);
			GameScreen.getInstance().update();
			java.io.DataInputStream hunt = server.next(61);
			assertEquals(0, hunt.readInt());
			hunt.readInt(); // the hunt options, as the item task last set them
			assertEquals(-1, hunt.readInt());
		} finally {
			Destination.list = new IdEntry[0]; // the kinds, which the other tests' menus count without
		}
		GameLoop.reset();
		server.close();
	}

	// The character list's back key stops the automatic play and shows the world again: of the monster
	// kinds the server named (message 111), the routine of the second, chosen from the world's menu after
	// it, runs in place of the first's, chosen before: it hunts its kind where the player stands (request 61).
	@Test
	public void aRoutineChosenAfterTheCharacterListsBackKeyRunsInPlaceOfTheOneStopped() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		java.io.ByteArrayOutputStream kinds = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(kinds);
		out.writeByte(2);
		out.writeInt(40);
		out.writeUTF("wolf");
		out.writeInt(41);
		out.writeUTF("bear");
		server.reply(111, kinds);
		Suite.waitFor(() -> Destination.list.length == 2 && Destination.list[1] != null && Destination.list[1].name != null);
		CharacterSelectScreen list = CharacterSelectScreen.getInstance();
		try {
			world.handleAction(7000, null);
			choose(1);
			choose(0);
			SessionHandlerTest.sendCharacters(server, "Ann", "", "");
			Suite.waitFor(() -> GameScreen.activeScreen == list);
			GameScreen.keysPressed[13] = true;
			list.updateKeys();
			assertSame(world, GameScreen.activeScreen);
			server.close();
			server = new TestServer();
			server.replyInts(101, 6, 0);
			Suite.waitFor(() -> Config.currentMap == 6 && Config.stage == 0); // the last the message sets
			world.handleAction(7000, null);
			choose(1);
			choose(1);
			GameScreen.getInstance().update();
			assertEquals(1, server.next(61).readInt());
		} finally {
			Destination.list = new IdEntry[0]; // the kinds, which the other tests' menus count without
		}
		GameLoop.reset();
		server.close();
	}

	// The scheduled routine (the world menu's first mode) hands the server's line (message 102) to its
	// key-task maker: with a leader named who is not the player (named, by message 101, as the character
	// chosen), it queues the key task (ConnectionTask) after itself.
	@Test
	public void theRoutineQueuesTheKeyTaskOnTheServersLine() throws Exception {
		World world = showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		GameLoop.playerName = "lead"; // the routine's leader, which no line of any version sets
		server.replyInts(101, 5, 0);
		Suite.waitFor(() -> Config.mapId == 5);
		world.handleAction(7000, null);
		choose(1);
		choose(0);
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		new java.io.DataOutputStream(body).writeUTF("x");
		try {
			server.reply(102, body);
			Suite.waitFor(() -> GameLoop.hasMatchingEntry());
			assertTrue(GameLoop.hasMatchingEntry());
			assertTrue(GameLoop.activeScreen instanceof ScheduledRoutine);
		} finally {
			GameLoop.playerName = null;
		}
		GameLoop.reset();
		server.close();
	}
}
