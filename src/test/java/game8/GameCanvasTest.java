/*
 * Runs the canvas's game loop on its own thread until the starting scene has handed over to the
 * menu scene, then stops the loop and drives the canvas by hand. Each later call goes through a
 * recording scene, so the test can check that a paint reaches the current scene, that a key press
 * and release set and clear the key tables, and that a tap is matched against rectangles.
 */
package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	/**
	 * Keeps the last graphics and key the canvas handed on, so the test can read them after each
	 * call.
	 */
	static final class Scene extends Screen {
		volatile ScaledGraphics painted;
		volatile int key;

		public void paint(ScaledGraphics g) {
			painted = g;
		}

		public void handleKey(int key) {
			this.key = key;
		}
	}

	@Test
	public void theLoopRunsTheStartScreenIntoTheMenuPaintsItAndTakesKeysAndThePointer() throws Exception {
		Suite.start();
		ServerListTest.twoServers();
		// as GameMidlet joins them once its configuration is read
		GameCanvas.scene = new FrameTicker();
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.renderer = GameCanvas.getInstance();
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(canvas);
		Thread loop = new Thread(canvas);
		loop.start();
		lib.Suite.waitFor(() -> GameCanvas.scene instanceof MenuScreen);
		// stopped before the test's own scene: a frame under way would update it and take its keys
		GameCanvas2.running = false;
		loop.join();
		assertTrue(GameCanvas.scene instanceof MenuScreen);

		Scene scene = new Scene();
		GameCanvas.scene = scene;
		GameCanvas.closeDialog();
		canvas.paint(Image.createImage(20, 20).getGraphics());
		assertTrue(scene.painted != null);

		canvas.keyPressed(-5);
		assertEquals(-5, scene.key);
		assertTrue(GameCanvas.keyDown[5] && GameCanvas.keyPressed[5]);
		canvas.keyReleased(-5);
		assertTrue(GameCanvas.keyDown[5] && !GameCanvas.keyPressed[5]);
		canvas.pointerPressed(30, 40);
		canvas.pointerReleased(30, 40);
		// The tap at 30,40 must fall in the first rectangle and outside the second, which starts
		// beyond it at 50,50.
		assertTrue(GameCanvas.isPointerInRect(20, 30, 20, 20));
		assertTrue(!GameCanvas.isPointerInRect(50, 50, 10, 10));
	}
}
