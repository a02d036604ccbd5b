package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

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
		GameScreen.currentScreen = null;
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		login.enter();
		assertTrue(GameScreen.activeScene == login);
		RulesTest.field(login, "passwordField").setText("ann");
		login.onEvent(1004, null);
		// the sound switch, exit, and clearing the data while the login is shown
		assertEquals(3, GameScreen.scrollState.items.size());
		// its right soft key closes it, and the focused field keeps its letters
		SessionTest.press(-7);
		assertTrue(!GameScreen.scrollState.ready);
		assertEquals("ann", RulesTest.field(login, "passwordField").text);

		login.onEvent(1004, null);
		SessionTest.choose(1);
		assertTrue(GameScreen.currentScreen == GameScreen.menuManager);
		SessionTest.press(-7);
		assertEquals(null, GameScreen.currentScreen);
	}

	@Test
	public void theLoginScreensRightSoftKeyIsTheFocusedFieldsKeyAndDeletesItsLastLetter() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		LoginScreen login = (LoginScreen) GameScreen.nextScreen;
		login.enter();
		RulesTest.field(login, "passwordField").setText("ann");
		GameScreen.getActive().handleKeyPress(-7);
		login.updateItems();
		assertEquals("an", RulesTest.field(login, "passwordField").text);
	}

	// The server menu's options, their row given chosen with the keys
	static void option(int row) {
		((ServerMenu) GameScreen.startScreen).onEvent(1001, null);
		SessionTest.choose(row);
	}

	@Test
	public void theServerMenusOptionsListOpensEachSettingsFormAndLaunchersInputs() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		ServerMenu.serverAddress = "";
		// the forms' stores have the server table's hidden name: start them empty
		lib.RecordStore.deleteRecordStore(StringDecryptor.decode(""));
		GameScreen.currentScreen = null;
		((ServerMenu) GameScreen.startScreen).onEvent(1001, null);
		// the eight settings forms, then Launcher's two values and its text, then the automatic play, the
		// automatic chat's two loops, the language menu and the tips sender
		assertEquals(16, GameScreen.scrollState.items.size());
		java.util.Vector shown = new java.util.Vector();
		for (int i = 0; i < 8; i++) {
			option(i);
			Displayable form = Suite.shown(Form.class);
			assertTrue(form instanceof Form);
			assertTrue(!shown.contains(form));
			shown.addElement(form);
			lib.Display.getDisplay(GameMidlet.goas).setCurrent(GameCanvas.getInstance());
			Suite.shown(GameCanvas.class);
		}
		assertTrue(Launcher.store != null);

		// Launcher's first value: its input opens with the value, its OK (fire) saves what was typed, its left soft
		// key closes it
		option(8);
		GameScreen.gameState.textBox.setText("42");
		SessionTest.press(-5);
		// (its store is written in the hidden charset, which no host has)
		assertEquals(42, Launcher.value);
		SessionTest.press(-6);
		// its second value keeps only what lies in its range; its text is shown in the message box
		option(9);
		GameScreen.gameState.textBox.setText("7");
		SessionTest.press(-5);
		assertEquals(7, Launcher.index);
		GameScreen.gameState.textBox.setText("-5");
		SessionTest.press(-5);
		assertEquals(7, Launcher.index);
		SessionTest.press(-6);
		MessageBox.cinitclone();
		option(10);
		assertTrue(!MessageBox.isIdle());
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
		GameMidlet.goas = (GameMidlet) sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(GameMidlet.class, Object.class.getDeclaredConstructor()).newInstance();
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
		java.lang.reflect.Field index = LevelSelectScreen.class.getDeclaredField("cursorIndex");
		index.setAccessible(true);
		index.setInt(null, 0);
		GameView view = GameScreen.getActive();
		view.handleKeyPress(-2);
		view.update();
		view.update();
		view.handleKeyRelease(-2);
		view.update();
		assertEquals(1, index.getInt(null));
	}
}
