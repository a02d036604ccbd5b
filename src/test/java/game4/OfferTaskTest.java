package game4;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/** The game menu's offer task (GameState): after its offer it rests 25 s on the queue, so it runs in a JVM of its own. */
public class OfferTaskTest {
	private final SessionTest session = new SessionTest();

	@After
	public void close() throws Exception {
		session.close();
	}

	@Test
	public void theGameMenusOfferTaskWaitsForTheServerThenOffersTheBag() throws Exception {
		session.listen();
		// the game menu made at login
		session.logIn();
		session.health(10);
		AutoPlayTest.choose(9033);
		lib.Suite.waitFor(() -> ActionQueue.activeScreen instanceof GameState);
		// the server is ready (message 129, 1): the task offers the bag's units (request 81, none)
		java.io.ByteArrayOutputStream progress = new java.io.ByteArrayOutputStream();
		progress.write(1);
		session.serverSends(129, progress);
		assertEquals(0, session.nextOf(81).readInt());
	}
}
