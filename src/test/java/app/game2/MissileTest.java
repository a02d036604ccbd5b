package app.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class MissileTest {
	// A homing missile an actor shoots (Missile.spawnHoming, as Actor.update calls it) carries the
	// actor's power and bonus: arrived, its target takes them off its hit points, and it leaves
	// its layer.
	@Test
	public void aMissileArrivingTakesTheHitItCarriesOffItsTarget() throws Exception {
		Suite.start();
		Unit target = new Unit();
		target.posX = 50;
		target.posY = 60;
		target.health = 30;
		Missile.spawnHoming(52, 50, true, (short) 0, 1, 7, 3, target);
		Missile missile = (Missile) Layer.back.lastElement();
		missile.update();
		assertEquals(20, target.health);
		assertTrue(!Layer.back.contains(missile));
	}
}
