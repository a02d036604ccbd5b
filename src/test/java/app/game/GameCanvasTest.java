package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	/** The screen shown: it keeps the keys the game screen hands on. */
	static final class Screen extends MenuScreen3 {
		int lastKey;

		public void keyPressed(int key) {
			lastKey = key;
		}
	}

	/** The game screen made without its constructor, which stops on a hidden system property. */
	static GameScreen screen() throws Exception {
		if (GameScreen.instance == null) {
			java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			GameScreen.instance = (GameScreen) ((sun.misc.Unsafe) field.get(null)).allocateInstance(GameScreen.class);
			StringTable.initStrings(); // as the constructor does before it makes its panels
			GameScreen.lobbyScreen = new GameScreen2(); // the language screen, made at the constructor's end
		}
		return GameScreen.instance;
	}

	@Test
	public void theCanvasHandsItsKeysToTheGameScreenWhichMarksThemAndPassesThemToTheScreenShown() throws Exception {
		Suite.start();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = screen();
		Screen screen = new Screen();
		GameScreen.currentScreen = null;
		GameScreen.gameMode = screen;

		canvas.keyPressed(-1);
		assertEquals(-1, screen.lastKey);
		assertTrue(GameScreen.keyPressed[2]);
		canvas.keyPressed(53);
		assertEquals(53, screen.lastKey);
		assertEquals(53, GameScreen.lastKey);
		assertSame(GameScreen.getInstance(), canvas.handler);
	}

	@Test
	public void aDropEffectAskedForMoreThanTenParticlesMovesTheTenItMade() throws Exception {
		Suite.start();
		java.lang.reflect.Field picture = ParticleEffect.class.getDeclaredField("flakeImage");
		picture.setAccessible(true);
		picture.set(null, javax.microedition.lcdui.Image.createImage(40, 40)); // its hidden picture
		GameScreen.screenWidth = GameCanvas.getInstance().getScreenWidth(); // the size the game screen takes
		GameScreen.screenHeight = GameCanvas.getInstance().getScreenHeight();
		new ParticleEffect((byte) 1, 20).update();
	}
}
