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
		assertEquals(9, items.size());

		((Widget) items.elementAt(3)).fire();
		ProfileForm.cinitclone();
		assertTrue(Suite.shown(javax.microedition.lcdui.Form.class) instanceof javax.microedition.lcdui.Form);
		Displayable profile = current();
		((Widget) items.elementAt(5)).fire();
		Suite.shown(NumericSettingsForm.class);
		assertTrue(current() instanceof NumericSettingsForm);
		assertFalse(current() == profile);

		// the profile form's line, sent every storedValue ms until chosen again
		Widget line = (Widget) items.elementAt(8);
		line.fire();
		assertTrue(MessageSender2.running);
		line.fire();
		assertFalse(MessageSender2.running);
		assertSame(world, GameCanvas.gameLogic);
	}
}
