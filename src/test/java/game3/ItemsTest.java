/*
 * Feeds a type-113 bag message through WorldTest.receive and checks Unit's lookups, counts and
 * material cost against it.
 */
package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ItemsTest {
	@Test
	public void theBagTheServerSendsIsTheOneTheGameCountsAndSearches() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		// id, type and grade of each slot: the materials (type 26) of a grade up to 3 count their
		// grade's worth, the others nothing
		int[][] items = { { 12, 1, 2 }, { -1 }, { 12, 1, 0 }, { 30, 26, 2 }, { 31, 26, 4 }, { 32, 26, 0 } };
		body.writeByte(items.length);
		for (int i = 0; i < items.length; i++) {
			body.writeShort(items[i][0]);
			// An id of -1 is an empty slot, written with nothing after it; it is the single free
			// slot counted below.
			if (items[i][0] >= 0) {
				body.writeByte(items[i][1]);
				body.writeUTF("");
				body.writeByte(items[i][2]);
				body.writeInt(i + 1);
			}
		}
		assertTrue(WorldTest.receive(113, bytes));
		assertEquals(12, Unit.findSlot(12).id);
		// Slots 0 and 2 hold id 12 with counts 1 and 3 (written as i + 1), giving 4.
		assertEquals(4, Unit.countEntries(12));
		assertEquals(1, Unit.freeSlotCount());
		assertTrue(Unit.containsEntry((short) 30));
		assertTrue(Unit.hasItemType(2) && !Unit.hasItemType(3));
		assertNull(Unit.findSlot(99));
		World.unitWidths = new int[] { 1, 3, 9, 27, 81 };
		// The material of grade 2 adds unitWidths[2] = 9 and the one of grade 0 adds unitWidths[0]
		// = 1; grade 4 is over 3 and adds nothing.
		assertEquals(9 + 1, Unit.totalCost());
	}
}
