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
import javax.microedition.lcdui.Image;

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
		assertTrue(GameScreen.boardState.scrollable);
		SyncVector items = GameScreen.boardState.items;
		assertEquals(9, items.size());

		Displayable last = null;
		for (int i = 0; i < 6; i++) {
			((Button) items.elementAt(i)).activate();
			Displayable form = Suite.shown(Form.class, last);
			assertNotSame(last, form);
			last = form;
		}

		// the automatic chat is switched on and off
		GameScreen.commandList = new TextPanel(); // as the game screen's constructor makes it: the notices' panel
		ProfileForm profile = new ProfileForm(); // its lines and delay saved on the profile form (7005)
		lib.Forms.type(profile, "nameField", "hi");
		lib.Forms.type(profile, "valueField", "100000");
		lib.Forms.save(profile, "saveCommand");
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
		// the font the play screen's soft keys are labelled with, its hidden picture named by one the runtime holds
		java.lang.reflect.Field path = BitmapFont.class.getDeclaredField("imagePath");
		path.setAccessible(true);
		path.set(BitmapFont.fontBold, "/org/microemu/device/default/down-pressed.png");
		((Button) items.elementAt(8)).activate();
		assertTrue(GameScreen.gameMode == MapScreen.getInstance());
		// the fonts the map writes its place names with keep their pictures
		for (int i = 0; i < written.length; i++)
			assertTrue(written[i].image != null);
		assertTrue(BitmapFont.fontBold.image == null);
		MapScreen.getInstance().notify(1000, null);
		assertTrue(GameScreen.gameMode == world);
		// the fonts it let go have their pictures again for the screens after it
		assertTrue(BitmapFont.fontBold.image != null);

		((Button) items.elementAt(6)).activate(); // (no monster kinds from the server)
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
		stopQueue();
	}

	/** A step under way when the queue stopped may queue a task again: stopped until the queue's
	 * thread has ended, so its requests are not sent in the next test's session, nor its tasks run there. */
	static void stopQueue() throws InterruptedException {
		for (Thread queue; (queue = lib.Suite.thread(CommandHandler.class, "run")) != null; queue.join(1000L))
			CommandHandler.stopQueue();
	}

	// In the world the arrow keys move the cursor of the menu it opened (the keypad's number keys
	// open the chat line and are typed into it).
	@Test
	public void inTheWorldTheArrowKeysMoveTheOpenMenusCursor() throws Exception {
		Suite.start();
		GameScreen screen = GameCanvasTest.screen();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = screen;
		GameScreen.boardState = new MenuScreen();
		World world = World.getInstance();
		world.activate();
		GameScreen.currentScreen = null;
		GameScreen.keyPressed[12] = true;
		world.updateWidgets();
		MenuScreen menu = GameScreen.boardState;
		assertTrue(menu.scrollable);
		int first = menu.pageIndex;

		canvas.keyPressed(-2);
		screen.update();
		assertEquals(first + 1, menu.pageIndex);
		canvas.keyPressed(-1);
		screen.update();
		assertEquals(first, menu.pageIndex);
	}

	@Test
	public void thePlayScreensMenuIsDrawnWithItsItemsLabels() throws Exception {
		Suite.start();
		GameScreen screen = GameCanvasTest.screen();
		java.lang.reflect.Field renderer = GameScreen.class.getDeclaredField("renderer");
		renderer.setAccessible(true);
		renderer.set(screen, new ScaledGraphics()); // made by the constructor the test goes round
		GameScreen.screenWidth = GameCanvas.getInstance().getScreenWidth(); // and the size it takes
		GameScreen.screenHeight = GameCanvas.getInstance().getScreenHeight();
		GameScreen.boardState = new MenuScreen();
		World world = World.getInstance();
		world.activate();
		GameScreen.keyPressed[12] = true;
		world.updateWidgets();
		Button item = (Button) GameScreen.boardState.items.elementAt(0);
		item.text = "a"; // its hidden label
		item.lines = null;
		// the menu's hidden pictures, and the labels' font as if loaded: one red glyph
		MenuScreen.iconImage = Image.createImage(60, 60);
		MenuScreen.bgImage = Image.createImage(60, 60);
		Image red = Image.createImage(1, 1);
		javax.microedition.lcdui.Graphics pen = red.getGraphics();
		pen.setColor(0xFF0000);
		pen.fillRect(0, 0, 1, 1);
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		glyphs.set(BitmapFont.fontLabel, new int[][] { { 0, 0, 1, 1 } });
		BitmapFont.fontLabel.image = red;
		GameScreen.gameMode = null;
		GameScreen.currentScreen = null;
		Image shown = Image.createImage(GameScreen.screenWidth * ScaledGraphics.scale, GameScreen.screenHeight * ScaledGraphics.scale);
		screen.paint(shown.getGraphics());
		int[] pixels = new int[shown.getWidth() * shown.getHeight()];
		shown.getRGB(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
		int drawn = 0;
		for (int i = 0; i < pixels.length; i++)
			if ((pixels[i] & 0xFFFFFF) == 0xFF0000)
				drawn++;
		assertTrue(drawn > 0);
	}

	@Test
	public void theServerListOpensInTheMenuBarWhereTheKeysPickAServerAndCloseIt() throws Exception {
		Suite.start();
		GameScreen screen = GameCanvasTest.screen();
		GameCanvas.getInstance();
		RemoteDataLoader.names = new String[] { "One", "Two" };
		RemoteDataLoader.values = new String[] { "127.0.0.1", "127.0.0.2" };
		RemoteDataLoader.counts = new int[] { 1, 2 };
		RemoteDataLoader.flags = new byte[2];
		RemoteDataLoader.indices = new int[] { 0, 1 };
		GameScreen.boardState = new MenuScreen();
		ServerMenu servers = new ServerMenu();
		GameScreen.gameMode = new GameCanvasTest.Screen();
		GameScreen.currentScreen = null;
		servers.notify(1002, null);
		assertTrue(GameScreen.boardState.scrollable);
		GameScreen.keyPressed[8] = true; // the next server
		screen.update();
		GameScreen.keyPressed[5] = true; // picked: the bar closes two frames later
		screen.update();
		screen.update();
		screen.update();
		assertFalse(GameScreen.boardState.scrollable);
		assertEquals("127.0.0.2", GameMidlet.host);
		assertEquals(2, GameMidlet.port);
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
