/*
 * Checks chat in both directions: lines from the server appear in the message ticker, and the game
 * sends out both the watch-list report and a line typed on the play screen. A signed-in test
 * server is opened before each test and closed after it.
 */
package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.util.Vector;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChatTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	/** The texts the message ticker shows or has still to show. */
	private static String ticker() throws Exception {
		// Reads DialogQueue's private static fields by reflection, ending each text with '|': a
		// current "hi" and one waiting "yo" give "hi|yo|", and nothing gives "".
		StringBuffer texts = new StringBuffer();
		Field queue = DialogQueue.class.getDeclaredField("queue");
		queue.setAccessible(true);
		Field current = DialogQueue.class.getDeclaredField("current");
		current.setAccessible(true);
		if (current.get(null) != null) {
			texts.append(((MessageEntry) current.get(null)).text).append('|');
		}
		Vector waiting = (Vector) queue.get(null);
		for (int i = 0; i < waiting.size(); i++) {
			texts.append(((MessageEntry) waiting.elementAt(i)).text).append('|');
		}
		return texts.toString();
	}

	@Test
	public void aChatLineReceivedIsShownInTheMessageTicker() throws Exception {
		// Message 105 carries sender and text, which the ticker shows joined as "Bob: hi there".
		DataOutputStream chat = server.message(105);
		chat.writeUTF("Bob");
		chat.writeUTF("hi there");
		chat.close();
		lib.Suite.waitFor(() -> ticker().indexOf("Bob: hi there") >= 0);
		// The ticker's text is the failure message, so a miss shows what was queued.
		assertTrue(ticker(), ticker().indexOf("Bob: hi there") >= 0);
	}

	@Test
	public void theWatchListReportGoesToThePlayerWhoAskedAsChatLines() throws Exception {
		EntryRegistry.writeReport("Bob");
		// Request 140 names the player who asked, then the report's line, which is empty here.
		DataInputStream whisper = server.read(140);
		assertEquals("Bob", whisper.readUTF());
		assertEquals("", whisper.readUTF());
	}

	@Test
	public void lettersTypedOnThePlayScreenOpenTheChatLineWhichItsLeftSoftKeySends() throws Exception {
		server.world(3, 0, 10, 20);
		lib.Suite.waitFor(() -> GameScreen.scene instanceof Board);
		GameScreen screen = GameScreen.getInstance();
		screen.setHeight('h');
		screen.setHeight('i');
		// Letters typed on the play screen open the text input.
		assertTrue(TextInputPage.getInstance().active);
		SessionTest.press(-6);
		// Request 106 carries the typed line.
		assertEquals("hi", server.read(106).readUTF());
	}
}
