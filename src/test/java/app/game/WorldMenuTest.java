package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

public class WorldMenuTest {
	@Test
	public void thePlayScreensMenuKeyOpensItsMenuWhoseItemsOpenTheSettingsFormsAndQueueAMode() throws Exception {
		Suite.choose(1);
		Suite.shown(Alert.class);
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.boardState = new MenuScreen();
		World world = World.getInstance();
		world.activate();
		GameScreen.keyPressed[12] = true;
		world.updateWidgets();
		assertTrue(GameScreen.boardState.visible);
		SyncVector items = GameScreen.boardState.items;
		assertEquals(9, items.size());

		Displayable last = null;
		for (int i = 0; i < 6; i++) {
			((Button) items.elementAt(i)).activate();
			Displayable form = Suite.shown(Form.class);
			assertNotSame(last, form);
			last = form;
		}

		// the automatic chat is switched on and off
		MessageScroller.messages = "hi";
		MessageScroller.delay = 100000;
		((Button) items.elementAt(7)).activate();
		assertTrue(MessageScroller.running);
		((Button) items.elementAt(7)).activate();
		assertFalse(MessageScroller.running);

		// the last item opens the world map (its fonts' pictures let go while it shows); back
		// from it, the play screen is shown again
		java.lang.reflect.Field picture = MapScreen.class.getDeclaredField("backgroundImage");
		picture.setAccessible(true);
		picture.set(null, javax.microedition.lcdui.Image.createImage(40, 40)); // its hidden pictures
		Config.edgeImage = javax.microedition.lcdui.Image.createImage(40, 40);
		BitmapFont[] written = { BitmapFont.fontCaption, BitmapFont.fontLabel, BitmapFont.fontButton };
		for (int i = 0; i < written.length; i++)
			written[i].image = javax.microedition.lcdui.Image.createImage(8, 8);
		((Button) items.elementAt(8)).activate();
		assertTrue(GameScreen.gameMode == MapScreen.getInstance());
		// the fonts the map writes its place names with keep their pictures
		for (int i = 0; i < written.length; i++)
			assertTrue(written[i].image != null);
		MapScreen.getInstance().notify(1000, null);
		assertTrue(GameScreen.gameMode == world);

		Creature.animSets = new Creature[0]; // no creature kinds from the server yet
		((Button) items.elementAt(6)).activate();
		Button mode = (Button) GameScreen.boardState.items.elementAt(0);
		CommandHandler.connection = null;
		mode.activate();
		assertTrue(CommandHandler.connection instanceof AutoTask);
		assertEquals(1, CommandHandler.queue.size());

		// a second mode waits until the first is done; stopping drops them all
		((Button) GameScreen.boardState.items.elementAt(1)).activate();
		assertTrue(CommandHandler.connection instanceof AutoTask);
		CommandHandler.continueQueue();
		assertTrue(CommandHandler.connection instanceof AutoSwitchTask);
		CommandHandler.stopQueue();
		assertEquals(null, CommandHandler.connection);
		assertEquals(0, CommandHandler.queue.size());
	}

	@Test
	public void aPlaceChosenOnTheWorldMapIsTravelledTo() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		java.lang.reflect.Field chosen = MapScreen.class.getDeclaredField("selectedIndex");
		chosen.setAccessible(true);
		chosen.setInt(null, 3);
		MapScreen.getInstance().notify(14004, null);
		TaskQueueTest.expect(in, 184);
		assertEquals(3, in.readInt());
		assertEquals(-1, in.readInt());
		SessionTest.close();
		client.close();
		server.close();
	}
}
