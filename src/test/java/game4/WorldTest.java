/*
 * Drives the client's world handling through a local session: each test writes a message body into
 * one shared buffer, hands it to the session under a message type, then checks the player, the
 * board's lists, the item registry or the requests the client sends back. Before each test the
 * client connects and the board's player list is emptied, and after it the session is closed.
 */
package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The world through the session: the player walking, other players, hits and the bag. */
public class WorldTest {
	private final SessionTest session = new SessionTest();
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(body);

	@Before
	public void connect() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
		// The list is static and outlives each test, so without this the index 0 and size checks
		// would see players left by earlier tests.
		Board.players.removeAllElements();
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	/**
	 * Hands the bytes written so far to the session as one message of the given type, then empties
	 * the buffer; without the reset the next message would carry this one's bytes in front of its
	 * own.
	 */
	private void serverSends(int type) throws Exception {
		session.handled(type, body);
		body.reset();
	}

	@Test
	public void thePlayerWalksAndOtherPlayersComeMoveAndLeave() throws Exception {
		Actor2.getInstance().actorId = 7;
		Actor2.moveTo(40, 50);
		assertEquals(40, Actor2.getInstance().posX);
		assertEquals(50, Actor2.getInstance().posY);
		// The move request (65) carries x, y and the player's id, in that order.
		DataInputStream move = session.next(65);
		assertEquals(40, move.readInt());
		assertEquals(50, move.readInt());
		assertEquals(7, move.readInt());

		// Message 105 brings player 3 into sight at 10,20, named bob; 106 moves an id already in
		// sight, 107 takes it away.
		out.writeInt(3);
		out.writeInt(10);
		out.writeInt(20);
		out.writeUTF("bob");
		serverSends(105);
		Actor2 other = Board.findActor(3);
		assertSame(other, Board.players.elementAt(0));
		assertEquals(10, other.posX);

		out.writeInt(3);
		out.writeInt(11);
		out.writeInt(22);
		serverSends(106);
		assertEquals(11, other.posX);
		assertEquals(22, other.posY);

		// a player not in sight is not moved
		out.writeInt(4);
		out.writeInt(0);
		out.writeInt(0);
		serverSends(106);
		assertEquals(1, Board.players.size());

		out.writeInt(3);
		serverSends(107);
		assertNull(Board.findActor(3));
		assertEquals(0, Board.players.size());
	}

	@Test
	public void hitsTakeHealthDownToDeath() throws Exception {
		// 110 sets hit points to 30, and each 108 takes one hit off: 30 - 12 = 18, then 50 more
		// would pass zero, so hit points stop at 0 and dead is set.
		out.writeInt(30);
		serverSends(110);
		out.writeInt(12);
		serverSends(108);
		assertEquals(18, Actor2.getInstance().hitPoints);
		assertTrue(!Actor2.getInstance().dead);
		out.writeInt(50);
		serverSends(108);
		assertEquals(0, Actor2.getInstance().hitPoints);
		assertTrue(Actor2.getInstance().dead);
	}

	@Test
	public void anItemDefinedByTheServerFillsABagSlotAndIsUsedUpOneByOne() throws Exception {
		// The body's fields must follow the order the reader expects; the short after the third
		// byte is the price, 120.
		out.writeShort(31);
		out.writeByte(1);
		out.writeByte(2);
		out.writeUTF("potion");
		out.writeUTF("heals");
		out.writeByte(3);
		out.writeShort(120);
		out.writeShort(1);
		out.writeBoolean(true);
		serverSends(113);
		assertEquals(120, ItemRegistry.getPrice((short) 31));
		assertSame(ItemRegistry.getItem((short) 31), ItemRegistry.findItem("potion", (byte) 2));

		// 109 puts two of item 31 in bag slot 2.
		out.writeByte(2);
		out.writeShort(31);
		out.writeInt(2);
		serverSends(109);
		Actor2 player = Actor2.getInstance();
		assertEquals(2, player.slots[2].count);
		assertEquals("potion", player.slots[2].style.name);

		// Each use sends 58 with the slot and lowers the count; at zero the slot becomes null.
		player.useItem(2);
		assertEquals(2, session.next(58).readInt());
		assertEquals(1, player.slots[2].count);
		player.useItem(2);
		assertEquals(2, session.next(58).readInt());
		assertNull(player.slots[2]);
		// an empty slot sends nothing
		player.useItem(2);
		// Neither an empty slot nor one past the bag writes anything, so the next request read is
		// the chat line.
		player.useItem(99);
		Dispatcher.getInstance().sendChat("after");
		assertEquals("after", session.next(55).readUTF());
	}

