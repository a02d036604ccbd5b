import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldTest {
	@Test
	public void theWorldStepsItsBubblesAndDropsOneItsActorHasReplaced() {
		lib.Suite.start();
		GameScreen.getInstance();
		Creature actor = new Creature();
		TextBubble.show("a", actor);
		TextBubble first = actor.bubble;
		TextBubble.show("b", actor);
		World.getInstance().onEnter();
		assertFalse(GameState.idleState.contains(first));
		assertTrue(GameState.idleState.contains(actor.bubble));
	}

	@Test
	public void aPositionIsInsideTheWorldUpToItsEdgesWithRoomBelow() {
		World.minX = 0;
		World.minY = 0;
		World.spanX = 100;
		World.spanY = 100;
		assertTrue(new BoundsCheck(100, 130).isBlocked());
		assertFalse(new BoundsCheck(101, 50).isBlocked());
		assertFalse(new BoundsCheck(50, 131).isBlocked());
		assertFalse(new BoundsCheck(-1, 50).isBlocked());
	}
}
