package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
