package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

public class MenuTest {
	/** The registration form is kept once made: each test that opens it starts a new one. */
	@After
	public void dropTheRegistrationForm() {
		GameScreen3.instance = null;
	}

	/** The main menu shown, with no account saved: its entries new game, register, servers, options. */
	private static void mainMenu() throws Exception {
		MainMenu.accountName = "";
		MainMenu.pendingAccountName = "";
		GameScreen.showMainMenu();
	}

	@Test
	public void theMainMenuOffersTheStoredServerListAndTheServerChosenIsWhereTheGameConnects() throws Exception {
		Suite.start();
		SessionTest.storedServerList("North", "127.0.0.13", 5555);
		mainMenu();
		assertEquals("North", ConfigLoader.keys[0]);

		// its servers' entry lists the servers
		SessionTest.mainMenuEntry(1002);
		assertEquals(1, GameScreen.scroller.items.size());
		assertEquals("North", ((UiElement) GameScreen.scroller.items.elementAt(0)).text);
		GameMidlet.serverHost = "";
		GameMidlet.port = 0;
		SessionTest.choose(0);
		assertEquals("127.0.0.13", GameMidlet.serverHost);
		assertEquals(5555, GameMidlet.port);
		assertEquals(3, GameMidlet.serverFlag);
	}

	@Test
	public void aTapOnTheMainMenusServersEntryOpensTheListOnceTheServerChosenItStaysClosed() throws Exception {
		Suite.start();
		SessionTest.storedServerList("North", "127.0.0.13", 5555);
		mainMenu();
		// the servers' entry, the third row of the menu (175 high, in the screen's middle): tapped on the canvas, then a frame
		GameCanvas.getInstance().handler = GameScreen.getInstance();
		int y = (GameScreen.screenHeight / 2 - 175 / 2) + 35 + 2 * 35 + 17;
		GameCanvas.getInstance().pointerPressed(GameScreen.halfWidth, y);
		GameCanvas.getInstance().pointerReleased(GameScreen.halfWidth, y);
		GameScreen.getInstance().update();
		assertTrue(GameScreen.scroller.useSecure);
		// its server chosen with fire closes it; the frame after leaves it closed
		SessionTest.choose(0);
		GameScreen.getInstance().update();
		assertTrue(!GameScreen.scroller.useSecure);
	}

