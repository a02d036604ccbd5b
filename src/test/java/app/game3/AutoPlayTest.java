package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import javax.microedition.lcdui.Canvas;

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
		// the modes row of the play screen's menu, then the kept-in-step hunt of the one kind the
		// server named (after the eight modes, the seven targets' plays and that kind's hunt)
		Actor.frames = new SpriteData2[] { new SpriteData2() };
		GameScreen.showMainMenu();
		GameScreen game = GameScreen.getInstance();
		game.keyPressed(Canvas.KEY_NUM8);
		game.reset4();
		game.keyPressed(Canvas.KEY_NUM5);
		game.reset4();
		assertEquals(8 + 7 + 4 + 3, GameScreen.board.menuItems.size());
		for (int i = 0; i < 16; i++) {
			game.keyPressed(Canvas.KEY_NUM8);
			game.reset4();
		}
		// held before its first step, so that it cannot end itself before it is looked at
		BaseTask.setPaused(true);
		game.keyPressed(Canvas.KEY_NUM5);
		game.reset4();
		assertTrue(GameEngine.worker instanceof SyncTask);
		SyncTask task = (SyncTask) GameEngine.worker;
		BaseTask.setPaused(false);
		lib.Suite.waitFor(() -> BaseTask.isDone());
		assertTrue(BaseTask.isDone());
		lib.Suite.waitFor(() -> task.finished);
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
		lib.Suite.waitFor(() -> BaseTask.isDone());
		assertTrue(BaseTask.isDone());
	}
}
