package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import lib.Suite;

import org.junit.Test;

public class TaskQueueTest {
	@Test
	public void aQueuedModeRunsItsStepsOnTheQueuesThreadUntilItIsDoneAndEachIsReadiedWhenTaken() throws Exception {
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

		// the upgrade mode is readied when it is taken: its round starts from its first state
		java.lang.reflect.Field state = MissionScreen.class.getDeclaredField("state");
		state.setAccessible(true);
		state.setInt(null, 5);
		CommandHandler.push(new MissionScreen());
		for (int i = 0; i < 50 && state.getInt(null) != -2; i++) {
			Thread.sleep(100L);
		}
		assertEquals(-2, state.getInt(null));
		CommandHandler.stopQueue();
	}
}
