/*
 * JUnit tests drive the launcher through Suite: one checks the twelve-entry chooser list and that
 * choosing an entry that fails to start shows an Alert leading back to that list; the other checks
 * that stores of one name opened through the two RecordStore entry points keep separate records.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;

import org.junit.Test;

public class SuiteMidletTest {
	@Test
	public void listsTheTwelveGamesAndReportsAGameThatFailsToStart() throws Exception {
		Suite.start();
		List list = Suite.start().list;
		assertEquals(12, list.size());
		assertEquals("GameMidlet", list.getString(0));
		assertEquals("game8.GameMidlet", list.getString(11));

		Suite.choose(11);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game8.GameMidlet", alert.getTitle());
		assertTrue(alert.getString().length() > 0);
		// The static nextDisplayable field is read by reflection to prove the alert returns to the
		// chooser list.
		java.lang.reflect.Field next = Alert.class.getDeclaredField("nextDisplayable");
		next.setAccessible(true);
		assertSame(list, next.get(null));
	}

	@Test
	public void twoGamesStoresOfOneNameStayApart() throws Exception {
		Suite.start();
		javax.microedition.rms.RecordStore a = RecordStore.apenRecordStore("scores", true);
		a.addRecord(new byte[] { 7 }, 0, 1);
		javax.microedition.rms.RecordStore b = RecordStore.bpenRecordStore("scores", true);
		// Zero records here means b does not share a's record.
		assertEquals(0, b.getNumRecords());
		assertEquals(1, RecordStore.apenRecordStore("scores", false).getNumRecords());
		a.closeRecordStore();
		b.closeRecordStore();
		// Both stores are deleted so later tests start without them.
		RecordStore.aeleteRecordStore("scores");
		RecordStore.beleteRecordStore("scores");
	}
}
