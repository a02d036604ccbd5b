package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class CanvasTest {
	/** The game's loop started as GameMidlet's constructor sets it up, on its first start: the language screen. */
	static GameCanvas started() throws Exception {
		Restart.game();
		RemoteTable.load();
		GameCanvas canvas = Restart.canvas();
		GameCanvas.hasPointer = false;
		GameCanvas.currentScreen = null;
		GameCanvas.frozen = false;
		// no background images here: the low-resolution look, which draws none
		GameCanvas.isLowRes = true;
		Keys.initStrings(); // as the canvas's constructor makes the texts
		// as GameMidlet's constructor sets the loop up
		TickTask.tickCount = 0;
		GameCanvas.scene = new TickTask();
		for (int i = 0; i < 7; i++) {
			canvas.reset();
		}
		return canvas;
	}

	@Test
	public void theLoopStartsOnTheLanguageScreenWhoseChoiceByKeyLeadsToTheServerListThenTheLogin() throws Exception {
		GameCanvas canvas = started();
		DeviceCanvas device = DeviceCanvas.getInstance();
		// nothing stored yet: the language is asked first
		assertSame(GameCanvas.soundManager, GameCanvas.scene);
		Image screen = Image.createImage(240, 320);
		device.paint(screen.getGraphics());
		// the menu's two language rows were drawn over its framed box
		int[] pixel = new int[1];
		// (the second row, not chosen, is filled in the shadow colour)
		int top = ((Integer) Restart.field(GameCanvas.scene, "posX")).intValue();
		screen.getRGB(pixel, 0, 1, GameCanvas.screenWidth / 2, top + 50 + 35 + 10, 1, 1);
		assertEquals(WindowPainter.shadowColor & 0xffffff, pixel[0] & 0xffffff);
		device.keyPressed(-5);
		canvas.reset();
		assertSame(GameCanvas.mainMenu, GameCanvas.scene);
		assertTrue(GameCanvas.scene instanceof ServerListScreen);
		((ServerListScreen) GameCanvas.scene).onEventData(1001, null);
		assertSame(GameCanvas.activeView, GameCanvas.scene);
	}

	@Test
	public void theLanguageScreensRightSoftKeyLeavesTheGameForTheSuitesList() throws Exception {
		GameCanvas canvas = started();
		// the game's canvas on the suite's display, as the game shows it
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
		assertSame(DeviceCanvas.getInstance(), lib.Suite.shown(DeviceCanvas.class));
		DeviceCanvas.getInstance().keyPressed(-7);
		canvas.reset();
		assertTrue(lib.Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}
}
