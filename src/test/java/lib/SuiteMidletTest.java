package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class SuiteMidletTest {
	@BeforeClass
	public static void startSuite() {
		if (SuiteMidlet.suite == null) {
			Headless.main(new String[] { "--appclassloader", "system", SuiteMidlet.class.getName() });
		}
	}

	/** The displayable that the suite's display shows once it is of the given type. */
	static Displayable current(Class type) throws InterruptedException {
		Displayable shown = null;
		for (int i = 0; i < 100 && !type.isInstance(shown); i++) {
			Thread.sleep(20);
			shown = javax.microedition.lcdui.Display.getDisplay(SuiteMidlet.suite).getCurrent();
		}
		return shown;
	}

	@Test
	public void listsTheTwelveGamesAndReportsAGameThatFailsToStart() throws Exception {
		List list = (List) current(List.class);
		assertEquals(12, list.size());
		assertEquals("GameMidlet", list.getString(0));
		assertEquals("game8.GameMidlet", list.getString(11));

		list.setSelectedIndex(11, true);
		SuiteMidlet.suite.commandAction(List.SELECT_COMMAND, list);
		Alert alert = (Alert) current(Alert.class);
		assertEquals("game8.GameMidlet", alert.getTitle());
		assertTrue(alert.getString().length() > 0);
		java.lang.reflect.Field next = Alert.class.getDeclaredField("nextDisplayable");
		next.setAccessible(true);
		assertSame(list, next.get(null));
	}

	@Test
	public void twoGamesStoresOfOneNameStayApart() throws Exception {
		javax.microedition.rms.RecordStore a = RecordStore.apenRecordStore("scores", true);
		a.addRecord(new byte[] { 7 }, 0, 1);
		javax.microedition.rms.RecordStore b = RecordStore.bpenRecordStore("scores", true);
		assertEquals(0, b.getNumRecords());
		assertEquals(1, RecordStore.apenRecordStore("scores", false).getNumRecords());
		a.closeRecordStore();
		b.closeRecordStore();
		RecordStore.aeleteRecordStore("scores");
		RecordStore.beleteRecordStore("scores");
	}
}
