package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfigurationAndAgainOnRestart() throws Exception {
		Suite.choose(4);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("app.game3.GameMidlet", alert.getTitle());
		// the configuration's resource has a hidden name, so no stream is found to read it from
		assertTrue(alert.getString().startsWith("java.lang.NullPointerException"));
		String failure = alert.getString();

		// a restart re-runs the statics of every class the game registered, through its Static
		Class.forName("app.game3.Actor");
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new Form(""));
		Suite.shown(Form.class);
		Suite.choose(4);
		alert = (Alert) Suite.shown(Alert.class);
		assertEquals("app.game3.GameMidlet", alert.getTitle());
		// it stops at the same point: the statics it reads before it (the server list's) are set again
		assertEquals(failure, alert.getString());
	}

	@Test
	public void afterTheFirstFramesTheTitleIsShownAndItsExitTakesTheUserBackToTheSuitesList() throws Exception {
		Suite.choose(4);
		Suite.shown(Alert.class);
		// the suite dropped the game's statics as it stopped at the configuration; a start sets them again
		RemoteConfig.cinitclone();
		// the language was chosen on an earlier start, after the server list was stored
		ServerListTest.twoServers();
		SaveEntry.writeByte(StringCipher.decrypt(""), 1);
		GameTick.tickCount = 0;
		GameScreen.currentScene = new GameTick();
		GameScreen game = GameScreen.getInstance();
		for (int i = 0; i < 7; i++) {
			game.reset4();
		}
		assertTrue(GameScreen.currentScene instanceof ServerMenu);
		game.keyPressed(-7);
		game.reset4();
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}

	@Test
	public void aFirstStartShowsTheLanguageScreenWhoseChoiceLoadsThatLanguageAndGoesOnToTheTitle() throws Exception {
		Suite.choose(4);
		Suite.shown(Alert.class);
		RemoteConfig.cinitclone();
		ServerListTest.twoServers();
		try {
			// no language chosen yet: the game's stores (one hidden name, letter e) are empty
			lib.RecordStore.eeleteRecordStore(StringCipher.decrypt(""));
		} catch (Exception none) {
		}
		GameTick.tickCount = 0;
		GameScreen.currentScene = new GameTick();
		GameScreen game = GameScreen.getInstance();
		for (int i = 0; i < 7; i++) {
			game.reset4();
		}
		assertTrue(GameScreen.currentScene instanceof PlayScreen);
		// down moves to the second language, fire chooses it (event 1000)
		game.keyPressed(javax.microedition.lcdui.Canvas.KEY_NUM8);
		game.reset4();
		game.keyPressed(javax.microedition.lcdui.Canvas.KEY_NUM5);
		game.reset4();
		assertEquals(1, CompositeKey.constantCount);
		assertTrue(GameScreen.currentScene instanceof ServerMenu);
	}
}
