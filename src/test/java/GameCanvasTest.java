/*
 * Drives the canvas's loop and the main screen handler against a screen that counts its calls. The
 * first test runs the loop on its own thread until the active screen has been entered three times,
 * then paints the screen and presses a key through the handler. The second taps a soft key by
 * pointer and checks that its widget fires. Both go through GameScreen's static state, so each
 * clears currentScreen before reaching the active screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	/** A screen that counts what the main handler hands it. */
	static final class TestScreen extends Screen {
		volatile int frames;
		volatile int painted;
		volatile int lastKey;

		public void onEnter() {
			frames++;
		}

		public void onTick(int keyCode) {
			lastKey = keyCode;
		}

		public void paint(ScaledGraphics g) {
			painted++;
			super.paint(g);
		}
	}

	@Test
	public void theLoopRunsTheActiveScreenPaintsItAndMapsKeys() throws Exception {
		Suite.start();
		GameScreen handler = GameScreen.getInstance();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = handler;
		TestScreen screen = new TestScreen();
		screen.activate2();
		Thread loop = new Thread(canvas);
		// A loop already running from an earlier test is reused rather than started twice; the
		// join below then returns at once on the unstarted thread.
		if (!GameCanvas.running) {
			loop.start();
		}
		Suite.waitFor(() -> screen.frames >= 3);
		assertTrue(screen.frames >= 3);

		GameScreen.currentScreen = null;
		handler.paint(Image.createImage(GameScreen.screenWidth, GameScreen.screenHeight).getGraphics());
		assertTrue(screen.painted > 0);

		GameScreen.currentScreen = null;
		handler.onKeyPressed(-1);
		assertEquals(-1, screen.lastKey);
		// Key code -1 is recorded in slot 2 of keyPressed and cleared again on release.
		assertTrue(GameScreen.keyPressed[2]);
		handler.onKeyReleased(-1);
		assertTrue(!GameScreen.keyPressed[2]);
		// stopped: left running, the loop would clear a later test's tap before that test's screen reads it
		GameCanvas.running = false;
		loop.join();
	}

	@Test
	public void aTapOnASoftKeyFiresItsWidget() {
		Suite.start();
		final int[] fired = new int[1];
		MessageSink sink = new MessageSink() {
			public void send(int type, Object payload) {
				fired[0] = type;
			}

			public void sendText(String a, String b) {
			}

			public void post(Message p) {
			}

			public void activate() {
			}
		};
		GameScreen handler = GameScreen.getInstance();
		TestScreen screen = new TestScreen();
		screen.leftItem = new UiWidget("", sink, 4242, 20, 100);
		screen.activate2();
		GameScreen.currentScreen = null;
		handler.onPointerDown(25, 105);
		handler.onPointerUp(25, 105);
		screen.updateKeys();
		assertEquals(4242, fired[0]);
	}
}
