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
		player.phase2 = 10;
		player.cooldown3 = 17;
		player.map = new AutoRoute();
		player.map.steps = new int[5];
		player.background = new SyncVector();
		player.target = new Creature();
		player.target.posX = 100;
		player.target.posY = 100;
		player.posX = 100;
		player.posY = 100;
		World.mapId = 33;
		Skill skill = new Skill();
		skill.template = new Skill();
		skill.template.id = 4;
		skill.rangeX = 500;
		skill.rangeY = 500;
		AutoTask.defaultSkill = skill;
		AutoController.quietMode = true;
		Creature mob = new Creature();
		mob.phase = 1;
		mob.state = 2;
		mob.x = 110;
		mob.y = 100;
		mob.charId = 77;
		GameData.mobs.removeAllElements();
		GameData.mobs.addElement(mob);
		GameData.players.removeAllElements();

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
