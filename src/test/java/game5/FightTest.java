/*
 * Exercises the player's attack rules and how it keeps a target. isAttackable is checked against
 * the duel target id and the protected flag in a zone of type 1. A target is then followed through
 * the message that brings another player into sight (117) and the one that takes it out (119),
 * each followed by a tick of the player.
 */
package game5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class FightTest {
	@Test
	public void aDuelTargetCanBeAttackedUnlessItIsProtected() {
		Restart.game();
		Player me = Player.getInstance();
		me.zone = new Zone();
		me.zone.info = new UnitDef((short) 0, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
		me.zone.info.type = 1;
		me.duelTargetId = 7;
		Player other = new Player();
		other.id = 7;
		other.state = 0;
		assertTrue(Player.isAttackable(other));
		other.isProtected = true;
		assertFalse(Player.isAttackable(other));
		other.isProtected = false;
		other.id = 8;
		// The state is the same and there is no protection, but id 8 is not the duel target 7, so
		// the player is not attackable.
		assertFalse(Player.isAttackable(other));
	}

	/** Another player in sight (message 117, kind 0): its id, place, state and health (10). */
	static ByteArrayOutputStream player(int id, int x, int y) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		// Kind 0 comes first, then the id as an int, x and y as shorts, a state byte and the
		// health as an int, in the order the message's comment gives.
		body.writeByte(0);
		body.writeInt(id);
		body.writeShort(x);
		body.writeShort(y);
		body.writeByte(0);
		body.writeInt(10);
		return bytes;
	}

	@Test
	public void thePlayerKeepsItsTargetWhileTheServerHasItInSightAndDropsItOnceItIsGone() throws Exception {
		Restart.game();
		Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			GameView.players.removeAllElements();
			MessagesTest.receive(117, player(9, 60, 40));
			Player me = Player.getInstance();
			Player other = (Player) GameView.players.firstElement();
			me.target = other;
			me.tick();
			assertSame(other, me.target);
			// out of sight (message 119): the next step drops it
			ByteArrayOutputStream gone = new ByteArrayOutputStream();
			new DataOutputStream(gone).writeInt(9);
			MessagesTest.receive(119, gone);
			me.tick();
			assertNull(me.target);
		} finally {
			Restart.close();
		}
	}
}
