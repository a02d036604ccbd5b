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

	/** The main menu's account entry, with no account stored and no dialog left open: it shows the account screen. */
	static void accountScreen() {
		GameScreen2.activeMenu = null;
		ServerSelectScreen.savedNick = "";
		GameScreen2.serverScreen.notify(1001, null);
	}

	static InputField field(String name) throws Exception {
		java.lang.reflect.Field f = LoginScreen.class.getDeclaredField(name);
		f.setAccessible(true);
		return (InputField) f.get(GameScreen2.loginScreen);
	}

	/** The name typed with the keys: the up key to its field, the clear key for what it holds, then the letters. */
	static void typeName(String name) throws Exception {
		InputField field = field("firstField");
		while (!field.cursorVisible) {
			RegistrationTest.key(-1);
		}
		while (field.getText().length() > 0) {
			RegistrationTest.key(-8);
		}
		for (char c : name.toCharArray()) {
			RegistrationTest.key(c);
		}
	}

	static void type(String name, String password) throws Exception {
		typeName(name);
		// set as typed: the password field's mask is a hidden string, so a key typed there cannot run
		field("nameField").text = password;
	}

	@Test
	public void theMenusAccountEntryTakesANameAndPasswordBackToTheMenuWhichSignsInOnTheChosenServer() throws Exception {
		ServerSocket server = Play.server();
		ServerListTest.twoServers(server.getLocalPort());
		GameScreen2.serverScreen.notify(20001, null);
		accountScreen();
		assertSame(GameScreen2.loginScreen, GameScreen2.currentScreen);

		type("hero", "secret");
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
}
