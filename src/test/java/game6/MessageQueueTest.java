/*
 * Drives the message ticker from a reset through two enqueued messages, updating it until it
 * reports idle again, and checks this took more than the 5 held ticks yet ended.
 */
package game6;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class MessageQueueTest {
	@Test
	public void aQueuedMessageSlidesInHoldsScrollsOutAndTheTickerFallsIdle() {
		Suite.start();
		GameView.screenWidth = 240;
		MessageQueue.cinitclone();
		assertTrue(MessageQueue.isIdle());
		MessageQueue.enqueue("hello there", 5, BitmapFont.fontJump);
		MessageQueue.enqueue("hello there", 5, BitmapFont.fontJump);
		assertFalse(MessageQueue.isIdle());
		int ticks = 0;
		// The first update runs before counting, and the cap of 1000000 stops a ticker that never
		// falls idle, which the final assertion then fails.
		for (MessageQueue.update(); !MessageQueue.isIdle() && ticks < 1000000; ticks++) {
			MessageQueue.update();
		}
		assertTrue(MessageQueue.isIdle());
		assertTrue("slides in, holds 5 ticks and scrolls out", ticks > 5 && ticks < 1000000);
	}
}
