import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import lib.Suite;

import org.junit.Test;

public class FightTest {
	/**
	 * The fighting task's turn set up on its map 33 (message 101) with one mob near the target: the
	 * player at 100,100 with those hit points and mana of 10, its cooldown3 at 17, its target that mob.
	 */
	static TestServer fight(int hp, int mana) throws Exception {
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
		skill.cooldown = 60000L;
		AutoTask.defaultSkill = skill;
		// the server tells of one mob on the map, near the target
		GameData.mobs.removeAllElements();
		server.replyMob(77, 110, 100);
		lib.Suite.waitFor(() -> GameData.mobs.size() == 1);
		// and of the player's route, five steps long
		player.map = null;
		server.replyRoute(5, 0);
		lib.Suite.waitFor(() -> player.map != null);
		// and of the player
		player.target = null;
		server.replyInts(120, 100, 100, hp, 10, mana, 10, 1, 0, 17, 77, 0, 0);
		lib.Suite.waitFor(() -> player.target != null);
		return server;
	}

	/** A turn of the fighting task, which stops once its skill is used: the skills' effects (GameData.skillData) are filled by nothing. */
	static void turn() {
		try {
			new TurnHandler().tick();
		} catch (NullPointerException e) {
		}
	}

	@Test
	public void theFightingTaskPicksTheMobNearTheTargetAndAttacksItWithItsSkill() throws Exception {
		TestServer server = fight(10, 10);
		turn();
		assertEquals(4, server.next().readInt());
		assertEquals(34, server.type);
		DataInputStream attack = server.next();
		assertEquals(41, server.type);
		assertEquals(1, attack.readByte());
		assertEquals(77, attack.readInt());
		assertEquals(0, attack.readByte());
		server.close();
	}

	// Under a fifth of its mana and nine tenths of its hit points, the task drinks the mana potion
	// (kind 17) and then the health potion (kind 16) from the bag (request 56: their slots).
	@Test
	public void theFightingTaskDrinksItsPotionsUnderTheirThresholds() throws Exception {
		TestServer server = fight(8, 1);
		ItemsTest.sendItems(server, 0, true, 16, 17);
		ItemsTest.sendBag(server, new int[0], 16, 1, 17, 1);
		Suite.waitFor(() -> Creature.indexOf(16) == 0 && Creature.indexOf(17) == 1);
		turn();
		turn(); // its skill cooling down, the task goes on to its potions
		assertEquals(1, server.next(56).readInt());
		assertEquals(0, server.next(56).readInt());
		server.close();
	}
}
