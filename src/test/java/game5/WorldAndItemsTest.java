/*
 * Checks the player list and the bag kept in the game's statics. indexOfPlayer finds an id by its
 * position in GameView.players, and isOnScreen tests a place against the view that resetGame sets.
 * mergeInventory joins equal items into the front slot.
 */
package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldAndItemsTest {
	static Player player(int id, int x, int y) {
		Player p = new Player();
		p.id = id;
		p.posX = x;
		p.posY = y;
		return p;
	}

	@Test
	public void otherPlayersAreFoundByTheirIdAndSeenOnlyInsideTheView() throws Exception {
		Restart.game();
		GameView.players.removeAllElements();
		GameView.players.addElement(player(4, 0, 0));
		GameView.players.addElement(player(9, 0, 0));
		// Id 9 was added second, so its index is 1.
		assertEquals(1, Player.indexOfPlayer(9));
		// the view the canvas keeps: its size once its images are loaded, its corner (100) once the game is reset
		Restart.screens();
		GameView.initOffsets();
		GameCanvas.instance.resetGame();
		// With the view's corner at 100, x 150 is inside the view, x 50 is left of it, and 100
		// plus the screen width plus 10 is right of it.
		assertTrue(player(1, 150, 150).isOnScreen());
		assertFalse(player(1, 50, 150).isOnScreen());
		assertFalse(player(1, 100 + GameCanvas.screenWidth + 10, 150).isOnScreen());
	}

	@Test
	public void equalStackableItemsAreMergedAndTheRestMovedToTheFrontSlots() throws Exception {
		Restart.game();
		MessagesTest.receive(101, MessagesTest.world(3));
		MessagesTest.items(new int[] { 3 }, new int[1], new int[1]);
		MessagesTest.bag(new int[] { -1, 3, -1, 3 }, new int[] { 0, 2, 0, 5 });
		Player me = Player.getInstance();
		Message2 first = me.inventory[1];
		me.mergeInventory();
		assertSame(first, me.inventory[0]);
		// The counts 2 and 5 of slots 1 and 3 add up to 7 on the first item, and both slots are
		// then emptied.
		assertEquals(7, first.flags);
		assertNull(me.inventory[1]);
		assertNull(me.inventory[3]);
		assertSame(first, Player.findItem(3, 7));
	}
}
