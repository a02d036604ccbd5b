package game7;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

/** Hits from the server take the player's health down, never below its last point while it stands. */
public class FightTest {
	static Packet hit(int id, int health, int mana) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(id);
		out.writeInt(health);
		out.writeInt(mana);
		out.writeBoolean(true);
		out.writeInt(0);
		return new Packet((byte) 112, bytes.toByteArray());
	}

	/** The player put in the world: id 3 at 50, 60 with health 40 and eight gear slots. */
	static Unit enter() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(3);
		out.writeShort(50);
		out.writeShort(60);
		out.writeInt(40);
		out.writeByte(8);
		Play.screen().onPacket(new Packet((byte) 107, bytes.toByteArray()));
		return Unit.getCurrent();
	}

	@Test
	public void hitsTakeThePlayersHealthDown() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		Unit player = enter();
		player.delay3 = 10;

		screen.onPacket(hit(3, 15, 4));
		assertEquals(25, player.phase);
		assertEquals(6, player.delay3);
		screen.onPacket(hit(3, 0, 9));
		assertEquals(25, player.phase);
		assertEquals(0, player.delay3);
		screen.onPacket(hit(3, 100, 0));
		assertEquals(1, player.phase);
		// one not in the world is no one
		screen.onPacket(hit(4, 10, 0));
		assertEquals(1, player.phase);

		// another, which the player does not hold, is back to full health after a hit
		screen.onPacket(WorldTest.unit(108, 4, "other", 10, 10));
		Unit other = World.findUnitById(4);
		other.maxQ = 30;
		other.phase = 30;
		screen.onPacket(hit(4, 10, 0));
		assertEquals(30, other.phase);
	}
}
