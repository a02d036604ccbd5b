package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameMenuTest {
	/** Counts the glyphs (regions of a font's image) drawn in the soft-key bar at the bottom. */
	static final class Bar extends Graphics {
		volatile int glyphs;

		public void setColor(int rgb) {
		}

		public void fillRect(int x, int y, int width, int height) {
		}

		public void drawRect(int x, int y, int width, int height) {
		}

		public void drawImage(Image image, int x, int y, int anchor) {
		}

		public void setClip(int x, int y, int width, int height) {
		}

		public void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
			if (y > GameView.screenHeight - GameMenu.cameraY) {
				glyphs++;
			}
		}
	}

	/** The font, whose glyph table is hidden, as if loaded: every letter 4 wide. */
	static void load(BitmapFont font) throws Exception {
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		glyphs.set(font, new int[][] { { 0, 0, 0, 4, 8 } });
	}

	@Test
	public void theCenterLeftAndRightKeysActivateTheScenesCommands() {
		GameCanvasTest.show();
		GameMenu menu = new GameMenu();
		GameView.currentScene = menu;
		SmsSenderTest.Handler handler = new SmsSenderTest.Handler();
		menu.centerCommand = new MenuItem("", handler, 7, null);
		menu.leftCommand = new MenuItem("", handler, 8, null);
		menu.rightCommand = new MenuItem("", handler, 9, null);
		int[] keys = { 5, 12, 13 };
		for (int i = 0; i < keys.length; i++) {
			GameView.keyDown[keys[i]] = true;
			menu.update();
			assertEquals(7 + i, handler.action);
			assertFalse(GameView.keyDown[keys[i]]);
		}
	}

	/** A key pressed on the canvas, the view's frame step, then the key released. */
	static void press(int keyCode) throws Exception {
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = SessionTest.view();
		canvas.keyPressed(keyCode);
		SessionTest.view().update();
		canvas.keyReleased(keyCode);
	}

	/** A press and a release on the canvas at (x, y), the release after moving to (x + moved, y), then the view's frame step. */
	static void tap(int x, int y, int moved) throws Exception {
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = SessionTest.view();
		canvas.pointerPressed(x, y);
		if (moved != 0) {
			canvas.pointerDragged(x + moved, y);
		}
		canvas.pointerReleased(x + moved, y);
		SessionTest.view().update();
	}

	@Test
	public void aTapOnASoftKeyOrAPlacedCommandActivatesItButADragEndingThereDoesNot() throws Exception {
		GameCanvasTest.show();
		GameView.currentScreen = null;
		GameView.listScreen = new ListScreen(); // no list shown over the scene
		GameMenu menu = new GameMenu();
		GameView.currentScene = menu;
		SmsSenderTest.Handler handler = new SmsSenderTest.Handler();
		menu.rightCommand = new MenuItem("", handler, 9, null);
		int x = GameView.screenWidth - 10, y = GameView.screenHeight - 5; // the right soft key in the bar
		tap(x - 30, y, 30);
		assertEquals(0, handler.action);
		tap(x, y, 0);
		assertEquals(9, handler.action);

		// a command placed on the screen (as the character choice places its right one on wide screens)
		menu.rightCommand = new MenuItem("", handler, 7, 40, 40);
		tap(20, 45, 30);
		assertEquals(9, handler.action);
		tap(50, 45, 0);
		assertEquals(7, handler.action);
	}

	@Test
	public void aKeyPressedWhileAMessageBoxIsShownReachesTheBox() throws Exception {
		GameCanvasTest.show();
		GameView.commandMenu = new CommandMenu();
		GameView.showMessage("");
		GameView.keyDown[12] = false;
		SessionTest.view().setIndex(-6);
		assertTrue(GameView.keyDown[12]);
	}

	@Test
	public void theFireKeyOnTheNameBoxTheLoginScreenShowsTakesTheTypedName() throws Exception {
		GameCanvasTest.show();
		GameView view = SessionTest.view();
		GameView.messageBox = new MessageBox();
		GameView.dualForm = new DualInputForm();
		GameView.commandMenu = new CommandMenu();
		Cell2.textTips = new String[] { "" };
		MainMenu menu = new MainMenu();
		GameView.currentScene = menu;
		menu.handleEvent(2004, null);
		assertSame(GameView.messageBox, GameView.currentScreen);
		GameView.messageBox.input.setText("hero");
		view.setIndex(-5);
		GameView.currentScreen.tryActivate(); // the view's step of the shown box
		assertEquals("hero", lib.Forms.get(menu, "pendingName"));
	}

	@Test
	public void theLabelsOfAShownDialogsSoftKeysAreDrawnInTheBar() throws Exception {
		GameCanvasTest.show();
		GameView.touchEnabled = false;
		load(BitmapFont.fontTitle);
		GameView.commandMenu = new CommandMenu();
		SessionTest.view().showChoiceDialog("pay", "", (short) 8000, "", "");
		Bar bar = new Bar();
		GameView.currentScreen.draw(new ScaledGraphics(bar)); // as the view draws the shown box
		assertEquals(3, bar.glyphs);
	}

	@Test
	public void aTextPanelOfSeveralLinesShowsItsNextCommandInTheBar() throws Exception {
		GameCanvasTest.show();
		GameView.touchEnabled = false;
		GameView.currentScreen = null;
		load(BitmapFont.fontTitle);
		load(BitmapFont.fontLabel);
		Cell2.defaultIcon = "next";
		TextPanel.open("one\ntwo", Unit.getInstance());
		Bar bar = new Bar();
		new GameMenu().paint(new ScaledGraphics(bar));
		TextPanel.current = null;
		assertEquals(4, bar.glyphs);
	}

	@Test
	public void whileAListIsShownTheBarShowsNoneOfTheScenesCommands() throws Exception {
		GameCanvasTest.show();
		GameView.touchEnabled = false;
		load(BitmapFont.fontTitle);
		GameMenu menu = new GameMenu();
		menu.leftCommand = new MenuItem("menu", new SmsSenderTest.Handler(), 1, null);
		load(BitmapFont.fontJump);
		GameView.currentScreen = null;
		GameView.listScreen = new ListScreen();
		SyncVector items = new SyncVector();
		items.addElement(new MenuItem("a", new SmsSenderTest.Handler(), 2, null));
		GameView.listScreen.setItems(items); // the list the game shows over the scene
		Bar bar = new Bar();
		menu.paint(new ScaledGraphics(bar));
		assertEquals(0, bar.glyphs);
		GameView.listScreen.scrollable = false;
		menu.paint(new ScaledGraphics(bar));
		assertEquals(4, bar.glyphs);
	}
}
