/*
 * Tests how the menus and the login screen handle keys. Each test starts the suite, creates the
 * canvas, loads two servers and clears the start screen before resetting the screens, because this
 * screen state is static and would otherwise carry over from earlier tests. Fields are reached
 * through RulesTest.field, and key presses and navigation go through SessionTest.
 */
package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

public class MenusTest {
	@Test
	public void theLoginScreensRightSoftKeyIsTheFocusedFieldsKeyAndDeletesItsLastLetter() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		// The reset must leave a LoginScreen as the next screen, or this cast throws
		// ClassCastException.
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		SessionTest.toLogin();
		// With three letters, deleting one should leave exactly two, so "ann" becomes "an".
		RulesTest.field(login, "passwordField").setText("ann");
		GameScreen.getActive().handleKeyPress(-7);
		// The test runs updateItems itself before it reads the field.
		login.updateItems();
		assertEquals("an", RulesTest.field(login, "passwordField").text);
	}

	@Test
	public void aDigitKeyPressedTwiceOnAFullFieldChangesNoLetterOfIt() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		SessionTest.toLogin();
		// the field filled to its most (500) through the phone's text box, as its OK hands the text over
		TextEditor field = RulesTest.field(login, "passwordField");
		// This builds 500 copies of 'a', so any letter the key adds would show up as a changed
		// text.
		StringBuffer full = new StringBuffer();
		for (int i = 0; i < 500; i++) {
			full.append('a');
		}
		field.setText(full.toString());
		// the phone's keypad (no letter typed yet): a letter key (3, not an arrow) that adds nothing, then the same
		// key again
		SessionTest.press('3');
		// The same key pressed again would step through its letters on a keypad. With no letter
		// typed yet, the text must stay the 500 a's.
		SessionTest.press('3');
		assertEquals(full.toString(), field.text);
	}

	@Test
	public void theServerMenusExitOnItsRightSoftKeyTakesTheUserBackToTheSuitesList() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.currentScreen = null;
		GameScreen.showMainMenu();
		// the game's MIDlet as its constructor names itself, which it does not reach in a host (it stops on the
		// hidden server table before)
		GameMidlet.instance = (GameMidlet) sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(GameMidlet.class, Object.class.getDeclaredConstructor()).newInstance();
		// A plain form is made current first, so the list asserted below can only come from the
		// right soft key's exit.
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new Form(""));
		Suite.shown(Form.class);
		SessionTest.press(-7);
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}

	@Test
	public void backFromMakingACharacterOrFromTheCharacterListGoesToTheServerList() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		GameScreen.getInstance();
		// Event 8001 on the character screen and event 1001 on the level select must both lead
		// back to the start screen. The screen is shown again between the two checks so that the
		// second one starts from the same place.
		LevelSelect.getInstance().finished = true;
		LevelSelectScreen.getInstance().show();
		LevelSelectScreen.getInstance().onEvent(8001, null);
		assertTrue(GameScreen.activeScene == GameScreen.startScreen);
		LevelSelectScreen.getInstance().show();
		LevelSelect.getInstance().onEvent(1001, null);
		assertTrue(GameScreen.activeScene == GameScreen.startScreen);
	}

	@Test
	public void onePressOfTheDownKeyMovesTheCharacterScreensSelectionByOne() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		LevelSelectScreen.getInstance().show();
		// cursorIndex is a private static field, so it is read and written with a null target.
		// Setting it to 0 gives a known starting point.
		java.lang.reflect.Field index = LevelSelectScreen.class.getDeclaredField("cursorIndex");
		index.setAccessible(true);
		index.setInt(null, 0);
		GameView view = GameScreen.getActive();
		// Down is held across two updates and then released. The index must go from 0 to 1 only,
		// not to 2, so holding the key does not repeat the step.
		view.handleKeyPress(-2);
		view.update();
		view.update();
		view.handleKeyRelease(-2);
		view.update();
		assertEquals(1, index.getInt(null));
	}
}
