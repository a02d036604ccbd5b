package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.Test;

public class SkillTest {
	@Test
	public void aTickSendsThePositionMovedToAndCastsTheAutomaticSkillNotActiveThenTheNextWaits() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			Player me = Player.getInstance();
			TimedEffect heal = new TimedEffect();
			heal.template = new Template();
			heal.template.id = 21;
			heal.template.mode = 2;
			me.skills.addElement(heal);
			Player.autoSkill = true;
			Engine.stop();
			// the player walks from 30,40 (101) to 80,40
			Player.tryMove(80, 40);
			AutoPlayTest.walked(in, 80);
			me.tick();
			// the position moved to goes first
			in.readByte();
			assertEquals(8, in.readUnsignedShort());
			assertEquals(80, in.readInt());
			assertEquals(40, in.readInt());
			in.readByte();
			assertEquals(5, in.readUnsignedShort());
			assertEquals(21, in.readInt());
			assertTrue(in.readBoolean());
			// then what is queued is sent off
			in.readByte();
			assertEquals(0, in.readUnsignedShort());
			// within half a second no other skill goes out
			me.tick();
			Thread.sleep(100);
			assertEquals(0, in.available());
		} finally {
			Restart.close();
		}
	}

	@Test
	public void theAutomaticPotionsUseTheBagsFirstPotionOfTheirKindThePlayersLevelAllows() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			// two health potions, one of too high a level for the player's, and a mana potion
			MessagesTest.items(new int[] { 1, 2, 3 }, new int[] { 16, 16, 17 }, new int[] { 20, 10, 1 });
			MessagesTest.bag(new int[] { -1, 1, -1, 2, -1, 3 }, new int[] { 0, 1, 0, 1, 0, 1 });
			MessagesTest.stats(10, 0, 0, 10, 100, 0, 100, 0);
			Player me = Player.getInstance();
			// the potions' switches on (no form of this game sets them); their thresholds start at 90 and 20
			Player.confirmPending = true;
			Player.minimapOn = true;
			GameCanvas.frameCounter = 0;
			Engine.stop();
			me.tick();
			int[] used = new int[2];
			for (int found = 0; found < 2;) {
				byte type = in.readByte();
				byte[] body = new byte[in.readUnsignedShort()];
				in.readFully(body);
				if (type == 41) {
					used[found++] = new DataInputStream(new java.io.ByteArrayInputStream(body)).readInt();
				}
			}
			// the health potion of too high a level is passed over
			assertEquals(3, used[0]);
			assertEquals(5, used[1]);
			// the player is the other test's too: its potions and full health are taken back
			Player.confirmPending = false;
			Player.minimapOn = false;
			MessagesTest.stats(0, 0, 0, 10, 0, 0, 0, 0);
		} finally {
			Restart.close();
		}
	}
}
