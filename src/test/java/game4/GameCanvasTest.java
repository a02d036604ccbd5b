package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

/** The main canvas: its loop moves the screen shown on, its painting draws it, its keys reach it. */
public class GameCanvasTest {
	static void call(GameCanvas canvas, String name, Class type, Object arg) throws Exception {
		Method m = javax.microedition.lcdui.Canvas.class.getDeclaredMethod(name, type);
		m.setAccessible(true);
		m.invoke(canvas, arg);
	}

	@Test
	public void theLoopUpdatesTheLoginScreenItsKeysMoveTheFocusAndItIsPainted() throws Exception {
		Suite.start();
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameCanvas2.getInstance();
		GameScene scene = canvas.handler;
		assertSame(scene, GameCanvas2.getInstance());
		if (!GameCanvas.running) {
			new Thread(canvas).start();
		}
		int frame = GameCanvas.frameCount;
		lib.Suite.waitFor(() -> GameCanvas.frameCount > frame + 2);
		assertTrue(GameCanvas.frameCount > frame + 2);
		LoginScreen login = (LoginScreen) scene.current();
		assertSame(login, GameCanvas.canvas);

		// down moves the focus from the name to the password
		InputField user = (InputField) lib.Forms.get(login, "userField");
		InputField password = (InputField) lib.Forms.get(login, "passwordField");
		assertTrue(user.focused);
		call(canvas, "keyPressed", int.class, -2);
		lib.Suite.waitFor(() -> password.focused);
		assertTrue(password.focused);
		assertTrue(!user.focused);
		call(canvas, "keyReleased", int.class, -2);
		assertTrue(!GameScreen.keyHeld[8]);

		// a tap on the name field chooses it as the field in focus
		Method release = javax.microedition.lcdui.Canvas.class.getDeclaredMethod("pointerReleased", int.class, int.class);
		release.setAccessible(true);
		release.invoke(canvas, user.x + 1, user.y + 1);
		lib.Suite.waitFor(() -> ((Integer) lib.Forms.get(login, "focusIndex")) == 0);
		assertEquals(0, lib.Forms.get(login, "focusIndex"));
		GameCanvas.isPointerReleased = false;

		Image image = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
		call(canvas, "paint", Graphics.class, image.getGraphics());
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 1, 1, 1, 1);
		assertEquals(0, pixel[0] & 0xffffff);
		// the box behind the fields is the framed panel, filled with the highlight colour
		image.getRGB(pixel, 0, 1, GameCanvas.centerX - 82, user.y - 12, 1, 1);
		assertEquals(FrameDrawer.highlightColor & 0xffffff, pixel[0] & 0xffffff);
	}

	@Test
	public void keysFillTheSlotsTheScreensRead() {
		assertEquals(2, GameScene.slot(-1));
		assertEquals(8, GameScene.slot(-2));
		assertEquals(4, GameScene.slot(-3));
		assertEquals(6, GameScene.slot(-4));
		assertEquals(5, GameScene.slot(-5));
		assertEquals(7, GameScene.slot('7'));
		assertEquals(12, GameScene.slot(-6));
		assertEquals(-1, GameScene.slot(99));
	}
}
