package game4;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Creating a character from the login screen, then choosing one of the account's characters. */
public class CharacterTest {
	private final SessionTest session = new SessionTest();

	@Before
	public void listen() throws Exception {
		session.listen();
		ServerList.loadServers();
		ServerList.hosts[0] = "127.0.0.1";
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	@Test
	public void theNameTypedIsCreatedAndACharacterOfTheListIsChosen() throws Exception {
		LoginScreen login = new LoginScreen();
		Field name = LoginScreen.class.getDeclaredField("characterName");
		name.setAccessible(true);
		name.set(login, "Hero");
		login.sendIndexed(200421, null);
		assertEquals("127.0.0.1", GameMidlet.ipsv);
		session.accept();
		assertEquals("Hero", session.next(120).readUTF());

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(2);
		out.writeUTF("Hero");
		out.writeUTF("Alt");
		session.serverSends(111, body);
		lib.Suite.waitFor(() -> NetService.getInstance().characters.length == 2);
		assertEquals("Alt", NetService.getInstance().characters[1]);

		NetService.getInstance().selectCharacter(1);
		assertEquals(1, session.next(121).readInt());

		// the character cards show the list; the one chosen starts the game with its name
		LevelScreen cards = LevelScreen.getInstance();
		cards.show();
		assertEquals(false, cards.leaveRequested);
		cards.selectedIndex = 1;
		cards.sendIndexed(1000, null);
		assertEquals("Alt", LevelScreen.selectedName);
		assertEquals("Alt", session.next(92).readUTF());
		// back leaves the cards for the login screen and closes the session
		cards.sendIndexed(1001, null);
		org.junit.Assert.assertTrue(GameCanvas2.getInstance().screen instanceof LoginScreen);
		org.junit.Assert.assertEquals(-1, session.in.read());
	}
}
