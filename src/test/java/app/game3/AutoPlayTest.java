package app.game3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

public class AutoPlayTest {
	@After
	public void stop() {
		GameEngine.stopWorker();
		BaseTask.setPaused(false);
	}

	@Test
	public void aStartedTaskRunsItsStepsAndEndsItselfOnceThePlayersHitPointsAreGone() throws Exception {
		Suite.start();
		Actor3.getInstance().hp = 0;
		SyncTask task = new SyncTask(5);
		GameEngine.startTask(task);
		SessionTest.waitFor(() -> BaseTask.isDone());
		assertTrue(BaseTask.isDone());
		SessionTest.waitFor(() -> task.finished);
		assertTrue(task.finished);
	}

	@Test
	public void aPausedTaskTakesNoStepUntilItIsResumed() throws Exception {
		Suite.start();
		Actor3.getInstance().hp = 0;
		BaseTask.setPaused(true);
		Scheduler.pushNode(new SyncTask(5));
		Thread.sleep(300);
		assertFalse(BaseTask.isDone());
		BaseTask.setPaused(false);
		SessionTest.waitFor(() -> BaseTask.isDone());
		assertTrue(BaseTask.isDone());
	}
}
