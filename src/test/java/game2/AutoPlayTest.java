package game2;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

public class AutoPlayTest {
	@After
	public void stop() {
		Task.stop();
	}

	@Test
	public void theGuardTaskRemembersWhereThePlayerStandsAsItsPost() throws Exception {
		Suite.start();
		Unit player = Unit.getInstance();
		player.posX = 12;
		player.posY = 34;
		// no post stored yet
		CommandHandler.homeX = -1;
		CommandHandler.homeY = -1;
		Timer guard = new Timer();
		guard.targetMap = GameState.mapId;
		guard.targetZone = GameState.zoneId;
		guard.start();
		SessionTest.waitFor(() -> CommandHandler.homeX == 12);
		assertEquals(12, CommandHandler.homeX);
		assertEquals(34, CommandHandler.homeY);
		assertEquals(guard, TaskManager.currentTask);
	}
}
