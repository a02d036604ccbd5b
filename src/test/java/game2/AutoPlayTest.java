package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

public class AutoPlayTest {
	private ServerSocket server;
	private Socket client;

	@After
	public void stop() throws Exception {
		Task.stop();
		if (server != null) {
			ActionQueue.running = false;
			ActionQueue.getInstance().disconnect();
			if (client != null) {
				client.close();
			}
			server.close();
		}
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

		// a task the guard pushes (as the automatic play pushes its flows) keeps it as its runner, and when the
		// pushed task is done the guard takes its turns again
		player.moveX = 0;
		ConnectFlow flow = new ConnectFlow(3);
		TaskManager.push(flow);
		assertEquals(flow, TaskManager.currentTask);
		assertEquals(guard, flow.runner);
		CommandHandler.homeX = -1;
		CommandHandler.advanceScreen();
		assertEquals(guard, TaskManager.currentTask);
		SessionTest.waitFor(() -> CommandHandler.homeX == 12);
		assertEquals(12, CommandHandler.homeX);
		// with no task under it, the play stops
		CommandHandler.advanceScreen();
		assertEquals(null, TaskManager.currentTask);
	}

	@Test
	public void aTaskChosenFromTheServerMenusOptionsRunsItsStepsWhichHeadForItsStage() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameScreen.startScreen = null;
		GameScreen.reset();
		ServerMenu.serverAddress = "";
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Client.getInstance().connect();
		client = server.accept();
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		// the session's hello
		assertEquals(-27, in.readByte());
		in.skipBytes(in.readUnsignedShort());

		((ServerMenu) GameScreen.startScreen).onEvent(1001, null);
		// the options list's last entry lists the automatic play's tasks
		((UiElement) GameScreen.scrollState.items.lastElement()).activate();
		assertEquals(17, GameScreen.scrollState.items.size());
		UiElement bot = (UiElement) GameScreen.scrollState.items.elementAt(1);
		assertTrue(bot.data instanceof Bot);
		Unit.getInstance().moveX = 1;
		bot.activate();
		assertTrue(TaskManager.currentTask == bot.data);
		// its step (update) heads for its stage: travel (110) with the stage and its limits
		assertEquals(110, in.readByte());
		in.readUnsignedShort();
		assertEquals(((Bot) bot.data).stage, in.readInt());
		assertEquals(((Bot) bot.data).limit, in.readInt());
	}
}
