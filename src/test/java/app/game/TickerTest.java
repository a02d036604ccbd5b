/*
 * Checks how Ticker queues messages, after calling cinitclone, by reading its private static queue
 * through reflection. The first three messages begin with the same eight characters "Gold got", so
 * the queue must keep one entry holding the last one's text. The separate "Exp +3" keeps its own
 * place and duration.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class TickerTest {
	static Vector queue() throws Exception {
		java.lang.reflect.Field field = Ticker.class.getDeclaredField("queue");
		field.setAccessible(true);
		return (Vector) field.get(null);
	}

	@Test
	public void aMessageSharingTheFirstEightCharactersIsMergedIntoTheLastAndARepeatIsDropped() throws Exception {
		lib.Suite.start(); // the game screen Ticker draws on loads its pictures through the device
		Ticker.cinitclone();
		Ticker.enqueue("Gold got +5", 20, null);
		Ticker.enqueue("Gold got +7", 20, null);
		Ticker.enqueue("Gold got +5, +7", 20, null);
		Ticker.enqueue("Exp +3", 20, null);
		Vector queue = queue();
		assertEquals(2, queue.size());
		assertEquals("Gold got +5, +7", ((TickerMessage) queue.elementAt(0)).text);
		assertEquals("Exp +3", ((TickerMessage) queue.elementAt(1)).text);
		assertEquals(20, ((TickerMessage) queue.elementAt(1)).duration);
	}
}
