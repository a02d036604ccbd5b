package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoPlayTest {
	static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(20);
		}
	}

	@Test
	public void theEngineRunsTheQueuedTasksOneAfterAnother() throws Exception {
		Restart.game();
		BaseTask.setPaused(false);
		Player.getInstance().readyFlag = 0;
		ConnectTask2 first = new ConnectTask2(1);
		final ConnectTask2 second = new ConnectTask2(2);
		Engine.push(first);
		Engine.push(second);
		// the first task runs, and waits while the player is not ready
		waitFor(() -> BaseTask.isPaused());
		assertTrue(BaseTask.isPaused());
		assertSame(first, Engine.currentScreen);
		assertEquals(1, Engine.tasks.size());
		// once it is done the next one takes its place
		Engine.nextStage();
		waitFor(() -> Engine.currentScreen == second);
		assertSame(second, Engine.currentScreen);
		Engine.stop();
	}
}
