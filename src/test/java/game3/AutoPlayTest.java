package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import lib.Suite;

import org.junit.Test;

public class AutoPlayTest {
	@Test
	public void aLevelTaskPastItsLastLevelEndsAndTheOneUnderItGoesOn() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		final int[] steps = new int[1];
		BaseTask under = new BaseTask() {
			protected void update() {
				steps[0]++;
			}
		};
		Field level = LevelScreen.class.getDeclaredField("level");
		level.setAccessible(true);
		level.setInt(null, 21);
		GameLoop.pushNode(under);
		LevelScreen task = new LevelScreen();
		GameLoop.pushNode(task);
		SessionTest.waitFor(() -> GameLoop.currentNode() == under && steps[0] > 0);
		assertTrue(GameLoop.currentNode() == under);
		assertTrue(steps[0] > 0);

		GameLoop.stop();
		assertNull(GameLoop.currentNode());
		int stopped = steps[0];
		Thread.sleep(200);
		assertEquals(stopped, steps[0]);
	}

	@Test
	public void theOptionsFormsNamesAreTheOnesTheAutomaticPlayLooksFor() {
		GameLoop.commandList = "Orc, Troll";
		assertTrue(GameLoop.hasName("Troll"));
		assertTrue(!GameLoop.hasName("Elf"));
		GameLoop.commandList = "";
		assertTrue(!GameLoop.hasName("Orc"));
	}
}
