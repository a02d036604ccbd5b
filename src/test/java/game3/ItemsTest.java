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
		body.writeByte(4);
		int[] ids = { 12, -1, 12, 30 };
		for (int i = 0; i < ids.length; i++) {
			body.writeShort(ids[i]);
			if (ids[i] >= 0) {
				body.writeByte(ids[i] == 30 ? 2 : 1);
				body.writeUTF("");
				body.writeInt(i + 1);
			}
		}
		assertTrue(WorldTest.receive(113, bytes));
		assertEquals(12, Unit.findSlot(12).id);
		assertEquals(4, Unit.countEntries(12));
		assertEquals(1, Unit.freeSlotCount());
		assertTrue(Unit.containsEntry((short) 30));
		assertTrue(Unit.hasItemType(2) && !Unit.hasItemType(3));
		assertNull(Unit.findSlot(99));
	}
}
