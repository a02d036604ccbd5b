package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Test;

/** The stall (the game menu's 9029, ActionQueue2): it cries the entries (RankEntry) EntryRegistry holds
 *  and answers the chat lines that ask for them. */
public class StallTest {
	private final SessionTest session = new SessionTest();

	@After
	public void stop() throws Exception {
		ActionQueue.stop();
		session.close();
	}

	/** The next packet of that type, skipping the others. */
	private DataInputStream nextOf(int type) throws Exception {
		while (true) {
			byte got = session.in.readByte();
			byte[] rest = new byte[session.in.readUnsignedShort()];
			session.in.readFully(rest);
			if (got == type) {
				return new DataInputStream(new java.io.ByteArrayInputStream(rest));
			}
		}
	}

	private static PostEntry held(int itemId, int count) {
		PostEntry entry = new PostEntry();
		entry.style = new ItemDef((short) itemId, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
		entry.count = count;
		return entry;
	}

	/** The server puts the player on a map and zone (message 112). */
	private void serverPlaces(int map, int zone) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(map);
		out.writeInt(zone);
		session.serverSends(112, body);
		lib.Suite.waitFor(() -> MapState.mapId == map && MapState.zoneId == zone);
	}

	@Test
	public void theStallTakenAwayFromItsMapAndZoneGoesBackThere() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
		EntryRegistry.cinitclone();
		serverPlaces(5, 1);
		GameScreen.showMainMenu();
		AutoPlayTest.choose(9029);
		// it has taken its place as it started
		lib.Suite.waitFor(() -> {
			Object stall = ActionQueue.activeScreen;
			return stall instanceof ActionQueue2 && ((ActionQueue2) stall).originX == 5;
		});
		serverPlaces(7, 2);
		DataInputStream route = nextOf(46);
		assertEquals(5, route.readInt());
		assertEquals(1, route.readInt());
	}

	@Test
	public void theStallCriesWhatItSellsAndRefusesToSellWhatItKeeps() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
		EntryRegistry.cinitclone();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		// the server defines item 7 and puts three of it in bag slot 4
		out.writeShort(7);
		out.writeByte(0);
		out.writeByte(0);
		out.writeUTF("gem");
		out.writeUTF("");
		out.writeByte(0);
		out.writeShort(0);
		out.writeShort(0);
		out.writeBoolean(false);
		session.serverSends(113, body);
		body.reset();
		out.writeByte(4);
		out.writeShort(7);
		out.writeInt(3);
		session.serverSends(109, body);
		lib.Suite.waitFor(() -> Actor2.getInstance().slots[4] != null);
		// one sold for 50, two kept
		EntryRegistry.register(ItemRegistry.getItem((short) 7), "gem 50 1 2 0 0 0");
		Actor2.getInstance().caption = "me";

		Actor2.getInstance().posX = 30;
		Actor2.getInstance().posY = 40;

		GameScreen.showMainMenu();
		AutoPlayTest.choose(9029);
		// it stays where the player stood as it started (no move goes out) and cries its entry
		assertEquals("megem 501", session.next(55).readUTF());

		// bob asks for two: only one is above what the stall keeps
		body.reset();
		out.writeUTF("bob");
		out.writeUTF(" gem 2");
		session.serverSends(100, body);
		DataInputStream line = nextOf(51);
		assertEquals("bob", line.readUTF());
		assertEquals("gem", line.readUTF());
	}

	@Test
	public void theStallBuysUntilItHoldsItsLimitAndKeepsNoEntryThatNeitherSellsNorBuys() throws Exception {
		EntryRegistry.cinitclone();
		Actor2.getInstance().slots = new PostEntry[24];
		ItemDef ore = new ItemDef((short) 8, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
		// one bought for 10, up to three held
		EntryRegistry.register(ore, "ore 0 0 0 10 1 3");
		assertTrue(EntryRegistry.hasActive());
		Actor2.getInstance().slots[0] = held(8, 2);
		Actor2.getInstance().slots[1] = held(8, 1);
		assertFalse(EntryRegistry.hasActive());
		// the item's entry again: it takes the old one's place
		EntryRegistry.register(ore, "ore 0 0 0 10 1 5");
		assertTrue(EntryRegistry.hasActive());
		// one entry: its line and its buying line
		assertEquals(2, EntryRegistry.snapshot().size());

		EntryRegistry.register(new ItemDef((short) 9, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false), "dust 5 0 0 0 0 0");
		assertNull(EntryRegistry.findByName("dust"));
	}

	@Test
	public void theStallTakesItsStepForThePlayerWhoAskedAmongThePlayersInSightWhileAMonsterIsInSight() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
		EntryRegistry.cinitclone();
		AutoPlayTest.serverSendsKind(session);
		Board.actors.removeAllElements();
		Board.players.removeAllElements();
		Actor2.getInstance().slots = new PostEntry[24];
		Actor2.getInstance().slots[4] = held(7, 3);
		// one sold for 50, two kept
		EntryRegistry.register(Actor2.getInstance().slots[4].style, "gem 50 1 2 0 0 0");
		Actor2.getInstance().caption = "me";
		AutoPlayTest.serverShowsMonster(session, 9, 60, 70);
		AutoPlayTest.serverShowsPlayer(session, 5, 35, 45, "bob");
		lib.Suite.waitFor(() -> Board.actors.size() == 1 && Board.players.size() == 1);
		GameScreen.showMainMenu();
		AutoPlayTest.choose(9029);
		nextOf(55);
		try {
			// bob asks for one: the stall looks for him in sight and answers him (it cannot see his place)
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(body);
			out.writeUTF("bob");
			out.writeUTF(" gem 1");
			session.serverSends(100, body);
			DataInputStream line = nextOf(51);
			assertEquals("bob", line.readUTF());
			assertEquals("", line.readUTF());
		} finally {
			AutoPlayTest.stopQueue();
			Board.actors.removeAllElements();
			Board.players.removeAllElements();
		}
	}
}
