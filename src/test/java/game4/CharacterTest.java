package game4;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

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

	/** The server lists the account's characters (message 111). */
	static void characters(SessionTest session, String... names) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(names.length);
		for (String name : names) {
			out.writeUTF(name);
		}
		session.handled(111, body);
	}

	/** On the character cards message 111 showed, steps right (key 6) to the one of that name and chooses it (fire). */
	static LevelScreen choose(String name) throws Exception {
		LevelScreen cards = LevelScreen.getInstance();
		assertEquals(cards, GameCanvas2.getInstance().screen);
		GameScene scene = GameCanvas2.getInstance();
		for (int i = 0; i < 3 && !name.equals(cards.cardNames[Math.max(cards.selectedIndex, 0)]); i++) {
			scene.onKeyPressed(-4);
			cards.update();
			scene.onKeyReleased(-4);
		}
		scene.onKeyPressed(-5);
		return cards;
	}

	@Test
	public void aListWithNoCharacterAfterOneWithACharacterLeavesTheCardsForTheMenu() throws Exception {
		session.logIn();
		characters(session, "Hero");
		assertEquals(LevelScreen.getInstance(), GameCanvas2.getInstance().screen);
		characters(session);
		assertEquals(MenuScreen.getInstance(), GameCanvas2.getInstance().screen);
	}

	@Test
	public void theNameTypedIsCreatedAndACharacterOfTheListIsChosen() throws Exception {
		LoginScreen login = new LoginScreen();
		GameScreen.closeMenu();
		GameCanvas2.getInstance().show(login);
		// the name asked in the input dialog, typed and OK (fire), then the question's agree (left soft key)
		login.sendIndexed(2004, null);
		SettingsFormsTest.answer("Hero");
		LoginTest.press(-6);
		assertEquals("127.0.0.1", GameMidlet.host);
		session.accept();
		assertEquals("Hero", session.next(120).readUTF());

		characters(session, "Hero", "Alt");
		assertEquals("Alt", NetService.getInstance().characters[1]);

		// the character cards show the list; the one chosen starts the game with its name
		LevelScreen cards = choose("Alt");
		assertEquals(false, cards.leaveRequested);
		assertEquals("Alt", LevelScreen.selectedName);
		assertEquals("Alt", session.next(92).readUTF());
		// back leaves the cards for the login screen and closes the session
		cards.sendIndexed(1001, null);
		org.junit.Assert.assertTrue(GameCanvas2.getInstance().screen instanceof LoginScreen);
		org.junit.Assert.assertEquals(-1, session.in.read());
	}
}
