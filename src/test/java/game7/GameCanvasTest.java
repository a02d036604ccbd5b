/*
 * Runs the game canvas's own loop on a thread against a stub screen that counts the calls it gets,
 * then presses a key on the canvas. The stub's fields are volatile because the canvas thread
 * writes them while the test thread polls them through Suite.waitFor. The loop runs until
 * GameCanvas.running is cleared at the test's end.
 */
package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	static final class Shown extends Screen {
		volatile int frames, animated, key;
		volatile boolean painted;

		public void updateInput() {
			frames++;
		}

		public void onExit() {
			animated++;
		}

		public void onKey(int keyCode) {
			key = keyCode;
		}

		public void paint(ScaledGraphics g) {
			painted = true;
		}
	}

	@Test
	public void theCanvasLoopRunsPaintsAndPassesKeysToTheShownScreen() throws Exception {
		Suite.start();
		Play.screen();
		final Shown shown = new Shown();
		shown.show();
		assertSame(shown, GameScreen2.currentScreen);
		GameCanvas canvas = GameCanvas.getInstance();
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(canvas);
		new Thread(canvas).start();
		lib.Suite.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(shown.frames > 2 && shown.animated > 2 && shown.painted);
			}
		});
		assertTrue(shown.frames > 2);
		assertTrue(shown.animated > 2);
		assertTrue(shown.painted);

		// The same key press reaches both the shown screen and entry 2 of GameScreen2.keysDown.
		canvas.keyPressed(-1);
		assertEquals(-1, shown.key);
		assertTrue(GameScreen2.keysDown[2]);
		GameCanvas.running = false;
	}
}
