package game5;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import org.junit.Test;

public class ShopTest {
	@Test
	public void theAutomaticPlayBuysThePotionsMissingUpToTwo() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			// in town, with one potion of item 25 in the bag
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.items(new int[] { 25 }, new int[1], new int[1]);
			MessagesTest.bag(new int[] { -1, -1, 25 }, new int[] { 0, 0, 1 });
			MessagesTest.place(1, 21);
			MessagesTest.stats(35, 20, 0, 10, 0, 0, 0, 0);
			AutomationTask task = new AutomationTask();
			task.init(0, 0, 0, false, false);
			// the day's round starts in town, by the shop
			task.advanceState();
			assertEquals(2, task.phase);
			task.step();
			// the shop's character (4) is asked for its first entry, then the potions bought and the purchase confirmed
			assertEquals(47, in.readByte());
			assertEquals(12, in.readUnsignedShort());
			assertEquals(4, in.readInt());
			assertEquals(0, in.readInt());
			assertEquals(0, in.readInt());
			assertEquals(1, in.readByte());
			assertEquals(12, in.readUnsignedShort());
			assertEquals(9, in.readInt());
			assertEquals(2, in.readInt());
			assertEquals(1, in.readInt());
			assertEquals(81, in.readByte());
			assertEquals(0, in.readUnsignedShort());
		} finally {
			Restart.close();
		}
	}
}
