package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Before;
import org.junit.Test;

public class LoginTest {
	/** The session another test's server left open is closed: the sign-in opens its own. */
	@Before
	public void closeSession() {
		GameLoader.getSession().disconnect();
	}

	static void type(LoginScreen screen, String field, String text) throws Exception {
		java.lang.reflect.Field f = LoginScreen.class.getDeclaredField(field);
		f.setAccessible(true);
		// set as typed: the password field's mask is a hidden string, so its setText cannot run
		((InputField) f.get(screen)).text = text;
	}

	@Test
	public void theMenusAccountEntryTakesANameAndPasswordBackToTheMenuWhichSignsInOnTheChosenServer() throws Exception {
		ServerSocket server = Play.server();
		ServerListTest.twoServers(server.getLocalPort());
		GameScreen2.serverScreen.notify(20001, null);
		ServerSelectScreen.savedNick = "";
		GameScreen2.serverScreen.notify(1001, null);
		assertSame(GameScreen2.loginScreen, GameScreen2.currentScreen);

		type(GameScreen2.loginScreen, "firstField", "hero");
		type(GameScreen2.loginScreen, "nameField", "secret");
		GameScreen2.loginScreen.notify(2000, null);
		assertSame(GameScreen2.serverScreen, GameScreen2.currentScreen);

		GameScreen2.serverScreen.notify(1003, null);
		Socket socket = server.accept();
		DataInputStream in = new DataInputStream(socket.getInputStream());
		Play.login(in, "hero", "secret");
		assertEquals("hero", ServerSelectScreen.savedNick);
		socket.close();
		server.close();
	}
	@Test
	public void aServerChosenOnTheAccountScreenSignsInThereWithTheNameAndPasswordTyped() throws Exception {
		ServerSocket server = Play.server();
		ServerListTest.twoServers(server.getLocalPort());
		GameScreen2.serverScreen.notify(1001, null);
		type(GameScreen2.loginScreen, "firstField", "hero");
		type(GameScreen2.loginScreen, "nameField", "secret");
		// the second stored server, on this machine
		GameScreen2.loginScreen.notify(20001, null);
		Socket socket = server.accept();
		Play.login(new DataInputStream(socket.getInputStream()), "hero", "secret");
		socket.close();
		server.close();
	}
	@Test
	public void theAccountScreensRegistrationOpensASessionOnTheFirstServerAndSendsTheNameAndPasswordTyped() throws Exception {
		ServerSocket server = Play.server();
		// the first stored server on this machine, at the port of the one chosen
		ServerListTest.servers("127.0.0.1", server.getLocalPort());
		GameScreen2.serverScreen.notify(20001, null);
		GameScreen2.serverScreen.notify(1001, null);
		type(GameScreen2.loginScreen, "firstField", "hero");
		type(GameScreen2.loginScreen, "nameField", "secret");
		GameScreen2.loginScreen.notify(4000, null);
		Socket socket = server.accept();
		DataInputStream in = new DataInputStream(socket.getInputStream());
		// the end of what came before it (148, no body), then the registration
		assertEquals((byte) 148, in.readByte());
		assertEquals(0, in.readUnsignedShort());
		Play.login(in, "hero", "secret");
		Play.close(server);
		socket.close();
	}

	@Test
	public void theAccountScreensTwoQuickEntriesStoreTheGamesEntryOfTheirTables() throws Exception {
		ServerListTest.twoServers(1002);
		GameScreen2.serverScreen.notify(1001, null);
		type(GameScreen2.loginScreen, "firstField", "");
		GameScreen2.loginScreen.notify(200041, null);
		assertEquals(GameMidlet.indexes[6], ScoreRecord.readByte(""));
		GameScreen2.loginScreen.notify(200042, null);
		// a byte of the port's table (14444)
		assertEquals((byte) GameMidlet.slotCounts[6], ScoreRecord.readByte(""));
	}
}
