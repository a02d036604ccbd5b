package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class MenusTest {
	@Test
	public void theLoginMenuListsItsOptionsAndItsExitQuestionClosesOnCancel() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		login.enter();
		assertTrue(GameScreen.activeScene == login);
		login.onEvent(1004, null);
		// the sound switch, exit, and clearing the data while the login is shown
		assertEquals(3, GameScreen.scrollState.items.size());

		login.onEvent(1006, null);
		assertTrue(GameScreen.currentScreen == GameScreen.menuManager);
		GameView view = GameScreen.getActive();
		view.handleKeyPress(-7);
		view.update();
		assertEquals(null, GameScreen.currentScreen);
	}
}
