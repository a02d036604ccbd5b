package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server screen: opened by the login screen's OK, it lists the configured servers and logs in to the one chosen. */
public class ServerListTest {
	private final SessionTest session = new SessionTest();

	@Before
	public void twoServers() throws Exception {
		session.listen();
		RemoteConfig.keys = new String[] { "north", "south" };
		RemoteConfig.values = new String[] { "127.0.0.11", "127.0.0.1" };
		RemoteConfig.counts = new int[] { 1, session.server.getLocalPort() };
		RemoteConfig.flags = new byte[] { 0, 3 };
		RemoteConfig.indices = new int[] { 0, 1 };
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	@Test
	public void theServerChosenIsTheOneLoggedInTo() throws Exception {
		Suite.start();
		GameScene scene = GameCanvas2.getInstance();
		scene.current();
		LoginTest.type(new LoginScreen(), "ann", "pw");
		scene.onKeyPressed(-5); // OK: the server screen
		ServerSelectScreen servers = GameCanvas.serverScreen;
		assertSame(servers, scene.screen);

		servers.sendIndexed(1002, null);
		assertEquals(2, GameScreen.canvas.listItems.size());
		MenuItem south = (MenuItem) GameScreen.canvas.listItems.elementAt(1);
		assertEquals("south", south.caption);
		south.activate();
		assertEquals("127.0.0.1", GameMidlet.host);
		assertEquals(session.server.getLocalPort(), GameMidlet.port);
		assertEquals(3, GameMidlet.gameAK);

		GameScreen.mainMenu = null;
		servers.sendIndexed(1003, null);
		session.accept();
		DataInputStream body = session.next(119);
		assertEquals("ann", body.readUTF());
		assertEquals("pw", body.readUTF());
		// logging in opens the game menu
		assertSame(GameScreen.menuItems, GameScreen.mainMenu.items);
	}
}