	@Test
	public void aMonsterComesIntoSightAsksForItsImagesAndHitsThePlayerItGoesFor() throws Exception {
		Board.actors.removeAllElements();
		// 114 defines monster kind 0, whose maximum health, 90, a new monster of that kind starts
		// with.
		out.writeByte(1);
		out.writeInt(500);
		out.writeByte(0);
		out.writeInt(40);
		out.writeInt(90);
		out.writeShort(0);
		out.writeByte(10);
		serverSends(114);
		assertEquals(90, Actor.animations[0].maxHealth);

		out.writeShort(21); // code
		out.writeBoolean(true);
		out.writeBoolean(false);
		out.writeBoolean(false); // no hit pending yet
		out.writeBoolean(true);
		out.writeBoolean(false);
		out.writeByte(0); // its kind
		out.writeInt(1);
		out.writeInt(5); // phase
		out.writeShort(3);
		out.writeInt(0);
		out.writeShort(60);
		out.writeShort(70);
		out.writeByte(8); // state
		out.writeByte(0);
		out.writeBoolean(true);
		out.writeBoolean(false);
		serverSends(115);
		Actor monster = Actor.findByCode(21);
		assertSame(monster, Board.actors.elementAt(0));
		assertSame(monster, Level.actors.elementAt(0));
		assertEquals(60, monster.posX);
		assertEquals(90, monster.health);
		// the first monster of its kind asks for the kind's images
		assertEquals(0, session.next(-108).readByte());

		// the canvas's loop ticks the monsters in sight
		GameScene scene = GameCanvas2.getInstance();
		// With a screen set, update ticks the monsters and shots in sight.
		scene.screen = new BaseScreen();
		out.writeInt(30);
		serverSends(110);
		scene.update();
		assertEquals(30, Actor2.getInstance().hitPoints);
		out.writeShort(21);
		out.writeInt(12);
		// 116 queues a hit of 12 from monster 21; it lands on the next update only: 30 - 12 = 18,
		// and the update after leaves it at 18.
		serverSends(116);
		scene.update();
		assertEquals(18, Actor2.getInstance().hitPoints);
		// the hit is delivered once
		scene.update();
		assertEquals(18, Actor2.getInstance().hitPoints);
		// a monster not in sight hits nobody
		out.writeShort(22);
		out.writeInt(12);
		serverSends(116);
		assertEquals(18, Actor2.getInstance().hitPoints);
	}

	@Test
	public void aMonstersShotFliesToThePlayerAndHitsItOnArrival() throws Exception {
		Actor2 player = Actor2.getInstance();
		out.writeInt(30);
		serverSends(110);
		session.at(100, 100);
		// Emptied first so the fired shot is the only element and sits at index 0.
		Behavior.idle.removeAllElements();
		Shot.fire(40, 100, false, (short) 0, (short) 0, 9, 0, player);
		assertEquals(1, Behavior.idle.size());
		Missile shot = (Missile) Behavior.idle.elementAt(0);
		// the canvas's loop flies the shot
		GameScene scene = GameCanvas2.getInstance();
		scene.screen = new BaseScreen();
		// At most 200 updates; health must stay 30 until the shot arrives, then drop by its 9 to
		// 21.
		for (int i = 0; i < 200 && Behavior.idle.contains(shot); i++) {
			assertEquals(30, player.hitPoints);
			scene.update();
		}
		assertTrue(!Behavior.idle.contains(shot));
		assertEquals(21, player.hitPoints);
	}
}
