package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ReconnectTest {
	private TestServer server;

	@Before
	public void connect() throws Exception {
		Suite.start();
		GameScreen.getInstance().resize(240, 320);
		// the game started with a stored list, whose first server is this test's host: the title shown
		// again on the way keeps the test's server
		ServerListTest.twoServers();
		server = new TestServer();
		GameScreen.connect();
		server.accept();
		// the account a quick play made (message 116), played as from the title (1003), which saves it
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("ann");
		out.writeUTF("secret");
		server.sends(116, body);
		Suite.waitFor(() -> "ann".equals(ServerMenu.pendingUserName) && "secret".equals(ServerMenu.pendingPassword));
		GameScreen.showTitleMenu();
		server.point();
		SessionTest.titleEntry(1003);
		server.nextRequest(124);
	}

	@After
	public void close() throws Exception {
		server.close();
		Thread.sleep(100);
	}

	// A thread running code of this class (the reconnect's StartupTask, a task's BaseTask.run), or null.
	static Thread threadIn(Class type) {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().equals(type.getName())) {
					return thread;
				}
			}
		}
		return null;
	}

	// The session dropped in the world: after its wait of 5 s the reconnect opens a new connection,
	// logs in with the saved account, and 10 s on chooses the same character by the characters'
	// menu's own request; the world back by the login's answer, it ends after its last wait.
	@Test
	public void aSessionDroppedInTheWorldIsOpenedAgainLogsInChoosesTheSameCharacterAndEndsOnceTheWorldIsBack()
			throws Exception {
		server.characters("", "ann", "");
		CharacterTest.select(1);
		SessionTest.press(-5); // fire
		assertEquals("ann", server.nextRequest(128).readUTF());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		server.sends(100, body);
		Suite.waitFor(() -> GameScreen.currentScene == World.getInstance());

		// the session drops once it has been quiet a while
		Connection2 session = Connection2.getInstance();
		Suite.waitFor(() -> System.currentTimeMillis() - Connection2.getLastActivity(session) > 600);
		server.drop();

		server.accept();
		server.waitUpTo(20000);
		DataInputStream login = server.nextRequest(124);
		assertEquals("ann", login.readUTF());
		assertEquals("secret", login.readUTF());
		Thread reconnect = threadIn(StartupTask.class);
		assertNotNull(reconnect);
		server.sends(100, body);
		assertEquals("ann", server.nextRequest(128).readUTF());
		reconnect.join(20000);
		assertFalse(reconnect.isAlive());
		assertTrue(GameScreen.currentScene == World.getInstance());
	}

	// Dropped at once away from the world (here on the characters' menu, as a session the reconnect
	// itself opens drops on its title): the title is shown and no reconnect starts.
	@Test
	public void aSessionDroppedAwayFromTheWorldShowsTheTitleAndStartsNoReconnect() throws Exception {
		server.characters("ann");
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("bye");
		server.sends(101, body);
		server.drop();
		Suite.waitFor(() -> GameScreen.currentScene instanceof ServerMenu);
		assertTrue(GameScreen.currentScene instanceof ServerMenu);
		assertNull(threadIn(StartupTask.class));
	}
}
