/*
 * Runs the canvas's own thread from the start screen into the first-run MenuScreen. It then swaps
 * in a recording Scene and waits until its onEnter has run more than once. Finally it checks that
 * paint reaches the scene and that keys and pointer presses set GameCanvas's key arrays and input
 * lock.
 */
package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	/**
	 * Records what the game hands it: onEnter counts its calls, paint keeps the last graphics and
	 * onKey the last key code. The fields are volatile because the canvas thread writes them while
	 * the test thread polls them.
	 */
	static final class Scene extends BaseScreen {
		volatile ScaledGraphics painted;
		volatile int frames;
		volatile int key;

		public void onEnter() {
			frames++;
		}

		public void paint(ScaledGraphics g) {
			painted = g;
		}

		public void onKey(int keyCode) {
			key = keyCode;
		}
	}

	@Test
	public void theLoopRunsTheStartScreenIntoTheFirstRunScreenPaintsItAndTakesKeysAndThePointer() throws Exception {
		Suite.start();
		ServerListTest.twoServers();
		// as GameMidlet joins them once its configuration is read
		PeriodicTask.tickCount = 0;
		GameCanvas.gameLogic = new PeriodicTask();
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.game = GameCanvas.getInstance();
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(canvas);
		new Thread(canvas).start();
		// no language chosen yet (its record is empty): the first-run screen follows the start
		lib.Suite.waitFor(() -> GameCanvas.gameLogic instanceof MenuScreen);
		assertTrue(GameCanvas.gameLogic instanceof MenuScreen);

		Scene scene = new Scene();
		scene.show();
		lib.Suite.waitFor(() -> scene.frames > 1);
		GameCanvas2.running = false;
		assertTrue(scene.frames > 1);
		canvas.paint(Image.createImage(20, 20).getGraphics());
		assertTrue(scene.painted != null);

		canvas.keyPressed(-5);
		assertEquals(-5, scene.key);
		// Key code -5 lands in slot 5 of each key array, as '8' lands in slot 8 below.
		assertTrue(GameCanvas.keyDown[5] && GameCanvas.keyTriggered[5] && BaseScreen.keyHeld[5]);
		canvas.keyReleased(-5);
		assertTrue(!GameCanvas.keyDown[5]);
		canvas.keyPressed('8');
		assertTrue(GameCanvas.keyDown[8]);
		canvas.pointerPressed(30, 40);
		canvas.pointerReleased(30, 40);
		assertTrue(GameCanvas.inputLocked && GameCanvas.isRectFree(20, 30, 20, 20));
		assertTrue(!GameCanvas.isRectFree(50, 50, 10, 10));
		GameCanvas.clearKeyDown();
		assertTrue(!GameCanvas.keyDown[8] && !GameCanvas.inputLocked);
	}
}
