package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	/** A view that counts what the main canvas hands it. */
	static final class View extends AbstractView {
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
			GameCanvas.getInstance().repaint();
		}
	}

	static View show() {
		Suite.start();
		GameCanvas canvas = GameCanvas.getInstance();
		View view = new View();
		canvas.handler = view;
		lib.Display.getDisplay(GameMidlet.goas).setCurrent(canvas);
		// what the game's view sets up before its hidden settings: the screen's size and the texts
		// (the hidden ones read as empty)
		GameView.screenWidth = canvas.getCanvasWidth();
		GameView.screenHeight = canvas.getCanvasHeight();
		Cell2.initStrings();
		try {
			for (java.lang.reflect.Field text : Cell2.class.getFields()) {
				if (text.getType() == String.class && text.get(null) == null) {
					text.set(null, "");
				}
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		return view;
	}

	@Test
	public void theLoopUpdatesAndPaintsAndTheKeysAndPointerReachTheView() throws Exception {
		View view = show();
		GameCanvas canvas = GameCanvas.getInstance();
		if (!GameCanvas.running) {
			new Thread(canvas).start();
		}
		lib.Suite.waitFor(() -> view.updates > 3 && view.paints > 0);
		assertTrue(view.updates > 3 && view.paints > 0);
		canvas.leyPressed(53);
		canvas.leyReleased(54);
		canvas.pointerPressed(10, 20);
		assertEquals(53, view.pressed);
		assertEquals(54, view.released);
		assertEquals(10, view.x);
		assertEquals(20, view.y);
		GameCanvas.running = false;
	}

	@Test
	public void theFirstSceneTheMidletShowsMovesOnToTheServerListAfterAFewTicks() {
		show();
		ServerList.loadCache(); // as the MIDlet's constructor does first
		Ticker first = new Ticker();
		first.show();
		Ticker.tickCount = 0;
		for (int i = 0; i < 7 && GameView.currentScene == first; i++) {
			first.onShow();
		}
		assertTrue(GameView.currentScene instanceof ServerListScreen);
		assertTrue(GameView.soundManager == GameView.currentScene && MainCanvas.mainMenu != null);
	}
}
