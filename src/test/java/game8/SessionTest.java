package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTest {
	static final class Scene extends Screen implements EventListener {
		volatile Packet received;

		public void accept(Packet packet) {
			received = packet;
		}

		public void setProperty(String key, String value) {
		}

		public void onEvent(int id, Object data) {
		}

		public void reset() {
		}
	}

	private ServerSocket server;
	private Socket client;
	private DataInputStream in;

	static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 300 && !done.call(); i++) {
			Thread.sleep(10);
		}
	}

	@Before
	public void listen() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
	}

	private void accept() throws Exception {
		client = server.accept();
		in = new DataInputStream(client.getInputStream());
		waitFor(() -> Audio2.getInstance().enabled);
	}

	// The next packet the game sends: its type is skipped, its body returned.
	private DataInputStream nextBody() throws Exception {
		in.readByte();
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	@After
	public void close() throws Exception {
		Audio2.getInstance().stop();
		if (client != null) {
			client.close();
		}
		server.close();
	}

	@Test
	public void connectsToTheGamesHostAndPortSendsARequestAndHandsAPacketToTheScene() throws Exception {
		Scene scene = new Scene();
		GameCanvas.scene = scene;
		GameCanvas.connect();
		accept();
		Network.getInstance().sendChat("hello");
		assertEquals("hello", nextBody().readUTF());

		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.write(new byte[] { 9, 0, 0 });
		out.flush();
		waitFor(() -> scene.received != null);
		assertEquals(9, scene.received.type);
	}

	@Test
	public void loggingInFromTheServerMenuConnectsAndSendsTheSavedAccount() throws Exception {
		ServerListTest.twoServers();
		LoginScreen2 menu = new LoginScreen2();
		LoginScreen2.savedName = "ann";
		LoginScreen2.savedPassword = "secret";
		LoginScreen2.pendingName = "";
		GameMidlet.ipsv = "127.0.0.1";
		menu.onEvent(1003, null);
		accept();
		DataInputStream body = nextBody();
		assertEquals("ann", body.readUTF());
		assertEquals("secret", body.readUTF());
	}

	@Test
	public void creatingACharacterSendsItsNameCategoryAndOption() throws Exception {
		GameCanvas.connect();
		accept();
		GameScreen screen = GameScreen.getInstance();
		screen.activate();
		GameCanvas.closeDialog();
		for (int i = 0; i < 4; i++) {
			GameCanvas.getInstance().setState("hero".charAt(i));
		}
		screen.onEvent(8000, null);
		DataInputStream body = nextBody();
		assertEquals(-125, body.readByte());
		assertEquals("hero", body.readUTF());
	}

	@Test
	public void pickingAnItemSendsItsNameAndTellsThePlayer() throws Exception {
		GameCanvas.connect();
		accept();
		ItemMenuScreen picker = ItemMenuScreen.getInstance();
		picker.itemNames = new String[] { "Potion", null, null };
		picker.itemValues = new int[] { 5, 0, 0 };
		picker.onEvent(1000, null);
		assertEquals("Potion", nextBody().readUTF());
		assertTrue(GameCanvas.currentScreen == GameCanvas.confirmDialog);
	}

	@Test
	public void anAutomaticTaskPushedOnTheLoopRunsAndHeadsForItsMap() throws Exception {
		GameCanvas.connect();
		accept();
		Creature.debugMode = true;
		SettingsForm.bonus = 12;
		SettingsForm.penalty = 3;
		GameLoop.pushNode(new IdleTask());
		DataInputStream body = nextBody();
		GameLoop.clearCurrent();
		Creature.debugMode = false;
		assertEquals(12, body.readInt());
		assertEquals(3, body.readInt());
	}
}
