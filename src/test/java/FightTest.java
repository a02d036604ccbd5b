import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import lib.Suite;

import org.junit.Test;

public class FightTest {
	@Test
	public void theFightingTaskPicksTheMobNearTheTargetAndAttacksItWithItsSkill() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		Creature player = Creature.getInstance();
		player.background = new SyncVector();
		server.replyInts(101, 33, 0);
		Skill skill = new Skill();
		skill.template = new Skill();
		skill.template.id = 4;
		skill.rangeX = 500;
		skill.rangeY = 500;
		AutoTask.defaultSkill = skill;
		AutoController.quietMode = true;
		// the server tells of one mob on the map, near the target
		GameData.mobs.removeAllElements();
		server.replyMob(77, 110, 100);
		lib.Suite.waitFor(() -> GameData.mobs.size() == 1);
		// and of the player's route, five steps long
		player.map = null;
		server.replyRoute(5, 0);
		lib.Suite.waitFor(() -> player.map != null);
		// and of the player: at 100,100 with 10 hit points and 10 mana, its cooldown3 at 17, its target that mob
		server.replyInts(120, 100, 100, 10, 10, 10, 10, 1, 0, 17, 77);
		lib.Suite.waitFor(() -> player.target != null);

		new TurnHandler().tick();
		assertEquals(4, server.next().readInt());
		assertEquals(34, server.type);
		DataInputStream attack = server.next();
		assertEquals(41, server.type);
		assertEquals(1, attack.readByte());
		assertEquals(77, attack.readInt());
		assertEquals(0, attack.readByte());
		server.close();
	}
}
