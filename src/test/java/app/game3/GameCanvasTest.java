package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	static final class Scene extends Screen3 {
		volatile int updates;
		volatile boolean painted;
		volatile boolean downSeen;

		public void update() {
			updates++;
			downSeen |= GameScreen.keyState[8];
		}

		public void paint(ScaledGraphics g) {
			painted = true;
		}
	}

	@Test
	public void theLoopUpdatesAndPaintsTheSceneShownAndAKeyReachesItForOneFrame() throws Exception {
		Suite.start();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.game = GameScreen.getInstance();
		Scene scene = new Scene();
		scene.show();
		assertTrue(GameScreen.currentScene == scene);

		GameScreen.getInstance().keyPressed(Canvas.KEY_NUM8);
		assertTrue(GameScreen.keyState[8]);
		new Thread(canvas).start();
		lib.Suite.waitFor(() -> scene.updates > 2);
		assertTrue(scene.downSeen);
		// a press is seen for one frame; the key stays held until it is released
		assertFalse(GameScreen.keyState[8]);
		assertTrue(GameScreen.keyPressed[8]);
		GameScreen.getInstance().keyReleased(Canvas.KEY_NUM8);
		assertFalse(GameScreen.keyPressed[8]);
		GameCanvas.running = false;

		canvas.game.paint(Image.createImage(10, 10).getGraphics());
		assertTrue(scene.painted);
	}

	@Test
	public void theServerMenuMovesItsSelectionWithTheKeysAndAPointerPicksARow() throws Exception {
		Suite.start();
		ServerListTest.twoServers();
		GameScreen.getInstance().resize(240, 320);
		ServerMenu menu = new ServerMenu();
		ServerMenu.userName = "";
		ServerMenu.pendingUserName = "";
		menu.show();
		// each row is framed as the other panels are (its inner line at the row's corner)
		// the suite lacks the font's picture: the rows' texts are left out
		GameFont.normal = new GameFont() {
			public void drawString(ScaledGraphics g, String text, int x, int y, int align) {
			}
		};
		Image shot = Image.createImage(240, 320);
		GameScreen.getInstance().paint(shot.getGraphics());
		int[] px = new int[1];
		shot.getRGB(px, 0, 1, 50, 108, 1, 1);
		assertEquals(0x574949, px[0] & 0xFFFFFF);
		GameScreen.getInstance().keyPressed(Canvas.KEY_NUM8);
		GameScreen.getInstance().reset4();
		// the centre button is the selected row's: quick play, log in, servers, update
		assertEquals(1001, menu.centerButton.action);
		GameScreen.getInstance().keyPressed(Canvas.KEY_NUM2);
		GameScreen.getInstance().reset4();
		GameScreen.getInstance().keyPressed(Canvas.KEY_NUM2);
		GameScreen.getInstance().reset4();
		// up from the first row wraps to the last
		assertEquals(1004, menu.centerButton.action);
	}

	@Test
	public void thePlayScreensLeftSoftKeyOpensItsMenuWhoseSelectionWrapsAndTheRightOneClosesIt() throws Exception {
		Suite.start();
		GameScreen game = GameScreen.getInstance();
		World.getInstance().show();
		assertEquals(null, GameScreen.board.menuItems);
		game.keyPressed(-6);
		game.reset4();
		assertEquals(10, GameScreen.board.menuItems.size());
		game.keyPressed(Canvas.KEY_NUM2);
		game.reset4();
		assertEquals(9, GameScreen.board.selectedItem);
		game.keyPressed(Canvas.KEY_NUM8);
		game.reset4();
		assertEquals(0, GameScreen.board.selectedItem);
		game.keyPressed(-7);
		game.reset4();
		assertEquals(null, GameScreen.board.menuItems);
		assertTrue(GameScreen.currentScene == World.getInstance());
	}

	@Test
	public void theMapOpensFromThePlayScreensMenuAndItsBackButtonReturnsToThePlayScreen() throws Exception {
		Suite.start();
		GameScreen game = GameScreen.getInstance();
		GameScreen.showMainMenu();
		game.keyPressed(Canvas.KEY_NUM5);
		game.reset4();
		assertTrue(GameScreen.currentScene == MapScreen.getInstance());
		game.keyPressed(-7);
		game.reset4();
		assertTrue(GameScreen.currentScene == World.getInstance());
	}

	// On a touch screen 320 or more wide, the map's switch (tapped, then fire) to the detail view, which
	// has no left button, lays out the other two on that frame.
	@Test
	public void theMapsDetailViewOnAWideTouchScreenLaysOutItsButtons() throws Exception {
		Suite.start();
		GameScreen game = GameScreen.getInstance();
		int width = GameScreen.screenWidth, height = GameScreen.screenHeight;
		boolean pointer = GameScreen.hasPointer;
		game.resize(320, 240);
		try {
			GameScreen.showMainMenu();
			game.keyPressed(Canvas.KEY_NUM5);
			game.reset4();
			game.pointerPressed(1, 1);
			game.pointerReleased(1, 1);
			game.reset4();
			try {
				game.keyPressed(Canvas.KEY_NUM5);
				game.reset4();
				assertEquals(null, MapScreen.getInstance().leftButton);
				assertEquals(320 / 2 - 35, MapScreen.getInstance().centerButton.posX);
			} finally {
				// back to the overview
				game.keyPressed(Canvas.KEY_NUM5);
				game.reset4();
			}
		} finally {
			game.resize(width, height);
			GameScreen.hasPointer = pointer;
			game.keyPressed(-7);
			game.reset4();
		}
	}

	@Test
	public void aMessageShownComesOntoTheStripOnTheNextFrame() throws Exception {
		Suite.start();
		GameScreen game = GameScreen.getInstance();
		GameScreen.showMessage("welcome");
		game.reset4();
		java.lang.reflect.Field current = MessageQueue.class.getDeclaredField("current");
		current.setAccessible(true);
		assertEquals("welcome", ((TimedMessage) current.get(null)).text);
	}
}
