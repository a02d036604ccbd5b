package app.game4;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FightTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
	}

	@After
	public void stop() throws Exception {
		CommandDispatcher.stop();
		Board.monsters.removeAllElements();
		BaseTask.currentSkill = null;
		server.close();
	}

	private static Skill skill(int id, int type, long cooldown) {
		Skill skill = new Skill();
		skill.template = new Template();
		skill.template.id = id;
		skill.template.type = type;
		skill.cooldown = (int) cooldown;
		skill.maxTargets = 3;
		skill.rangeX = 500;
		skill.rangeY = 500;
		return skill;
	}

	@Test
	public void theHuntingTaskLocksOnAMonsterAndAttacksItWithTheSkillChosen() throws Exception {
		Monster wolf = new Monster();
		wolf.alive = true;
		wolf.hp = 10;
		wolf.maxHp = 10;
		wolf.status = 2;
		wolf.templateId = 5;
		Board.monsters.addElement(wolf);
		BaseTask.currentSkill = skill(3, 0, 0);
		MapInfo.mapId = 8;
		MapInfo.zoneId = 2;
		CommandDispatcher.push(new ScriptTask(8));

		assertEquals(3, server.read(138).readInt());
		DataInputStream attack = server.read(114);
		assertEquals(1, attack.readShort());
		assertEquals(5, attack.readInt());
		assertEquals(0, attack.readShort());
	}

	@Test
	public void aSkillRestsForItsCooldownAfterItsLastUse() {
		Skill skill = skill(3, 0, 60000L);
		skill.lastUsed = System.currentTimeMillis();
		assertEquals(true, skill.isCoolingDown());
		skill.lastUsed -= 60000L;
		assertEquals(false, skill.isCoolingDown());
	}
}
