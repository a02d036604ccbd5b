package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	static final class Scene extends GameScreen2 implements EventSink {
		volatile int ticks;
		volatile ScaledGraphics painted;
		volatile int fired;

		public void tick() {
			ticks++;
		}

		public void paint(ScaledGraphics g) {
			painted = g;
		}

		public void onEvent(int type, Object payload) {
			fired = type;
		}

		public void onEvent(String key, String value) {
		}

		public void onEvent(Packet packet) {
		}

		public void onEvent() {
		}
	}

	@Test
	public void theLoopRunsTheStartSceneIntoTheServerListThenPaintsTheSceneAndTakesItsKeys() throws Exception {
		Suite.start();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		// as GameMidlet joins them once its configuration is read
		GameTicker.ticks = 0;
		GameScreen.activeScene = new GameTicker();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameScreen.getActive();
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(canvas);
		Thread loop = new Thread(canvas);
		loop.start();
		lib.Suite.waitFor(() -> GameScreen.activeScene instanceof ServerMenu);
		assertTrue(GameScreen.activeScene instanceof ServerMenu);

		Scene scene = new Scene();
		scene.upItem = new UiElement("ok", scene, 7, null);
		GameScreen.activeScene = scene;
		lib.Suite.waitFor(() -> scene.ticks > 2);
		// the loop's frame under way ends before the test takes the frames and keys
		GameCanvas.running = false;
		loop.join(10000);
		assertTrue(!loop.isAlive());
		canvas.paint(Image.createImage(20, 20).getGraphics());
		assertTrue(scene.painted != null);

		// fire is key 5 to the screens: the scene's middle item acts on it
		canvas.keyPressed(-5);
		assertTrue(GameScreen.keyPressed[5]);
		canvas.handler.update();
		assertEquals(7, scene.fired);
		assertTrue(!GameScreen.keyPressed[5]);
		canvas.keyReleased(-5);
		assertTrue(GameScreen.keyReleased[5]);

		// the list of servers the server menu's third row fills (down, down, fire) is drawn over the scene (the menu's
		// own drawing stops on its logo's hidden name, a server's name on the font's), the row chosen filled brighter
		ServerListTest.servers("", "127.0.0.11", 4001, "", "127.0.0.12", 4002);
		ServerMenu.serverAddress = "";
		GameScreen.showMainMenu();
		SessionTest.choose(2);
		GameScreen.activeScene = scene;
		assertEquals(WidgetPainter.accentColor, ServerListTest.rowColour(0));
		assertEquals(WidgetPainter.shadowColor, ServerListTest.rowColour(1));
		SessionTest.press(-2);
		assertEquals(WidgetPainter.accentColor, ServerListTest.rowColour(1));
		assertEquals(WidgetPainter.shadowColor, ServerListTest.rowColour(0));
	}
}
