package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

/** The play screen's menu opens the map, the settings forms and the automatic play. */
public class WorldMenuTest {
	static Widget item(int index) {
		assertTrue(GameCanvas.playerList.visible);
		return (Widget) GameCanvas.playerList.items.elementAt(index);
	}

	/**
	 * The automatic play's modes (7011) opened as the user does, on the play screen's frames: its left soft key
	 * opens its menu, whose eleventh item is chosen (choose).
	 */
	static void modes() {
		hold(-6, 1);
		choose(10);
	}

	/**
	 * The item of the list shown chosen by keys: the right key walks to it, a frame a step, and fire chooses it;
	 * the list closes and activates it on the third frame. The item is returned.
	 */
	static Widget choose(int index) {
		Widget chosen = item(index);
		for (int i = 0; i < index; i++) {
			hold(-4, 1);
		}
		assertEquals(index, GameCanvas.playerList.selectedIndex);
		hold(-5, 3);
		return chosen;
	}

	/** A mode of the automatic play chosen from the menu by keys (7012: its own set-up, then queued on the engine), and returned. */
	static BaseTask mode(int index) {
		modes();
		return (BaseTask) choose(index).data;
	}

	/**
	 * The pictures the map loads under hidden names: every hidden-named picture is named by one the
	 * runtime holds; the local map's (Settings.mapImage) is set by nothing.
	 */
	static void mapPictures() {
		ScaledGraphics.imagePath = "/org/microemu/device/default/normal.png";
		Settings.mapImage = solid(0x0000ff, 100, 80);
	}

	static Object worldMap() throws Exception {
		java.lang.reflect.Field image = MapScreen.class.getDeclaredField("worldMapImage");
		image.setAccessible(true);
		return image.get(null);
	}

	@Test
	public void theMenuOpensTheMapAndBackAFormAndQueuesTheModeChosen() throws Exception {
		Restart.game();
		Restart.canvas();
		GameCanvas.currentScreen = null;
		GameCanvas.frozen = false;
		java.io.DataInputStream in = Restart.session();
		try {
			Session world = Session.getInstance();
			world.show();
			world.softLeft.activate();
			assertEquals(14, GameCanvas.playerList.items.size());
			mapPictures();
			BitmapFont.largeFont.loadImage();
			assertTrue(BitmapFont.largeFont.fontImage != null);
			// the first item, the map, chosen by the fire key: the list closes, then opens it
			hold(-5, 5);
			assertSame(MapScreen.getInstance(), GameCanvas.scene);
			// shown, the map loads its picture and lets the fonts' pictures go
			assertTrue(worldMap() != null);
			assertTrue(BitmapFont.largeFont.fontImage == null);
			// the cursor, from place 0 at 1,1, held right 31 frames and down 21 (4 a frame) is by place 6 at 125,87,
			// which the map's left key travels to
			hold(-4, 31);
			hold(-2, 21);
			MapScreen.getInstance().softLeft.activate();
			// (past the player's place, 49, which the play screen's frames send once it is in the world)
			while (in.readByte() != 87) {
				in.skipBytes(in.readUnsignedShort());
			}
			assertEquals(4, in.readUnsignedShort());
			assertEquals(6, in.readInt());
			MapScreen.getInstance().onEventData(1000, null);
			assertSame(world, GameCanvas.scene);
			// left, it lets its picture go and the fonts have theirs again for the play screen
			assertTrue(worldMap() == null);
			assertTrue(BitmapFont.largeFont.fontImage != null);
			ScaledGraphics.imagePath = "";

			// the third item, a settings form, chosen by keys
			hold(-6, 1);
			choose(2);
			assertTrue(Suite.shown(Form.class) != null);

			final AutoTask task = (AutoTask) mode(0);
			// readied as chosen, the engine's thread takes it up; with no target it hands on at once
			assertTrue(task.startedAt != 0);
			lib.Suite.waitFor(() -> Engine.tasks.size() == 0 && Engine.currentScreen == null);
			assertEquals(0, Engine.tasks.size());
			assertEquals(null, Engine.currentScreen);
			// the event mode, its event over (the player at level 20, 129), says so and hands on
			MessagesTest.stats(20, 0, 0, 10, 0, 0, 0, 0);
			mode(12);
			while (in.readByte() != 84) {
				in.skipBytes(in.readUnsignedShort());
			}
			in.readUnsignedShort();
			assertEquals("", in.readUTF());
			lib.Suite.waitFor(() -> Engine.currentScreen == null);
			assertEquals(null, Engine.currentScreen);
		} finally {
			Engine.stop();
			Restart.close();
		}
	}

