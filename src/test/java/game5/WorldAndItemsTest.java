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
		assertEquals(1, Player.indexOfPlayer(9));
		// the view the canvas keeps: its size once its images are loaded, its corner (100) once the game is reset
		RemoteTable.load();
		Restart.canvas();
		GameCanvas.initGame();
		GameView.initOffsets();
		GameCanvas.instance.resetGame();
		assertTrue(player(1, 150, 150).isOnScreen());
		assertFalse(player(1, 50, 150).isOnScreen());
		assertFalse(player(1, 100 + GameCanvas.screenWidth + 10, 150).isOnScreen());
	}

	static Message2 item(Template template, int slot, int quantity) {
		Message2 item = new Message2();
		item.template = template;
		item.slot = slot;
		item.quantity = quantity;
		return item;
	}

	@Test
	public void equalStackableItemsAreMergedAndTheRestMovedToTheFrontSlots() {
		Restart.game();
		Template potion = new Template();
		potion.id = 3;
		potion.stackable = true;
		Player me = Player.getInstance();
		me.inventory = new Message2[4];
		Message2 first = me.inventory[1] = item(potion, 1, 2);
		me.inventory[3] = item(potion, 3, 5);
		me.mergeInventory();
		assertSame(first, me.inventory[0]);
		assertEquals(7, first.quantity);
		assertNull(me.inventory[1]);
		assertNull(me.inventory[3]);
		assertSame(first, Player.findItem(3, 7));
	}
}
