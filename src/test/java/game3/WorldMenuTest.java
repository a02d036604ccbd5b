package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.microedition.lcdui.Displayable;

import lib.Suite;

import org.junit.Test;

public class WorldMenuTest {
	static Displayable current() {
		return javax.microedition.lcdui.Display.getDisplay(Suite.start()).getCurrent();
	}

	// A key pressed and let go on the game's canvas, then a turn of the canvas's loop
	static void press(int keyCode) {
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.game = GameCanvas.getInstance();
		canvas.keyPressed(keyCode);
		canvas.keyReleased(keyCode);
		GameCanvas.getInstance().reset7();
	}

	// The game's screens made as its start makes them (with the server table it has read), the world
	// shown, its menu (7000) opened by its left soft key: the list's entries
	static java.util.Vector worldMenu() {
		ServerListTest.twoServers();
		GameCanvas.initScreens();
		World.getInstance().show();
		press(-6);
		return GameCanvas.listScreen.items;
	}

	// The shown list's entry at that place chosen: down until it is selected, then fire
	static void choose(int index) {
		for (int i = 0; i <= index && GameCanvas.listScreen.selectedIndex != index; i++) {
			press(-2);
		}
		assertEquals(index, GameCanvas.listScreen.selectedIndex);
		press(-5);
	}

	@Test
	public void theWorldsMenuIsShownOverTheWorldItsKeysGoRoundItAndBackClosesIt() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		java.util.Vector items = worldMenu();
		assertTrue(GameCanvas.listScreen.wrapped);
		press(-1);
		assertEquals(items.size() - 1, GameCanvas.listScreen.selectedIndex);
		press(-2);
		assertEquals(0, GameCanvas.listScreen.selectedIndex);
		// a letter goes to the list, not to the world's chat line
		press('a');
		assertFalse(SessionController.getInstance().active);
		press(-7);
		assertFalse(GameCanvas.listScreen.wrapped);
		assertSame(World.getInstance(), GameCanvas.gameLogic);
	}

	@Test
	public void theWorldsMenuOpensEachSettingsFormAndStartsTheLineSentInTurn() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		World world = World.getInstance();
		assertEquals(16, worldMenu().size());

		choose(5);
		ProfileForm.cinitclone();
		assertTrue(Suite.shown(javax.microedition.lcdui.Form.class) instanceof javax.microedition.lcdui.Form);
		Displayable profile = current();
		worldMenu();
		choose(7);
		Suite.shown(NumericSettingsForm.class);
		assertTrue(current() instanceof NumericSettingsForm);
		assertFalse(current() == profile);

		// the profile form's line, sent every storedValue ms until chosen again
		worldMenu();
		choose(10);
		assertTrue(MessageSender.running);
		worldMenu();
		choose(10);
		assertFalse(MessageSender.running);
		assertSame(world, GameCanvas.gameLogic);

		// the volume typed into the input dialog
		worldMenu();
		choose(11);
		SpeakerBox prompt = (SpeakerBox) GameCanvas.currentScreen;
		assertSame(prompt.box, GameCanvas.statusBar.textField);
		GameCanvas.statusBar.textField.setText("7");
		prompt.secondChild.fire();
		assertEquals(7, AppController.volume);
		assertEquals(null, GameCanvas.currentScreen);

		// the hunts, one per actor template from the server, each shown by its actor's name, on the map and
		// zone of the options form; the one chosen runs as the automatic play
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream body = new java.io.DataOutputStream(bytes);
		body.writeShort(2);
		body.writeUTF("orc");
		body.writeUTF("troll");
		WorldTest.receive(110, bytes);
		AutoPlayTest.options("widthField", "5");
		worldMenu();
		choose(0);
		java.util.Vector hunts = GameCanvas.listScreen.items;
		assertEquals(2, hunts.size());
		assertEquals("troll", ((Widget) hunts.elementAt(1)).text);
		assertEquals(5, ((DailyTask) ((Widget) hunts.elementAt(1)).userData).targetId);
		GameLoop.paused = true;
		choose(1);
		assertSame(((Widget) hunts.elementAt(1)).userData, GameLoop.currentNode());
		assertTrue(GameLoop.currentNode() instanceof DailyTask);
		GameLoop.stop();

		// the other tasks, one of each kind, then the routine for each of the two templates and three more;
		// the level task by the player's level from the server (128), shown in its name
		AutoPlayTest.player(35, 0, 0, 0);
		worldMenu();
		choose(1);
		AutoPlayTest.player(0, 0, 0, 0);
		java.util.Vector tasks = GameCanvas.listScreen.items;
		assertEquals(21, tasks.size());
		assertEquals("35", ((Widget) tasks.elementAt(14)).text);
		choose(0);
		assertTrue(GameLoop.currentNode() instanceof BotController);
		GameLoop.stop();
		worldMenu();
		choose(1);
		choose(15);
		assertTrue(GameLoop.currentNode() instanceof OrderHandler);
		GameLoop.stop();
		worldMenu();
		choose(1);
		choose(20);
		assertTrue(GameLoop.currentNode() instanceof RoutineTask);
		GameLoop.stop();
		GameLoop.paused = false;
	}

	@Test
	public void theWorldsMenuShowsTheMapAndSendsALineToOnePlayer() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		try {
			DataInputStream in = LoginTest.connect(server);
			// the line to one player: the name and the text in the two-field prompt
			worldMenu();
			choose(15);
			ChoiceBox box = (ChoiceBox) GameCanvas.currentScreen;
			box.optionA.setText("bob");
			box.optionB.setText("hello");
			box.firstChild.fire();
			DataInputStream line = LoginTest.nextRequest(in, 88);
			assertEquals("bob", line.readUTF());
			assertEquals("hello", line.readUTF());
			assertEquals(null, GameCanvas.currentScreen);

			// the world's map: its images' names are hidden texts, so it stops at the first one read
			try {
				worldMenu();
				choose(14);
				fail();
			} catch (NullPointerException e) {
				assertEquals("show", e.getStackTrace()[1].getMethodName());
				assertEquals(MapScreen.class.getName(), e.getStackTrace()[1].getClassName());
			}
			// its left soft key sends the point chosen
			java.lang.reflect.Field chosen = MapScreen.class.getDeclaredField("selectedIndex");
			chosen.setAccessible(true);
			chosen.setInt(null, 2);
			MapScreen.getInstance().handleMessage(14004, null);
			assertEquals(2, LoginTest.nextRequest(in, 82).readInt());
			assertEquals(2, Config.activeIndex);
			in.close();
		} finally {
			Audio.getInstance().stop();
			server.close();
		}
	}
}
