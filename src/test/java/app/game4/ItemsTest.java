/*
 * Tests how items reach the bag and how the item task gets an item it lacks, by driving a
 * signed-in session through the test's Server. Each test starts with an empty bag and ends with
 * level and points set back to zero.
 */
package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ItemsTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
		// The bag is static and outlives each test, so it is emptied first.
		Creature.inventory.removeAllElements();
	}

	@After
	public void stop() throws Exception {
		server.level(0);
		AutoPlayTest.points(server, 0, 0, 0, 0);
		server.close();
	}

	/** The player's level 30 and mana 1000 (messages 119, 106), which the item task wants. */
	private void levelAndMana() throws Exception {
		server.level(30);
		AutoPlayTest.points(server, 50, 80, 1000, 1000);
	}

	/** Message 107: an item of this kind in the bag's slot, so many. */
	static void itemInTheBag(Server server, int kind, int slot, int count) throws Exception {
		DataOutputStream item = server.message(107);
		item.writeInt(kind);
		item.writeInt(slot);
		item.writeInt(count);
		item.close();
		// Messages are applied on the session's thread, so this waits for the slot to show the new
		// count.
		lib.Suite.waitFor(() -> Creature.findSlot(kind) != null && Creature.findSlot(kind).count == count);
	}

	@Test
	public void anItemGainedIsInTheBagAndItsCountChanges() throws Exception {
		itemInTheBag(server, 37, 4, 2);
		Post slot = Creature.findSlot(37);
		assertEquals(4, slot.extra);
		assertEquals(2, slot.count);
		itemInTheBag(server, 37, 4, 1);
		assertEquals(1, Creature.findSlot(37).count);
		assertNull(Creature.findSlot(35));
	}

	@Test
	public void withoutTheItemTheItemTaskBuysItFromTheShopFirst() throws Exception {
		levelAndMana();
		// the server's item job (114: target 8, fallback 0)
		DataOutputStream job = server.message(114);
		job.writeInt(8);
		job.writeInt(0);
		job.close();
		// first its talk to character 4
		DataInputStream talk = server.read(142, 104);
		// Types are read as signed bytes: 142 arrives as -114, and masking gives back 142.
		assertEquals(142, server.type & 0xFF);
		assertEquals(4, talk.readInt());
		// The buy request is read only after the talk request has been seen.
		DataInputStream buy = server.read(104);
		assertEquals(9, buy.readInt());
		assertEquals(6, buy.readInt());
		assertEquals(1, buy.readInt());
	}
}
