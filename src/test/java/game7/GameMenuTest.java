package game7;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The main menu: keys move its selection, which wraps, and its soft key fires the selected entry. */
public class GameMenuTest {
	static void press(int keyCode) {
		GameScreen2.instance.keyPressed(keyCode);
		GameScreen2.currentScreen.update();
		GameScreen2.currentScreen.animate();
	}

	@Test
	public void keysMoveTheSelectionAroundTheMenuAndItsSoftKeyFiresTheSelectedEntry() throws Exception {
		ServerListTest.twoServers(1002);
		ServerSelectScreen.savedNick = "";
		GameScreen2.serverScreen.show();
		GameScreen2.currentScreen.animate();
		assertEquals(1000, GameScreen2.serverScreen.up.action);

		press(-2);
		press(-2);
		assertEquals(1002, GameScreen2.serverScreen.up.action);
		press(-1);
		press(-1);
		press(-1);
		// from the first entry up to the last: the menu without a saved name has four
		assertEquals(1004, GameScreen2.serverScreen.up.action);

		press(-2);
		press(-2);
		press(-2);
		press(-5);
		assertEquals(2, GameScreen2.gameState.items.size());
	}
}
