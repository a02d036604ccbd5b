package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;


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
		Board.actors.removeAllElements();
		BaseTask.currentSkill = null;
		server.close();
	}

	static Skill skill(int id, int type, long cooldown) {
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

	/** A monster of the first kind (message 120 names one) comes into sight. */
	static void inSight(Server server, int id) throws Exception {
		AutoPlayTest.kinds(server, 1);
		inSight(server, id, 0);
	}

	/**
	 * A monster comes into sight (message 116, its values in the order ActorRenderer takes them): this id and
	 * kind, in a fight, 10 hit points of 10, state 2, at 0, 0, level 0.
	 */
	static void inSight(Server server, int id, int kind) throws Exception {
		DataOutputStream monster = server.message(116);
		monster.writeShort(id);
		monster.write(new byte[5]);
		monster.writeByte(kind);
		monster.writeInt(0);
		monster.writeInt(10);
		monster.writeInt(0);
		monster.writeInt(10);
		monster.writeShort(0);
		monster.writeShort(0);
		monster.writeByte(2);
		monster.writeByte(0);
		monster.writeBoolean(true);
		monster.writeBoolean(false);
		monster.close();
		lib.Suite.waitFor(() -> ActorRenderer.findByTag(id) != null);
	}

	@Test
	public void theHuntingTaskLocksOnAMonsterInSightAndAttacksItWithTheSkillChosen() throws Exception {
		server.world(8, 0, 10, 20);
		inSight(server, 5);
		inSight(server, 6);
		// the first one goes out of sight (message 117): the hunt takes the other
		DataOutputStream gone = server.message(117);
		gone.writeInt(5);
		gone.close();
		lib.Suite.waitFor(() -> ActorRenderer.findByTag(5) == null);
		BaseTask.currentSkill = skill(3, 0, 0);
		CommandDispatcher.push(new ScriptTask(8));

		assertEquals(3, server.read(138).readInt());
		DataInputStream attack = server.read(114);
		assertEquals(1, attack.readShort());
		assertEquals(6, attack.readInt());
		assertEquals(0, attack.readShort());
	}

	@Test
	public void aHuntWithNoMonsterInSightOnItsMapGivesUp() throws Exception {
		server.world(8, 0, 10, 20);
		CommandDispatcher.push(new ScriptTask(8));
		// after two rounds of looking, it says so and is done
		server.read(106);
		lib.Suite.waitFor(() -> CommandDispatcher.currentScreen == null);
		assertNull(CommandDispatcher.currentScreen);
	}

	@Test
	public void aHuntGoesOnCastingItsSelfSkillAfterItsMonsterLeavesSight() throws Exception {
		server.world(8, 0, 10, 20);
		inSight(server, 5);
		Skill self = skill(3, 2, 0);
		BaseTask.currentSkill = self;
		// the skills' effects table, which nothing loads (hidden data): the skill's effect is shown from it
		Board.skillEffects = new int[4];
		try {
			CommandDispatcher.push(new ScriptTask(8));
			server.read(139);
			DataOutputStream gone = server.message(117);
			gone.writeInt(5);
			gone.close();
			lib.Suite.waitFor(() -> ActorRenderer.findByTag(5) == null);
			// twice used since: the second by a step begun with the monster gone
			for (int i = 0; i < 2; i++) {
				long since = self.lastUsed;
				lib.Suite.waitFor(() -> self.lastUsed > since);
				assertTrue(self.lastUsed > since);
			}
			assertEquals(ScriptTask.class, CommandDispatcher.currentScreen.getClass());
		} finally {
			Board.skillEffects = null;
		}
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
