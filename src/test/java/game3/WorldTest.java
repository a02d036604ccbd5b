/*
 * Server packets are built with DataOutputStream and passed straight to GameLoop.dispatch, then
 * the world's static state is checked. The packets cover actor templates, the world's size, an
 * actor arriving, moving and leaving, chat lines merged in the queue, and the view's bounds around
 * the player. receive empties the shared stream after each dispatch, so every packet body starts
 * empty and one stream can build packets in turn.
 */
package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class WorldTest {
	/**
	 * Returns whether the dispatcher took the packet; the reset keeps this body from leaking into
	 * the next packet.
	 */
	static boolean receive(int type, ByteArrayOutputStream body) {
		boolean taken = GameLoop.dispatch(new Packet((byte) type, body.toByteArray()));
		body.reset();
		return taken;
	}

	// The world entered as the character of that name, chosen from the server's list (105, 106)
	static void enterAs(String name) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		// Three character entries, each a name, a byte, an int and a string; only the first is
		// named.
		for (int i = 0; i < 3; i++) {
			body.writeUTF(i == 0 ? name : "");
			body.writeByte(0);
			body.writeInt(0);
			body.writeUTF("");
		}
		receive(105, bytes);
		LevelSelectScreen screen = LevelSelectScreen.getInstance();
		// Selecting entry 0 and sending message 1000 stands for the user confirming that
		// character.
		screen.selectedIndex = 0;
		screen.handleMessage(1000, null);
		body.writeInt(100);
		body.writeInt(100);
		receive(106, bytes);
	}

	@Test
	public void theWorldIsShownAndItsActorsComeMoveAndGo() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		// Message 110 carries a count of 3 and then three names, which gives three templates.
		body.writeShort(3);
		for (int i = 0; i < 3; i++) {
			body.writeUTF("");
		}
		receive(110, bytes);
		assertEquals(3, Actor.templates.length);
		body.writeInt(640);
		body.writeInt(480);
		receive(106, bytes);
		assertSame(World.getInstance(), GameCanvas.gameLogic);
		assertEquals(640, World.width);

		// Message 107 brings uid 7 with hp 30 at (100, 120).
		body.writeShort(7);
		body.writeInt(2);
		body.writeInt(30);
		body.writeShort(100);
		body.writeShort(120);
		body.writeByte(2);
		body.writeBoolean(true);
		receive(107, bytes);
		Actor actor = Actor.findByUid(7);
		assertEquals(100, actor.posX);
		assertEquals(30, actor.hp);

		// Message 108 moves uid 7 to (110, 125).
		body.writeShort(7);
		body.writeShort(110);
		body.writeShort(125);
		receive(108, bytes);
		assertEquals(110, actor.posX);
		assertEquals(125, actor.posY);

		// Message 109 removes uid 7, which empties the sprite list.
		body.writeShort(7);
		receive(109, bytes);
		assertNull(Actor.findByUid(7));
		assertEquals(0, World.sprites.size());
		// the automatic play and the map read the same actors
		assertSame(World.sprites, World.objects);
	}

	@Test
	public void aServerLineLikeTheLastQueuedOneIsAddedToItFromTheWordItDiffersIn() throws Exception {
		Suite.start();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeUTF("Found: apple");
		receive(100, bytes);
		body.writeUTF("Found: apricot");
		receive(100, bytes);
		java.lang.reflect.Field queue = MessageQueue.class.getDeclaredField("queue");
		queue.setAccessible(true);
		assertEquals("Found: apple, apricot", ((StripMessage) ((java.util.Vector) queue.get(null)).lastElement()).text);
	}

	@Test
	public void theViewHoldsAUnitOnItsEdgesAndUpToThirtyBelowIt() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		// Centred on (300, 300), the 200 by 100 view puts x from 200 to 400 in bounds, and y from
		// 250 up to 380, which is 50 above plus 50 and 30 below.
		World.viewWidth = 200;
		World.viewHeight = 100;
		Unit.scrollTo(300, 300);
		Unit player = Unit.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		int[][] places = { { 200, 250 }, { 400, 380 }, { 199, 300 }, { 401, 300 }, { 300, 249 }, { 300, 381 } };
		for (int i = 0; i < places.length; i++) {
			body.writeInt(places[i][0]);
			body.writeInt(places[i][1]);
			body.writeInt(-1);
			receive(102, bytes);
			// Only the first two places fall inside: the others lie one unit past the left edge,
			// the right edge, the top and the bottom limit.
			assertEquals("place " + i, i < 2, player.isInBounds());
		}
	}
}
