package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameMenuTest {
	@Test
	public void theCenterLeftAndRightKeysActivateTheScenesCommands() {
		GameCanvasTest.show();
		GameMenu menu = new GameMenu();
		GameView.currentScene = menu;
		SmsSenderTest.Handler handler = new SmsSenderTest.Handler();
		menu.centerCommand = new MenuItem("", handler, 7, null);
		menu.leftCommand = new MenuItem("", handler, 8, null);
		menu.rightCommand = new MenuItem("", handler, 9, null);
		int[] keys = { 5, 12, 13 };
		for (int i = 0; i < keys.length; i++) {
			GameView.keyDown[keys[i]] = true;
			menu.update();
			assertEquals(7 + i, handler.action);
			assertFalse(GameView.keyDown[keys[i]]);
		}
	}

	@Test
	public void aKeyPressedWhileAMessageBoxIsShownReachesTheBox() throws Exception {
		GameCanvasTest.show();
		GameView.commandMenu = new CommandMenu();
		GameView.showMessage("");
		GameView.keyDown[12] = false;
		SessionTest.view().setIndex(-6);
		assertTrue(GameView.keyDown[12]);
	}

	@Test
	public void theFireKeyOnTheNameBoxTheLoginScreenShowsTakesTheTypedName() throws Exception {
		GameCanvasTest.show();
		GameView view = SessionTest.view();
		GameView.menuFactory = new MessageBox();
		GameView.dualForm = new DualInputForm();
		GameView.commandMenu = new CommandMenu();
		Cell2.textTips = new String[] { "" };
		MainMenu menu = new MainMenu();
		GameView.currentScene = menu;
		menu.handleEvent(2004, null);
		assertSame(GameView.menuFactory, GameView.currentScreen);
		GameView.menuFactory.label.setText("hero");
		view.setIndex(-5);
		GameView.currentScreen.tryActivate(); // the view's step of the shown box
		assertEquals("hero", lib.Forms.get(menu, "pendingName"));
	}
}