	@Test
	public void theMainMenusRightSoftKeyLeavesTheGameForTheSuitesList() throws Exception {
		Suite.start();
		SessionTest.storedServerList("North", "127.0.0.13", 5555);
		Suite.choose(5); // with a server list stored, the game's constructor keeps its MIDlet (GameMidlet.instance) before it stops
		Suite.shown(javax.microedition.lcdui.Alert.class);
		mainMenu();
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new javax.microedition.lcdui.Form(""));
		Suite.shown(javax.microedition.lcdui.Form.class);
		SessionTest.press(-7);
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}

	@Test
	public void aStoredServerListThatCannotBeReadFallsBackToTheBuiltInOneWhichIsHidden() throws Exception {
		Suite.start();
		StoreEntry.writeBytes(StringDecoder.decode(""), new byte[] { 0, 0, 0, 9 });
		try {
			ConfigLoader.loadStored();
			assertTrue("the hidden built-in list splits without end", false);
		} catch (StackOverflowError expected) {
			// the built-in list's text and separator are hidden strings
		}
	}

	@Test
	public void theFirstScreenIsTheSplashThenTheLanguageChoiceWhichLeadsToTheMainMenu() throws Exception {
		Suite.start();
		SessionTest.storedServerList("North", "127.0.0.13", 5555);
		StoreEntry.deleteAllStores();
		MainMenu.accountName = "";
		MainMenu.pendingAccountName = "";
		GameScreen.scene = null;
		GameScreen.getInstance().update();
		assertTrue(GameScreen.scene instanceof TickTask);
		for (int frame = 0; frame < 6; frame++) {
			GameScreen.getInstance().update();
		}
		assertTrue(GameScreen.scene instanceof GameScreen2);
		// its first language chosen with fire
		SessionTest.press(-5);
		assertTrue(GameScreen.scene instanceof MainMenu);
	}

	@Test
	public void theRegistrationFormChosenFromTheMainMenuDrawsTheCaretOfItsFirstField() throws Exception {
		GameScreen3 form = registrationForm();
		assertTrue(GameScreen.scene == form);
		TextEditor field = field(form, 0);
		// the field's button images and its font's height, as the hidden sheet and glyphs would give them
		Sprites.buttons = Image.createImage(200, 200);
		TextEditor.fontHeight = 12;
		Image shown = Image.createImage(GameScreen.screenWidth * ScaledGraphics.scale, GameScreen.screenHeight * ScaledGraphics.scale);
		form.render(new ScaledGraphics(shown.getGraphics()));
		// the caret: one pixel wide, as high as the field's font, grey
		int[] pixel = new int[1];
		shown.getRGB(pixel, 0, 1, (field.left + 4) * ScaledGraphics.scale,
				(field.top + (field.height - TextEditor.fontHeight) / 2 + 1) * ScaledGraphics.scale, 1, 1);
		assertEquals(0xAAAAAA, pixel[0] & 0xFFFFFF);
	}

	/** The registration form, chosen from the main menu (its new-account entry). */
	private static GameScreen3 registrationForm() throws Exception {
		Suite.start();
		SessionTest.storedServerList("World", "127.0.0.1", 1);
		MainMenu.accountName = "";
		MainMenu.pendingAccountName = "";
		GameScreen.showMainMenu();
		SessionTest.mainMenuEntry(1001);
		return GameScreen3.instance;
	}

	private static TextEditor field(GameScreen3 form, int index) throws Exception {
		java.lang.reflect.Field items = GameScreen3.class.getDeclaredField("items");
		items.setAccessible(true);
		return ((TextEditor[]) items.get(form))[index];
	}

	/**
	 * Drawn once, the form lays out its scrolled strip; then the down key six times reaches the last
	 * field, below the screen, and the strip scrolls it into view.
	 */
	private static void scrollToTheLastField(GameScreen3 form) {
		Sprites.buttons = Image.createImage(200, 200);
		form.render(new ScaledGraphics(Image.createImage(GameScreen.screenWidth * ScaledGraphics.scale,
				GameScreen.screenHeight * ScaledGraphics.scale).getGraphics()));
		GameScreen.paused = false;
		for (int i = 0; i < 6; i++) {
			SessionTest.press(-2);
		}
		for (int frame = 0; frame < 34; frame++) {
			GameScreen.getInstance().update();
		}
	}

	/** A tap at this height on the field opens its text box; the text is typed there and confirmed. */
	private static void tapAndType(TextEditor field, int y, String text) throws Exception {
		GameScreen.getInstance().setSize(field.left + 5, y);
		GameScreen.getInstance().update();
		javax.microedition.lcdui.Displayable box = Suite.shown(javax.microedition.lcdui.TextBox.class);
		assertTrue(box instanceof javax.microedition.lcdui.TextBox);
		((javax.microedition.lcdui.TextBox) box).setString(text);
		java.lang.reflect.Field listener = javax.microedition.lcdui.Displayable.class.getDeclaredField("listener");
		listener.setAccessible(true);
		((javax.microedition.lcdui.CommandListener) listener.get(box)).commandAction(
				new javax.microedition.lcdui.Command(StringTable.okLabel, javax.microedition.lcdui.Command.OK, 0), box);
	}

	@Test
	public void aFieldOfTheRegistrationFormScrolledIntoViewTakesTheTextTypedWhenTapped() throws Exception {
		GameScreen3 form = registrationForm();
		TextEditor last = field(form, 6);
		scrollToTheLastField(form);
		assertTrue(last.top + last.height > GameScreen.screenHeight && form.cursor.posB > 0);
		// the strip is drawn shifted up by its scroll
		tapAndType(last, last.top - form.cursor.posB + last.height / 2, "Town");
		assertEquals("Town", last.text);
	}

	@Test
	public void theRegistrationFormOpenedAgainShowsItsFirstFieldWhereItStands() throws Exception {
		GameScreen3 form = registrationForm();
		scrollToTheLastField(form);
		// back to the main menu, then its new-account entry again: the same form, scrolled to its top
		assertTrue(registrationForm() == form);
		TextEditor first = field(form, 0);
		tapAndType(first, first.top + first.height / 2, "pw");
		assertEquals("pw", first.text);
	}
}
