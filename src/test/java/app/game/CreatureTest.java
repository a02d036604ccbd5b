/*
 * Two tick tests on a creature: one set up dead, one with a hit pending on the player. Each resets
 * the suite, gives the type table one single-frame type and sets the world's rows and columns to
 * span 0 to 100, so 10,10 lies inside.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import lib.Suite;

import org.junit.Test;

public class CreatureTest {
	@Test
	public void aCreatureKilledInTheWorldStopsAttackingAndFallsFasterEachTick() {
		Suite.start();
		CreatureType type = new CreatureType();
		type.frames = new Frame[1];
		Creature.types = new CreatureType[] { type };
		World.bottomRow = World.rightColumn = 100;
		World.leftColumn = 0;
		Creature creature = new Creature();
		creature.animated = true;
		creature.state = 2;
		creature.attacking = true;
		creature.x = 10;
		creature.y = 10;
		// Health 0 in state 2: after three ticks state is 1, attacking is off and y has gone from
		// 10 to 16 while x stays.
		creature.health = 0;

		creature.tick();
		creature.tick();
		creature.tick();
		assertEquals(1, creature.state);
		assertFalse(creature.attacking);
		assertEquals(16, creature.y);
		assertEquals(10, creature.x);
	}

	@Test
	public void aHitACreatureHasPendingLandsOnThePlayerAndTakesItsHitPoints() throws Exception {
		Suite.start();
		CreatureType type = new CreatureType();
		type.frames = new Frame[1];
		Creature.types = new CreatureType[] { type };
		World.bottomRow = World.rightColumn = 100;
		World.leftColumn = 0;
		Creature creature = new Creature();
		creature.animated = true;
		creature.state = 2;
		creature.x = 10;
		creature.y = 10;
		creature.health = 10;
		creature.attackPower = 7;
		creature.hitPending = true;
		Unit player = Unit.getInstance();
		player.active = true;
		player.hp = 50;
		// target is private, so reflection aims it at the player; one tick then takes attackPower
		// 7 from hp 50, leaving 43.
		java.lang.reflect.Field target = Creature.class.getDeclaredField("target");
		target.setAccessible(true);
		target.set(creature, player);

		creature.tick();
		assertEquals(43, player.hp);
	}
}
