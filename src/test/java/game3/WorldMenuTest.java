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

	@Test
	public void theWorldsMenuOpensEachSettingsFormAndStartsTheLineSentInTurn() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		GameCanvas.listScreen = new ListScreen();
		World world = World.getInstance();
		world.show();
		world.leftItem.fire();
		java.util.Vector items = GameCanvas.listScreen.items;
		assertEquals(16, items.size());

		((Widget) items.elementAt(5)).fire();
		ProfileForm.cinitclone();
		assertTrue(Suite.shown(javax.microedition.lcdui.Form.class) instanceof javax.microedition.lcdui.Form);
		Displayable profile = current();
		((Widget) items.elementAt(7)).fire();
		Suite.shown(NumericSettingsForm.class);
		assertTrue(current() instanceof NumericSettingsForm);
		assertFalse(current() == profile);

		// the profile form's line, sent every storedValue ms until chosen again
		Widget line = (Widget) items.elementAt(10);
		line.fire();
		assertTrue(MessageSender2.running);
		line.fire();
		assertFalse(MessageSender2.running);
		assertSame(world, GameCanvas.gameLogic);

		// the volume typed into the input dialog
		((Widget) items.elementAt(11)).fire();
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
		((Widget) items.elementAt(0)).fire();
		java.util.Vector hunts = GameCanvas.listScreen.items;
		assertEquals(2, hunts.size());
		assertEquals("troll", ((Widget) hunts.elementAt(1)).text);
		assertEquals(5, ((DailyTask) ((Widget) hunts.elementAt(1)).userData).targetId);
		GameLoop.paused = true;
		((Widget) hunts.elementAt(1)).fire();
		assertSame(((Widget) hunts.elementAt(1)).userData, GameLoop.currentNode());
		assertTrue(GameLoop.currentNode() instanceof DailyTask);
		GameLoop.stop();

		// the other tasks, one of each kind, then the routine for each of the two templates and three more;
		// the level task by the player's level from the server (128), shown in its name
		AutoPlayTest.player(35, 0, 0, 0);
		((Widget) items.elementAt(1)).fire();
		AutoPlayTest.player(0, 0, 0, 0);
		java.util.Vector tasks = GameCanvas.listScreen.items;
		assertEquals(21, tasks.size());
		assertEquals("35", ((Widget) tasks.elementAt(14)).text);
		((Widget) tasks.elementAt(0)).fire();
		assertTrue(GameLoop.currentNode() instanceof BotController);
		GameLoop.stop();
		((Widget) tasks.elementAt(15)).fire();
		assertTrue(GameLoop.currentNode() instanceof OrderHandler);
		GameLoop.stop();
		((Widget) tasks.elementAt(20)).fire();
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
			GameCanvas.listScreen = new ListScreen();
			World world = World.getInstance();
			world.show();
			world.leftItem.fire();
			java.util.Vector items = GameCanvas.listScreen.items;

			// the line to one player: the name and the text in the two-field prompt
			((Widget) items.elementAt(15)).fire();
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
				((Widget) items.elementAt(14)).fire();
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
