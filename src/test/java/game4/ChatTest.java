package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Chat sent: the game menu's chat box, its send key, the line to the server. */
public class ChatTest {
	private final SessionTest session = new SessionTest();

	@Before
	public void logIn() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	@Test
	public void theChatBoxSendsItsLineAndEmptiesItself() throws Exception {
		GameCanvas.getInstance();
		AutoPlayTest.choose(9015);
		Connector2 chat = Connector2.getInstance();
		assertTrue(chat.active);
		chat.form.setText("hi all");
		chat.softKeyLeft.activate();
		assertEquals("hi all", session.next(55).readUTF());
		assertEquals("", chat.form.text);

		// an empty line sends nothing
		Thread.sleep(1100);
		chat.softKeyLeft.activate();
		Dispatcher.getInstance().sendChat("next");
		assertEquals("next", session.next(55).readUTF());
	}
}
