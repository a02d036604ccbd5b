package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class AutoPlayTest {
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
		SessionTest.waitFor(() -> BaseTask.isPaused());
		assertTrue(BaseTask.isPaused());
		assertSame(first, Engine.currentScreen);
		assertEquals(1, Engine.tasks.size());
		// once it is done the next one takes its place
		Engine.nextStage();
		SessionTest.waitFor(() -> Engine.currentScreen == second);
		assertSame(second, Engine.currentScreen);
		Engine.stop();
	}

	@Test
	public void atItsSpotTheWalkingModeAsksToStrikeTheMonstersNearby() throws Exception {
		Restart.game();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = Restart.session(server);
		DataInputStream in = new DataInputStream(client.getInputStream());

		// the player at its spot with a tenth of its time left, two monsters near and one far
		Player me = Player.getInstance();
		me.posX = GameLoop.frameCount = 100;
		me.posY = GameLoop.gameState = 100;
		Config.currentMap = GameLoop.level;
		Config.currentStage = GameLoop.maxPlayers;
		World.cellSizes = new int[] { 100 };
		me.cellIndex = 0;
		me.timeLeft = 10;
		me.mode = 0;
		Player.alive = true;
		BaseTask.setActive(false);
		BaseTask.settings = new AutoConfig();
		BaseTask.settings.maxSelect = 5;
		Creature.templates = new CreatureTemplate[1];
		World.units.addElement(new Creature(0, 120, 90, 0));
		World.units.addElement(new Creature(0, 500, 100, 0));
		World.units.addElement(new Creature(0, 100, 130, 0));
		new WalkController().update();
		assertEquals(64, in.readByte());
		in.readUnsignedShort();
		assertEquals(0, in.readInt());
		// each monster near is asked as it is found: the first alone, then the two
		assertEquals(1, in.readInt());
		in.readInt();
		assertEquals(64, in.readByte());
		in.readUnsignedShort();
		in.readInt();
		assertEquals(2, in.readInt());

		GameScreen2.getInstance().disconnect();
		client.close();
		server.close();
	}
}
