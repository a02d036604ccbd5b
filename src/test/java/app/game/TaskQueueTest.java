package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import lib.Suite;

import org.junit.Test;

public class TaskQueueTest {
	@Test
	public void aModeQueuedFromTheMenuRunsItsStepsOnTheQueuesThreadUntilItIsDone() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameScreen.boardState = new MenuScreen();
		Unit.getInstance().jumpCount = 9; // the level at which the mode is done
		new Button("", null, 7010, new GameController()).activate();
		for (int i = 0; i < 50 && CommandHandler.connection != null; i++) {
			Thread.sleep(100L);
		}
		assertNull(CommandHandler.connection);
		assertEquals(0, CommandHandler.queue.size());
	}
}
