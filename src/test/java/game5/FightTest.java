package game5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
		assertFalse(Player.isAttackable(other));
	}
}
