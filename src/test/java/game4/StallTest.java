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

	@Test
	public void theStallTakenAwayFromItsMapAndZoneGoesBackThere() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		EntryRegistry.cinitclone();
		session.places(5, 1);
		AutoPlayTest.choose(9029);
		// it has taken its place as it started
		lib.Suite.waitFor(() -> {
			Object stall = ActionQueue.activeScreen;
			return stall instanceof ActionQueue2 && ((ActionQueue2) stall).originX == 5;
		});
		session.places(7, 2);
		DataInputStream route = session.nextOf(46);
		assertEquals(5, route.readInt());
		assertEquals(1, route.readInt());
	}

	@Test
	public void theStallCriesWhatItSellsAndRefusesToSellWhatItKeeps() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
		EntryRegistry.cinitclone();
		// the server defines item 7 and puts three of it in bag slot 4
		session.holds(4, 7, "gem", 3);
		// one sold for 50, two kept
		EntryRegistry.register(ItemRegistry.getItem((short) 7), "gem 50 1 2 0 0 0");
		session.plays("me");

		session.at(30, 40);

		// the game menu made by the server's Ticker job (a login's menu would have been closed to choose the character)
		session.tickerMakesMenu();
		AutoPlayTest.choose(9029);
		// it stays where the player stood as it started (no move goes out) and cries its entry
		assertEquals("megem 501", session.next(55).readUTF());

		// bob asks for two: only one is above what the stall keeps
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("bob");
		out.writeUTF(" gem 2");
		session.serverSends(100, body);
		DataInputStream line = session.nextOf(51);
		assertEquals("bob", line.readUTF());
		assertEquals("gem", line.readUTF());
	}

	@Test
	public void theStallBuysUntilItHoldsItsLimitAndKeepsNoEntryThatNeitherSellsNorBuys() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
		EntryRegistry.cinitclone();
		session.holds(0, 8, "ore", 0);
		ItemDef ore = ItemRegistry.getItem((short) 8);
		// one bought for 10, up to three held
		EntryRegistry.register(ore, "ore 0 0 0 10 1 3");
		assertTrue(EntryRegistry.hasActive());
		session.holds(0, 8, "ore", 2);
		session.holds(1, 8, "ore", 1);
		ore = ItemRegistry.getItem((short) 8);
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
		session.holds(4, 7, "gem", 3);
		// one sold for 50, two kept
		EntryRegistry.register(ItemRegistry.getItem((short) 7), "gem 50 1 2 0 0 0");
		session.plays("me");
		AutoPlayTest.serverShowsMonster(session, 9, 60, 70);
		AutoPlayTest.serverShowsPlayer(session, 5, 35, 45, "bob");
		lib.Suite.waitFor(() -> Board.actors.size() == 1 && Board.players.size() == 1);
		// the game menu made by the server's Ticker job (a login's menu would have been closed to choose the character)
		session.tickerMakesMenu();
		AutoPlayTest.choose(9029);
		session.nextOf(55);
		try {
			// bob asks for one: the stall looks for him in sight and answers him (it cannot see his place)
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(body);
			out.writeUTF("bob");
			out.writeUTF(" gem 1");
			session.serverSends(100, body);
			DataInputStream line = session.nextOf(51);
			assertEquals("bob", line.readUTF());
			assertEquals("", line.readUTF());
		} finally {
			AutoPlayTest.stopQueue();
			Board.actors.removeAllElements();
			Board.players.removeAllElements();
		}
	}
}
