package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import lib.Suite;

import org.junit.Test;

public class MenuTest {
	@Test
	public void theMainMenuOffersTheStoredServerListAndTheServerChosenIsWhereTheGameConnects() throws Exception {
		Suite.start();
		SessionTest.storedServerList("North", "127.0.0.13", 5555);
		MainMenu.accountName = "";
		MainMenu.pendingAccountName = "";
		GameScreen.showMainMenu();
		MainMenu menu = (MainMenu) GameScreen.scene;
		assertEquals("North", ConfigLoader.keys[0]);

		menu.onEvent(1002, null);
		assertEquals(1, GameScreen.scroller.items.size());
		UiElement north = (UiElement) GameScreen.scroller.items.elementAt(0);
		assertEquals("North", north.text);
		GameMidlet.ipsv = "";
		GameMidlet.port = 0;
		north.activate();
		assertEquals("127.0.0.13", GameMidlet.ipsv);
		assertEquals(5555, GameMidlet.port);
		assertEquals(3, GameMidlet.gameAK);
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
		((GameScreen2) GameScreen.scene).onEvent(1000, null);
		assertTrue(GameScreen.scene instanceof MainMenu);
	}

	@Test
	public void aSettingAskedInTheTextDialogIsTakenWhenConfirmed() throws Exception {
		Suite.start();
		SettingsManager.getInstance().onEvent(1, null);
		assertTrue(GameScreen.currentScreen == GameScreen.menuState);
		GameScreen.menuState.label.setText("5");
		SettingsManager.getInstance().onEvent(2, null);
		assertEquals(5, SettingsManager.speed);
		assertTrue(GameScreen.currentScreen == null);
	}

	@Test
	public void theRegistrationFormChosenFromTheMainMenuDrawsTheCaretOfItsFirstField() throws Exception {
		Suite.start();
		SessionTest.storedServerList("World", "127.0.0.1", 1);
		MainMenu.accountName = "";
		MainMenu.pendingAccountName = "";
		GameScreen.showMainMenu();
		((MainMenu) GameScreen.scene).onEvent(1001, null);
		GameScreen3 form = GameScreen3.instance;
		assertTrue(GameScreen.scene == form);
		java.lang.reflect.Field items = GameScreen3.class.getDeclaredField("items");
		items.setAccessible(true);
		TextEditor field = ((TextEditor[]) items.get(form))[0];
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
}
