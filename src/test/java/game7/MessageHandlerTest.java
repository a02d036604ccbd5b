package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

/** The session's message handler (the game's screen) hands each server message to the player's unit. */
public class MessageHandlerTest {
	private java.net.ServerSocket server;

	@After
	public void stop() throws Exception {
		// the map some tests are given
		Config.setPlace(0, 0);
		if (server != null) {
			server.close();
		}
	}

	static Packet message(int type, int... bytes) {
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			data[i] = (byte) bytes[i];
		}
		return new Packet((byte) type, data);
	}

	@Test
	public void inventoryMessagesMoveAPostFromCellToSlotAndFromSlotToStorage() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		// in the world with a bag of six, four slots and three places in storage
		Unit player = FightTest.enter();
		Post post = new Post();
		post.owner = new ItemDef((short) 1, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
		player.cells[2] = post;

		// the unit's status (its kind and two values, as message 102 gives them), bonusX, bonusY,
		// then the cell and the slot it goes to
		screen.onPacket(Play.packet(100, (byte) 5, 300, 400, (short) 7, (short) 9, (byte) 2, (byte) 3));
		assertEquals(5, player.kind);
		assertEquals(300, player.primaryValue);
		assertEquals(400, player.secondaryValue);
		assertEquals(7, player.bonusX);
		assertEquals(9, player.bonusY);
		assertNull(player.cells[2]);
		assertSame(post, player.slots[3]);
		assertEquals(3, post.rank);

		// an index past the table changes nothing
		screen.onPacket(Play.packet(100, (byte) 5, 300, 400, (short) 1, (short) 1, (byte) 2, (byte) 9));
		assertSame(post, player.slots[3]);

		// from slot 3 into storage place 1, where it takes the place's number as its count
		screen.onPacket(message(101, 3, 1));
		assertNull(player.slots[3]);
		assertSame(post, player.children[1]);
		assertEquals(1, post.count);

		// a post moved onto a taken place adds its amount to the one there
		Post more = new Post();
		more.owner = post.owner;
		more.kind = 5;
		post.kind = 2;
		player.slots[0] = more;
		screen.onPacket(message(101, 0, 1));
		assertEquals(7, post.kind);
	}

	/** A wait of the automatic play's (Client's method of that name), on a thread of its own, once it waits. */
	static Thread waiting(final String wait) throws Exception {
		final Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					Client.class.getMethod(wait).invoke(null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		thread.start();
		Play.awaiting();
		return thread;
	}

	@Test
	public void theAutomaticPlaysWaitsEndWhenTheServersMessageForThemComes() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		Unit player = FightTest.enter();
		player.slots[0] = FightTest.item(1, 0);

		// an item request's answer: the bag as the server changes it
		Thread reply = waiting("awaitReply");
		screen.onPacket(message(101, 0, 1));
		reply.join(5000);
		assertFalse(reply.isAlive());

		// what a request opened has come (123); a purchase's end (124) is not that
		Thread load = waiting("awaitLoad");
		screen.onPacket(Play.packet(124));
		load.join(200);
		assertTrue(load.isAlive());
		screen.onPacket(Play.packet(123));
		load.join(5000);
		assertFalse(load.isAlive());

		Thread shop = waiting("awaitShop");
		screen.onPacket(Play.packet(124));
		shop.join(5000);
		assertFalse(shop.isAlive());
	}
	/** An item of that id in a bag's post. */
	static Post held(int id) {
		Post post = new Post();
		post.owner = new ItemDef((short) id, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
		return post;
	}

	@Test
	public void theServersActionJobOnTheMapTheServerGivesSendsItsActionWithTheBagsSlotOfItsItem() throws Exception {
		java.io.DataInputStream in = Play.enter(server = Play.server());
		Unit player = Unit.getCurrent();
		// the server puts the player on one of the maps the job acts on (map 99, zone 2)
		Play.screen().onPacket(Play.packet(125, 99, 2));
		// no item 37 in the bag: its slot of item 35 goes with the action
		player.slots[0] = held(1);
		player.slots[2] = held(35);
		Play.screen().onPacket(Play.packet(117, 5));
		AutoAttackTest.request(in, 132, 5, 2);
		// item 37 is taken first
		player.slots[3] = held(37);
		Play.screen().onPacket(Play.packet(117, 6));
		AutoAttackTest.request(in, 132, 6, 3);
	}

	@Test
	public void theServersDirectionJobShowsABubbleOverThePlayerAndSendsItsSideEachSecond() throws Exception {
		java.io.DataInputStream in = Play.enter(server = Play.server());
		final Unit player = Unit.getCurrent();
		player.speechBubble = null;
		// the flags of 60 rows of 10, and the three sides' names (the bubbles' texts are in a font of hidden name)
		Object[] values = new Object[603];
		for (int i = 0; i < 603; i++) {
			values[i] = Integer.valueOf(i == 120 ? 1 << 24 : i < 600 ? 0 : i - 589);
		}
		Play.screen().onPacket(Play.packet(119, values));
		// the job's first bubble at once, the first row's a second later
		final SpeechBubble[] first = new SpeechBubble[1];
		Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				if (first[0] == null) {
					first[0] = player.speechBubble;
				}
				return Boolean.valueOf(first[0] != null && player.speechBubble != first[0]);
			}
		});
		assertTrue(first[0] != null && player.speechBubble != first[0]);
		// the first row's flag set: side 2 (request 152)
		AutoAttackTest.request(in, 152, 2);
	}

	@Test
	public void theServersReturnItemJobAtTheLevelAndPointsItAsksBuysTheReturnItemTheBagLacks() throws Exception {
		java.io.DataInputStream in = Play.enter(server = Play.server());
		// the player's level 30 and points 1000
		Play.screen().onPacket(Play.packet(127, 30, 1000, 0));
		Play.screen().onPacket(Play.packet(116, 2, 0));
		// character 4 talked to (169), then the return item bought (134: list 9, slot 6, one)
		AutoAttackTest.request(in, 169, 4, 0, 0);
		AutoAttackTest.request(in, 134, 9, 6, 1);
	}

	@Test
	public void theServersTickJobOffItsMapShowsItsNoticeAndOnItSendsItsMoveThenFlushesEachStep() throws Exception {
		java.io.DataInputStream in = Play.enter(server = Play.server());
		// off its map (72): its notice on the ticker
		ChatTest.idleTicker();
		Play.screen().onPacket(Play.packet(120, 0));
		Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!MessageBox.isIdle());
			}
		});
		assertFalse(MessageBox.isIdle());
		// on it: its move (146: mode 30, row 0, value 0), then each of its two steps (limit 1) flushes (148)
		Play.screen().onPacket(Play.packet(125, 72, 0));
		Play.screen().onPacket(Play.packet(120, 1));
		AutoAttackTest.request(in, 146, 30, 0, 0);
		AutoAttackTest.next(in, 148);
		AutoAttackTest.next(in, 148);
	}

	@Test
	public void theServersItemAndZoneJobsSendTheirRequests() throws Exception {
		java.io.DataInputStream in = Play.enter(server = Play.server());
		// job 118: its item (number 42) asked for twice while the bag has room
		Play.screen().onPacket(Play.packet(118, 2, 42));
		for (int i = 0; i < 2; i++) {
			AutoAttackTest.request(in, 144, 42);
		}
		// job 115: beside unit 13, each zone but the one shown (0) chosen in turn
		Play.screen().onPacket(Play.packet(125, 4, 0));
		Play.screen().onPacket(Play.packet(108, 13, "keeper", (short) 50, (short) 60, 30));
		Play.screen().onPacket(Play.packet(115));
		AutoAttackTest.request(in, 147, 1, -1);
	}
}
