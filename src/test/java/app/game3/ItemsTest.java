/*
 * Checks bag lookups, the shop's request and the Waiter waits against a TestServer connected for
 * each test. server.bag(...) sends a bag whose slots hold the given templates, with -1 for an
 * empty slot. Each Waiter call runs on its own thread. The test waits until that thread is
 * TIMED_WAITING, has the server send the message that should end the wait, and joins with a 3 s
 * limit.
 */
package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ItemsTest {
	private TestServer server;

	@Before
	public void connect() throws Exception {
		server = TestServer.connected();
	}

	@After
	public void close() throws Exception {
		server.close();
		Thread.sleep(100);
	}

	@Test
	public void theBagTheServerSendsIsSearchedByTemplateAndCountsItsFreeSlots() throws Exception {
		// The slots are [-1, 242, -1]. Template 242 sits at index 1, a missing template such as 7
		// gives -1, and the two -1 slots count as free.
		server.bag(-1, 242, -1);
		Item potion = Actor3.findBagItem(242);
		assertEquals(242, potion.template.id);
		assertEquals(1, potion.index);
		assertEquals(1, Actor3.indexOfBagItem(242));
		assertEquals(-1, Actor3.indexOfBagItem(7));
		assertEquals(2, Actor3.freeBagSlots());
	}

	@Test
	public void aShopAsksForItsMenuAndAWaitForTheBagEndsWhenTheServerUpdatesIt() throws Exception {
		GameScreen.openShop(5, 0, 0);
		assertEquals(5, server.nextRequest(173).readInt());

		// The wait must start before the bag arrives, because it compares against the bag it saw
		// first.
		Thread waiting = new Thread(Waiter::waitItemUpdate);
		waiting.start();
		// waiting (it has noted the bag as it was)
		lib.Suite.waitFor(() -> waiting.getState() == Thread.State.TIMED_WAITING);
		assertTrue(waiting.isAlive());
		server.bag();
		// well before the wait's own 5 s
		waiting.join(3000);
		assertFalse(waiting.isAlive());
	}

	@Test
	public void aCharactersDialogTextEndsTheWaitForItsMenuAndTheServersStopLineStopsTheRunningSession() throws Exception {
		Thread waiting = new Thread(Waiter::waitMenu);
		waiting.start();
		lib.Suite.waitFor(() -> waiting.getState() == Thread.State.TIMED_WAITING);
		assertTrue(waiting.isAlive());
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		new java.io.DataOutputStream(body).writeUTF("a shop's words");
		// Message 107 carries a character's dialog text, which ends waitMenu.
		server.sends(107, body);
		waiting.join(3000);
		assertFalse(waiting.isAlive());

		// the stop line (its text is hidden as every other) stops the running session, which has
		// no next task
		GameSession session = new GameSession();
		// The session is reset and pushed so that it is the running task that the stop line
		// (message 106) ends. The test then sees the worker cleared and no task running.
		session.reset();
		Scheduler.pushNode(session);
		new java.io.DataOutputStream(body).writeUTF(StringCipher.decrypt(""));
		server.sends(106, body);
		lib.Suite.waitFor(() -> GameEngine.worker == null);
		assertEquals(null, GameEngine.worker);
		assertFalse(BaseTask.isRunning());
	}
}
