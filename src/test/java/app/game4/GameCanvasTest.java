package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	@Test
	public void theLoopRunsTheScreenShownWhichReadsTheKeysAndPaints() throws Exception {
		Suite.start();
		SessionTest.storedServerList("World", "127.0.0.1", 1);
		// as GameMidlet wires them: the canvas hands its loop, keys and painting to the screen manager
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameScreen.getInstance();
		MainMenu.accountName = "";
		MainMenu.pendingAccountName = "";
		GameScreen.showMainMenu();
		assertTrue(GameScreen.scene instanceof MainMenu);
		MainMenu menu = (MainMenu) GameScreen.scene;
		new Thread(canvas).start();
		final int frame = GameScreen.frameCounter;
		lib.Suite.waitFor(() -> GameScreen.frameCounter > frame + 2);
		assertTrue(GameScreen.frameCounter > frame + 2);

		// the first entry is chosen; the down key (one frame later) chooses the second
		lib.Suite.waitFor(() -> menu.centerSprite != null);
		assertEquals(1000, menu.centerSprite.id);
		canvas.keyPressed(-2);
		canvas.keyReleased(-2);
		lib.Suite.waitFor(() -> menu.centerSprite.id == 1001);
		assertEquals(1001, menu.centerSprite.id);

		// painting draws the screen shown, then the dialog open over it
		final ScaledGraphics[] painted = new ScaledGraphics[2];
		GameScreen.scene = new Board2() {
			public void render(ScaledGraphics g) {
				painted[0] = g;
			}
		};
		GameScreen.currentScreen = new MenuScreen() {
			public void paint(ScaledGraphics g) {
				painted[1] = g;
			}
		};
		canvas.paint(Image.createImage(20, 20).getGraphics());
		assertTrue(painted[0] != null && painted[1] == painted[0]);
		GameScreen.clearDialog();
		GameCanvas.running = false;
	}
}
