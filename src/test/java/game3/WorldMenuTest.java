package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import lib.Suite;

import org.junit.Test;

public class WorldMenuTest {
	static Displayable current() {
		return javax.microedition.lcdui.Display.getDisplay(Suite.start()).getCurrent();
	}

	@Test
	public void theWorldsMenuOpensEachSettingsFormAndStartsTheLineSentInTurn() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		GameCanvas.listScreen = new ListScreen();
		World world = World.getInstance();
		world.show();
		world.leftItem.fire();
		java.util.Vector items = GameCanvas.listScreen.items;
		assertEquals(14, items.size());

		((Widget) items.elementAt(5)).fire();
		ProfileForm.cinitclone();
		assertTrue(Suite.shown(javax.microedition.lcdui.Form.class) instanceof javax.microedition.lcdui.Form);
		Displayable profile = current();
		((Widget) items.elementAt(7)).fire();
		Suite.shown(NumericSettingsForm.class);
		assertTrue(current() instanceof NumericSettingsForm);
		assertFalse(current() == profile);

		// the profile form's line, sent every storedValue ms until chosen again
		Widget line = (Widget) items.elementAt(10);
		line.fire();
		assertTrue(MessageSender2.running);
		line.fire();
		assertFalse(MessageSender2.running);
		assertSame(world, GameCanvas.gameLogic);

		// the volume typed into the input dialog
		((Widget) items.elementAt(11)).fire();
		SpeakerBox prompt = (SpeakerBox) GameCanvas.currentScreen;
		assertSame(prompt.box, GameCanvas.statusBar.textField);
		GameCanvas.statusBar.textField.setText("7");
		prompt.secondChild.fire();
		assertEquals(7, AppController.volume);
		assertEquals(null, GameCanvas.currentScreen);

		// the hunts, one per actor template; the one chosen runs as the automatic play
		ByteTables.templates = new Sprite[] { new Sprite(), new Sprite() };
		((Widget) items.elementAt(0)).fire();
		java.util.Vector hunts = GameCanvas.listScreen.items;
		assertEquals(2, hunts.size());
		GameLoop.paused = true;
		((Widget) hunts.elementAt(1)).fire();
		assertSame(((Widget) hunts.elementAt(1)).userData, GameLoop.currentNode());
		assertTrue(GameLoop.currentNode() instanceof DailyTask);
		GameLoop.stop();

		// the other tasks, one of each kind
		((Widget) items.elementAt(1)).fire();
		java.util.Vector tasks = GameCanvas.listScreen.items;
		assertEquals(16, tasks.size());
		((Widget) tasks.elementAt(1)).fire();
		assertTrue(GameLoop.currentNode() instanceof BotController);
		GameLoop.stop();
		GameLoop.paused = false;
	}
}
