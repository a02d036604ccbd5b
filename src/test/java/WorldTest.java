import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldTest {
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
