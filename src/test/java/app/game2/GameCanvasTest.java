package app.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class GameCanvasTest {
	static final class Scene extends BoardScreen {
		volatile ScaledGraphics painted;
		volatile int key;

		public void render(ScaledGraphics g) {
			painted = g;
		}

		public void onKeyPressed(int keyCode) {
			key = keyCode;
		}
	}

	@Test
	public void theLoopRunsTheStartScreenIntoTheServerMenuPaintsAndTakesKeysAndThePointer() throws Exception {
		Suite.start();
		LoginTest.saveServers(new String[] {"one"}, new String[] {"127.0.0.1"}, new int[] {1});
		ConfigLoader.loadCached();
		// an account is saved: the start screen goes on to the server menu
		SaveRecord.writeInt(StringDecoder.decode(""), 1);

		// as GameMidlet joins them once its configuration is read
		TickCounter.counter = 0;
		GameScreen.screenState = new TickCounter();
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.screen = GameScreen.getInstance();
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(canvas);
		Thread loop = new Thread(canvas);
		loop.start();
		lib.Suite.waitFor(() -> GameScreen.screenState instanceof MenuScreen3);
		stop(loop);
		assertTrue(GameScreen.screenState instanceof MenuScreen3);
		assertTrue(GameScreen.frameCounter > 5);

		Scene scene = new Scene();
		scene.enter();
		canvas.paint(Image.createImage(20, 20).getGraphics());
		assertTrue(scene.painted != null);

		canvas.keyPressed(-5);
		assertEquals(-5, scene.key);
		assertTrue(GameScreen.keyHeld[5] && GameScreen.keyPressed[5]);
		canvas.keyReleased(-5);
		assertTrue(!GameScreen.keyHeld[5] && GameScreen.keyPressed[5]);

		// the left soft key performs the screen's left action on the next frame
		final int[] done = { 0 };
		scene.leftItem = new Action("", new Resources() {
			public void handleEvent(int id, Object data) {
				done[0] = id;
			}
		}, 77, null);
		canvas.keyPressed(-6);
		GameScreen.getInstance().reset();
		assertEquals(77, done[0]);

		canvas.pointerPressed(30, 40);
		assertTrue(GameScreen.checkArea(20, 30, 20, 20));
		assertTrue(!GameScreen.checkArea(50, 50, 10, 10));
	}

	// The server menu's right soft key leaves the game: the suite's list shows again.
	@Test
	public void theServerMenusExitLeavesTheGameForTheSuitesList() throws Exception {
		Suite.choose(2);
		Suite.shown(javax.microedition.lcdui.Alert.class);
		// the game as the suite made it: its constructor stops on the hidden server table before it keeps itself
		java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		GameMidlet.instance = (GameMidlet) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(GameMidlet.class);
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.screen = GameScreen.getInstance();
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(canvas);
		Suite.shown(GameCanvas2.class);
		LoginTest.saveServers(new String[] {"one"}, new String[] {"127.0.0.1"}, new int[] {1});
		ConfigLoader.loadCached();
		new MenuScreen3().enter();
		canvas.keyPressed(-7);
		GameScreen.getInstance().reset();
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}

	// The loop stopped: the frame under way ends before the test plays the screen itself.
	static void stop(Thread loop) throws InterruptedException {
		GameCanvas2.running = false;
		loop.join(10000);
		assertTrue(!loop.isAlive());
	}

	@Test
	public void theFirstRunAsksItsChoiceStoresItAndGoesOnToTheLogin() throws Exception {
		Suite.start();
		try {
			lib.RecordStore.celeteRecordStore(StringDecoder.decode(""));
		} catch (Exception none) {
		}
		TickCounter.counter = 0;
		GameScreen.screenState = new TickCounter();
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.screen = GameScreen.getInstance();
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(canvas);
		Thread loop = new Thread(canvas);
		loop.start();
		lib.Suite.waitFor(() -> GameScreen.screenState instanceof PageView);
		assertTrue(GameScreen.screenState instanceof PageView);
		stop(loop);

		// a direction key moves to the other entry; the select button stores it
		PageView choice = (PageView) GameScreen.screenState;
		GameScreen.keyHeld[2] = true;
		choice.handleInput();
		choice.selected.fire();
		assertEquals(1, SaveRecord.readInt(StringDecoder.decode("")));
		assertTrue(GameScreen.screenState instanceof LoginScreen);
	}

	@Test
	public void aScreensSoftKeysAreDrawnWithTheirActionsTexts() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		GameScreen.hasPointer = false;
		BoardScreen screen = new BoardScreen();
		screen.leftItem = new Action("a", 1);
		screen.selected = new Action("bb", 2);
		screen.rightItem = new Action("ccc", 3);
		// the font's glyphs and their image are hidden: one red glyph, 6 by 8, stands for every letter
		BitmapFont font = BitmapFont.defaultFont;
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		Object read = glyphs.get(font);
		Image readImage = font.image;
		font.image = Image.createImage(6, 8);
		javax.microedition.lcdui.Graphics red = font.image.getGraphics();
		red.setColor(0xff0000);
		red.fillRect(0, 0, 6, 8);
		glyphs.set(font, new int[][] {{0, 0, 6, 8}});
		try {
			int width = GameScreen.screenWidth;
			Image shown = Image.createImage(width, GameScreen.screenHeight);
			screen.render(new ScaledGraphics(shown.getGraphics()));
			// each key's third of the bar shows as many letters as its action's text
			assertEquals(48, redPixels(shown, 0, width / 3));
			assertEquals(2 * 48, redPixels(shown, width / 3, width * 2 / 3));
			assertEquals(3 * 48, redPixels(shown, width * 2 / 3, width));
		} finally {
			glyphs.set(font, read);
			font.image = readImage;
		}
	}

	static int redPixels(Image image, int from, int to) {
		int[] pixels = new int[(to - from) * image.getHeight()];
		image.getRGB(pixels, 0, to - from, from, 0, to - from, image.getHeight());
		int red = 0;
		for (int i = 0; i < pixels.length; i++) {
			if ((pixels[i] & 0xffffff) == 0xff0000) {
				red++;
			}
		}
		return red;
	}

	@Test
	public void onATouchScreenASoftKeyWithATextDrawsItselfWhereItStands() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		BoardScreen screen = new BoardScreen();
		Image icon = Image.createImage(10, 10);
		javax.microedition.lcdui.Graphics red = icon.getGraphics();
		red.setColor(0xff0000);
		red.fillRect(0, 0, 10, 10);
		screen.leftItem = new Action("ok", 1);
		screen.leftItem.icon = icon;
		screen.leftItem.x = 20;
		screen.leftItem.y = 20;
		// a glyph 6 wide, as the font's hidden glyph data would give it
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		Object read = glyphs.get(BitmapFont.touchFont);
		glyphs.set(BitmapFont.touchFont, new int[][] {{0, 0, 6, 8}});
		GameScreen.hasPointer = true;
		try {
			Image shown = Image.createImage(200, 200);
			screen.render(new ScaledGraphics(shown.getGraphics()));
			int[] pixel = new int[1];
			shown.getRGB(pixel, 0, 1, 27, 27, 1, 1);
			assertEquals(0xff0000, pixel[0] & 0xffffff);
		} finally {
			GameScreen.hasPointer = false;
			glyphs.set(BitmapFont.touchFont, read);
		}
	}

	@Test
	public void aMessageOverAScrolledScreenDrawsItsSoftKeyBarAtTheScreensFoot() throws Exception {
		Suite.start();
		GameScreen screen = GameScreen.getInstance();
		// a screen that leaves its drawing scrolled, as the map does
		GameScreen.screenState = new BoardScreen() {
			public void render(ScaledGraphics g) {
				g.translate(-30, -40);
			}
		};
		GameScreen.showMessage("", 1);
		Image shown = Image.createImage(GameScreen.screenWidth, GameScreen.screenHeight);
		screen.paint(shown.getGraphics());
		int[] pixel = new int[1];
		shown.getRGB(pixel, 0, 1, 5, GameScreen.screenHeight - 2, 1, 1);
		GameScreen.activeMenu = null;
		GameScreen.screenState = null;
		assertTrue((pixel[0] & 0xffffff) != 0xffffff);
	}

	@Test
	public void aBalloonOfSeveralPagesShowsItsNextKeyWhichTurnsThePagesAndThenClosesIt() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		Unit player = Unit.getInstance();
		Balloon.open("one\ntwo", player);
		Balloon first = Balloon.current;
		// the balloon's next key stands in the soft keys' centre
		new BoardScreen().render(new ScaledGraphics(Image.createImage(200, 200).getGraphics()));
		Balloon.current.animator.fire();
		assertTrue(Balloon.current != first);
		assertTrue(Balloon.current.animator == first.animator);
		Balloon.current.animator.fire();
		assertTrue(Balloon.current == null);
	}

	// On a touch screen a message's button stands where the message places and draws it, not in a
	// soft-key slot: a tap there performs it.
	@Test
	public void onATouchScreenAMessagesButtonIsTappedWhereItIsDrawn() throws Exception {
		Suite.start();
		GameScreen screen = GameScreen.getInstance();
		int width = GameScreen.screenWidth;
		int height = GameScreen.screenHeight;
		screen.setSize(240, 320);
		GameScreen.screenState = new BoardScreen();
		final int[] done = { 0 };
		GameScreen.pushCommand(77, new Action("", new Resources() {
			public void handleEvent(int id, Object data) {
				done[0] = id;
			}
		}, 77, null), null);
		Action ok = GameScreen.activeMenu.primary;
		try {
			// the button's middle, right of the left soft key's slot
			int x = ok.x + ok.defaultWidth / 2;
			assertTrue(x > BoardScreen.offsetX);
			screen.setPosition(x, ok.y + ok.defaultHeight / 2);
			screen.releaseAt(x, ok.y + ok.defaultHeight / 2);
			GameScreen.activeMenu.update();
		} finally {
			GameScreen.hasPointer = false;
			GameScreen.activeMenu = null;
			GameScreen.screenState = null;
			screen.setSize(width, height);
		}
		assertEquals(77, done[0]);
	}

	// On a touch screen 320 wide the language choice places its select key by the screen's middle
	// and foot: a tap at the key's corner there stores the choice and goes on to the login.
	@Test
	public void onAWideTouchScreenTheChoicesSelectKeyIsTappedWhereItStands() throws Exception {
		Suite.start();
		GameScreen screen = GameScreen.getInstance();
		GameCanvas2.getInstance();
		int width = GameScreen.screenWidth;
		int height = GameScreen.screenHeight;
		screen.setSize(320, 240);
		GameScreen.hasPointer = true;
		try {
			PageView choice = new PageView();
			choice.enter();
			Action select = choice.selected;
			screen.setPosition(select.x - 1, select.y - 1);
			screen.releaseAt(select.x - 1, select.y - 1);
			choice.handleInput();
		} finally {
			GameScreen.hasPointer = false;
			screen.setSize(width, height);
		}
		assertTrue(GameScreen.screenState instanceof LoginScreen);
		GameScreen.screenState = null;
	}
}