	@Test
	public void theMenuListIsWalkedByKeysAndTheItemChosenOpensAsItCloses() throws Exception {
		Restart.game();
		GameCanvas canvas = Restart.canvas();
		DeviceCanvas device = DeviceCanvas.getInstance();
		GameCanvas.hasPointer = false;
		GameCanvas.currentScreen = null;
		GameCanvas.frozen = false;
		MessagesTest.receive(101, MessagesTest.world(3));
		mapPictures();
		Session world = Session.getInstance();
		// the left soft key opens the menu, which stays open on the frames after it, its first item chosen
		hold(-6, 1);
		for (int i = 0; i < 3; i++) {
			canvas.reset();
		}
		assertTrue(GameCanvas.playerList.visible);
		assertEquals(0, GameCanvas.playerList.selectedIndex);
		device.keyPressed(-4);
		canvas.reset();
		assertEquals(1, GameCanvas.playerList.selectedIndex);
		device.keyPressed(-3);
		canvas.reset();
		assertEquals(0, GameCanvas.playerList.selectedIndex);
		device.keyPressed(-5);
		for (int i = 0; i < 5; i++) {
			canvas.reset();
		}
		assertTrue(!GameCanvas.playerList.visible);
		assertSame(MapScreen.getInstance(), GameCanvas.scene);
		// the left soft key (the list's back item, with no action of its own) chooses too
		MapScreen.getInstance().onEventData(1000, null);
		assertSame(world, GameCanvas.scene);
		world.softLeft.activate();
		device.keyPressed(-6);
		for (int i = 0; i < 5; i++) {
			canvas.reset();
		}
		assertTrue(!GameCanvas.playerList.visible);
		assertSame(MapScreen.getInstance(), GameCanvas.scene);
		ScaledGraphics.imagePath = "";
	}

	@Test
	public void aModeThatFailsIsDroppedAndTheNextModeChosenRuns() throws Exception {
		Restart.game();
		Restart.screens();
		java.io.DataInputStream in = Restart.session();
		try {
			// the player up, on map 7 of its quest of kind 0, which hunts monster kind 4
			MessagesTest.receive(101, MessagesTest.world(3, 10));
			// (its health its maximum too, which the play screen's frames keep it under)
			MessagesTest.stats(0, 0, 0, 10, 10, 0, 0, 0);
			MessagesTest.quest(0, 0, 5, 4, 7);
			MessagesTest.place(7, 0);
			BaseTask.setActive(false);
			// the walking mode (the eighth) fails on its first step (its level table, World.cellSizes, is set by nothing),
			// then the recovery mode (the third), chosen after it, farms kind 4
			mode(7);
			mode(2);
			assertEquals(4, AutoPlayTest.request(in, 89)[0]);
		} finally {
			Engine.stop();
			Restart.join(Engine.class, "runTasks");
			Restart.close();
		}
	}

	/** A key held for the frames given, then let go. */
	static void hold(int key, int frames) {
		DeviceCanvas.getInstance().keyPressed(key);
		for (int i = 0; i < frames; i++) {
			GameCanvas.instance.reset();
		}
		DeviceCanvas.getInstance().keyReleased(key);
	}

	/** An image of one colour, for the images the game keeps under hidden names. */
	static javax.microedition.lcdui.Image solid(int rgb, int width, int height) {
		javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(width, height);
		javax.microedition.lcdui.Graphics g = image.getGraphics();
		g.setColor(rgb);
		g.fillRect(0, 0, width, height);
		return image;
	}

	static int pixel(javax.microedition.lcdui.Image screen, int x, int y) {
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	@Test
	public void theMenuListIsDrawnWholeTheChosenCellInItsOwnImage() throws Exception {
		Restart.game();
		Restart.screens();
		GameCanvas.hasPointer = false;
		GameCanvas.currentScreen = null;
		GameCanvas.frozen = false;
		GameCanvas.isLowRes = true;
		MessagesTest.receive(101, MessagesTest.world(3));
		Session.getInstance().softLeft.activate();
		ItemListScreen list = GameCanvas.playerList;
		// the list's two images, loaded under hidden names: the cell and the chosen cell
		ItemListScreen.highlightImage = solid(0x00ff00, list.itemWidth - 2, list.height - 2);
		ItemListScreen.iconImage = solid(0xff0000, list.itemWidth - 2, list.height - 2);
		javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(GameCanvas.screenWidth,
				GameCanvas.screenHeight);
		DeviceCanvas.getInstance().paint(screen.getGraphics());
		// without a pointer the list is drawn 23 higher, its first cell chosen
		int y = list.y - 23 + list.height / 2;
		assertEquals(0xff0000, pixel(screen, list.x + list.itemWidth / 2, y));
		// each cell after it, with its text, as far as the screen shows
		for (int i = 1; list.x + i * list.itemWidth + 4 < GameCanvas.screenWidth; i++) {
			assertEquals(0x00ff00, pixel(screen, list.x + i * list.itemWidth + 4, y));
		}
		// under it the world with its soft-key bar at the foot of the screen: the bar's line 23 above the bottom
		assertEquals(0x888888, pixel(screen, 1, GameCanvas.screenHeight - 23));
		assertEquals(0x000000, pixel(screen, 1, GameCanvas.screenHeight - 1));
		GameCanvas.frozen = false;
	}
}
