/*
 * Drives the main canvas with a counting view to check that the loop runs, that keys and pointer
 * events reach the view, and that the startup scene moves on. It also counts the language rows
 * drawn. show() is the shared setup other tests call. It starts the suite, installs a fresh View
 * as the canvas handler, and fills the screen size, centre and texts that scenes read.
 */
package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	/** A view that counts what the main canvas hands it. */
	static final class View extends AbstractView {
		/**
		 * Volatile because the canvas loop thread writes these counters while the test thread
		 * polls them.
		 */
		volatile int updates, paints, pressed, released, x, y;

		protected void render(Graphics g) {
			paints++;
		}

		protected void setState(int key) {
			released = key;
		}

		protected void setSize(int x, int y) {
		}

		protected void setOffset(int x, int y) {
		}

		protected void setIndex(int key) {
			pressed = key;
		}

		protected void setPosition(int x, int y) {
			this.x = x;
			this.y = y;
		}

		protected void update() {
			updates++;
			// Each update asks for a repaint, which is how the paint count rises while the loop
			// runs.
			GameCanvas.getInstance().repaint();
		}
	}

	static View show() {
		Suite.start();
		GameCanvas canvas = GameCanvas.getInstance();
		View view = new View();
		canvas.handler = view;
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(canvas);
		// what the game's view sets up before its hidden settings: the screen's size and the texts
		// (the hidden ones read as empty)
		GameView.screenWidth = canvas.getCanvasWidth();
		GameView.screenHeight = canvas.getCanvasHeight();
		// The centre is half the size in integer division, e.g. a 241-wide canvas gives centerX
		// 120.
		GameView.centerX = GameView.screenWidth / 2;
		GameView.centerY = GameView.screenHeight / 2;
		Cell2.initStrings();
		try {
			// Only fields still null are replaced, so texts that initStrings filled keep their
			// values.
			for (java.lang.reflect.Field text : Cell2.class.getFields()) {
				if (text.getType() == String.class && text.get(null) == null) {
					text.set(null, "");
				}
			}
		} catch (IllegalAccessException e) {
			// Reflection failure is turned into a test failure rather than a checked exception the
			// callers must declare.
			throw new AssertionError(e);
		}
		return view;
	}

	@Test
	public void theLoopUpdatesAndPaintsAndTheKeysAndPointerReachTheView() throws Exception {
		View view = show();
		GameCanvas canvas = GameCanvas.getInstance();
		// The loop thread is started only when not already running, so repeated runs in one
		// process share one loop.
		if (!GameCanvas.running) {
			new Thread(canvas).start();
		}
		// More than three updates and at least one paint show the loop has both stepped and drawn.
		lib.Suite.waitFor(() -> view.updates > 3 && view.paints > 0);
		assertTrue(view.updates > 3 && view.paints > 0);
		canvas.keyPressed(53);
		canvas.keyReleased(54);
		canvas.pointerPressed(10, 20);
		assertEquals(53, view.pressed);
		assertEquals(54, view.released);
		assertEquals(10, view.x);
		assertEquals(20, view.y);
		// Cleared so a later run of this test finds the flag false and starts a thread again.
		GameCanvas.running = false;
	}

	@Test
	public void theFirstSceneTheMidletShowsMovesOnToTheServerListAfterAFewTicks() {
		show();
		ServerList.loadCache(); // as the MIDlet's constructor does first
		Ticker first = new Ticker();
		first.show();
		// Reset after show so the tick count starts from zero.
		Ticker.tickCount = 0;
		// At most seven ticks, stopping early once the scene has changed.
		for (int i = 0; i < 7 && GameView.currentScene == first; i++) {
			first.onShow();
		}
		assertTrue(GameView.currentScene instanceof ServerListScreen);
		assertTrue(GameView.serverListScreen == GameView.currentScene && MainCanvas.mainMenu != null);
	}

	/** Counts the rows of 28 the language screen draws. */
	static final class Rows extends Graphics {
		int rows;

		public void setColor(int rgb) {
		}

		public void fillRect(int x, int y, int width, int height) {
		}

		public void drawRect(int x, int y, int width, int height) {
			// Only rectangles 28 high count as rows; other outlines are ignored.
			if (height == 28) {
				rows++;
			}
		}

		public void drawImage(javax.microedition.lcdui.Image image, int x, int y, int anchor) {
		}

		public void setClip(int x, int y, int width, int height) {
		}

		public void drawRegion(javax.microedition.lcdui.Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
		}
	}

	@Test
	public void theLanguageScreenListsTheTwoLanguagesToChooseFrom() throws Exception {
		show();
		// Touch is turned off so the screen is laid out for keys.
		GameView.touchEnabled = false;
		GameView.currentScreen = null;
		Cell2.initStrings(); // as GameView's start makes the texts
		GameMenuTest.load(Fonts.titleFont);
		GameMenuTest.load(Fonts.menuFont);
		LanguageScreen languages = new LanguageScreen();
		Rows g = new Rows();
		languages.paint(new ScaledGraphics(g));
		assertEquals(2, g.rows);
	}
}
