/*
 * Shows a new MenuScreen without a pointer and checks that it becomes the scene with its fire and
 * right soft buttons. It then holds key 8 for one handleInput step, which moves the selected index
 * from 0 to 1.
 */
package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MenuTest {
	@Test
	public void theMainMenuIsShownWithItsButtonsAndTheKeysMoveItsChoice() throws Exception {
		Restart.game();
		GameCanvas.hasPointer = false;
		MenuScreen menu = new MenuScreen();
		menu.show();
		assertSame(menu, GameCanvas.scene);
		assertNotNull(menu.fire);
		assertNotNull(menu.softRight);
		assertEquals(0, Restart.field(menu, "selectedIndex"));
		GameCanvas.keyHeld[8] = true;
		menu.handleInput();
		assertEquals(1, Restart.field(menu, "selectedIndex"));
		// the keys of a frame are cleared once handled
		assertEquals(false, GameCanvas.keyHeld[8]);
	}
}
