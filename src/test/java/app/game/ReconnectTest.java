package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

// In a JVM of its own: the reconnect goes on while the session runs and the world is not shown.
public class ReconnectTest {
	/** The reconnect's next connection: its hello, the sign-in with the saved account, the same character. */
	static Socket signedInAgain(ServerSocket server) throws Exception {
		Socket client = server.accept();
		client.setSoTimeout(20000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		SessionTest.expect(in, 100);
		assertEquals("hero", in.readUTF());
		assertEquals("secret", in.readUTF());
		assertEquals("", in.readUTF());
		SessionTest.expect(in, 102);
		assertEquals("hero", in.readUTF());
		return client;
	}

	static Thread reconnectThread() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().equals(KeepAliveTask.class.getName())) {
					return thread;
				}
			}
		}
		return null;
	}

	// The session dropped in the world: after its wait of 5 s the reconnect opens a new connection,
	// signs in with the saved account and, 10 s on, chooses the same character; the world not back
	// 5 s later, it goes again, and once the world is shown again it ends.
	@Test
	public void aSessionDroppedInTheWorldIsOpenedAgainAndSignedInUntilTheWorldIsBack() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.commandList = new TextPanel();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(20000);
		GameMidlet.host = "127.0.0.1"; // the server chosen
		GameMidlet.port = server.getLocalPort();
		MenusTest.oneServer(server.getLocalPort());
		// the account typed on the login screen and sent by its OK key: the server menu keeps it
		GameScreen.touchEnabled = false;
		GameScreen.soundManager = new ServerMenu();
		new MainMenuScreen().activate();
		MenusTest.type("hero");
		MenusTest.box((MainMenuScreen) GameScreen.gameMode, "passwordBox").text = "secret"; // its mask character is hidden
		GameScreen.gameMode.animate();
		GameCanvas.getInstance().keyPressed(-5);
		GameScreen.gameMode.logic();
		Socket client = server.accept();
		client.setSoTimeout(5000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		SessionTest.expect(in, -27);
		SessionTest.expect(in, 100);
		assertEquals("hero", in.readUTF());
		assertEquals("secret", in.readUTF());
		in.readUTF();
		MessagesTest.choose(MessagesTest.board(null, "hero", null), "hero");
		SessionTest.expect(in, 102);
		assertEquals("hero", in.readUTF());
		MessagesTest.world(0, 0, 0, 0);

		// the session drops once it has been up a while (a drop at once is retried by the reader)
		Session session = Session.getInstance();
		Suite.waitFor(() -> System.currentTimeMillis() - Session.getLastTime(session) > 600);
		client.close();

		client = signedInAgain(server);
		Thread reconnect = reconnectThread();
		assertNotNull(reconnect);
		// the world not back, it goes again on the session it opened
		client = signedInAgain(server);
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		MessagesTest.world(0, 0, 0, 0);
		// the world shown again, the reconnect ends after its wait
		reconnect.join(20000);
		assertFalse(reconnect.isAlive());
		assertSame(World.getInstance(), GameScreen.gameMode);
		SessionTest.close();
		client.close();
		server.close();
	}
}
