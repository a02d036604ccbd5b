/*
 * Walks the start menu with keys alone, pointer input turned off: key slot 8 moves the centre item
 * from action 1000 to 1001, and key slot 5 fires it, making a MenuScreen the active screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class MenuTest {
	@Test
	public void theStartMenuMovesWithTheKeysAndItsAccountItemOpensTheLoginScreen() throws Exception {
		Suite.start();
		DataCache.loadCached();
		GameScreen.getInstance();
		GameScreen.hasPointer = false;
		GameScreen.currentScreen = null;
		GameScreen.initManagers();
		ServerSelectScreen menu = GameScreen.effectsManager;
		menu.activate2();
		menu.onEnter();
		assertEquals(1000, menu.centerItem.actionId);
		GameScreen.keysPressed[8] = true;
		menu.updateKeys();
		menu.onEnter();
		assertEquals(1001, menu.centerItem.actionId);
		GameScreen.keysPressed[5] = true;
		menu.updateKeys();
		assertTrue(GameScreen.activeScreen instanceof MenuScreen);
	}
}
