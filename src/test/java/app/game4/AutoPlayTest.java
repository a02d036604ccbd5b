package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AutoPlayTest {
	private Server server;

	@Before
	public void start() throws Exception {
		Suite.start();
		GameCanvas.getInstance().handler = GameScreen.getInstance();
		server = SessionTest.signIn("hero", "secret");
		server.read(100);
	}

	@After
	public void stop() throws Exception {
		CommandDispatcher.stop();
		server.close();
	}

	@Test
	public void thePushedTaskRunsUntilStoppedAndWalksToThePlaceTheSettingsName() throws Exception {
		// the automatic-play form's map and zone, and the option to go there when idle
		SettingsScreen.cellWidth = 12;
		SettingsScreen.cellHeight = 3;
		Creature.dimBackground = true;
		Config.currentMap = 1;
		CommandDispatcher.push(new IdleTask());
		DataInputStream travel = server.read(135);
		assertEquals(12, travel.readInt());
		assertEquals(3, travel.readInt());

		CommandDispatcher.stop();
		assertNull(CommandDispatcher.currentScreen);
	}

	@Test
	public void aTaskPushedOverAnotherRunsUntilPoppedThenTheOtherRunsAgain() throws Exception {
		final int[] ticks = new int[2];
		CommandDispatcher.push(new BaseTask() {
			public void tick() {
				ticks[0]++;
			}
		});
		CommandDispatcher.push(new BaseTask() {
			public void tick() {
				ticks[1]++;
			}
		});
		Server.waitFor(() -> ticks[1] > 2);
		int first = ticks[0];
		CommandDispatcher.popScreen();
		Server.waitFor(() -> ticks[0] > first + 2);
		assertEquals(true, ticks[0] > first + 2);
	}
}
