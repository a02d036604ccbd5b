/*
 * Runs automatic-play tasks from the menu with the record store emptied and checks the first
 * request each one sends to a test server. The place task and the map watch must travel to default
 * targets. The automatic chat must say a line written to the store before the session opens.
 */
package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Before;
import org.junit.Test;

/** The menu's tasks in a run where their settings forms were not opened: each starts from its saved values or defaults. */
public class SavedSettingsTest {
	/**
	 * Each test starts with no saved values because the store is deleted first; the exception
	 * thrown when there is no store to delete is ignored.
	 */
	@Before
	public void emptyStore() {
		try {
			lib.RecordStore.jeleteRecordStore(StringDecoder.decode(""));
		} catch (Exception none) {
		}
	}

	@Test
	public void thePlaceTaskWithNoSpotSetTravelsToItsDefaultMap() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		AutoPlayTest.place(server, 5, 1);
		AutoPlayTest.openMenu();
		BaseTask.setPaused(false);
		AutoPlayTest.item(12, CommandProcessor.getInstance()).activate();
		// The travel request, type 61, starts with the target map, which is 70 when no spot was
		// set.
		assertEquals(70, server.request(61).readInt());
		CommandProcessor.stop();
		server.close();
	}

	@Test
	public void theMapWatchTravelsToTheDefaultMapAndZone() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		AutoPlayTest.place(server, 5, 1);
		AutoPlayTest.openMenu();
		BaseTask.setPaused(false);
		AutoPlayTest.item(19, CommandProcessor.getInstance()).activate();
		// This travel request carries two ints, read here as 1 and then 22.
		DataInputStream travel = server.request(61);
		assertEquals(1, travel.readInt());
		assertEquals(22, travel.readInt());
		CommandProcessor.stop();
		server.close();
	}

	@Test
	public void theAutomaticChatSaysTheLinesSavedInAnEarlierRun() throws Exception {
		// The record holds the chat line followed by a long. It is stored before the session opens
		// so the chat task finds it when activated.
		ByteArrayOutputStream record = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(record);
		out.writeUTF("saved line");
		out.writeLong(50);
		javax.microedition.rms.RecordStore store = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), true);
		store.addRecord(record.toByteArray(), 0, record.size());
		store.closeRecordStore();
		SessionTest.Server server = SessionTest.Server.open();
		AutoPlayTest.openMenu();
		AutoPlayTest.item(28, CommandProcessor.getInstance()).activate();
		String said = server.request(18).readUTF();
		// Only the end of the sent text is checked, since the chat puts something before the
		// colon.
		assertTrue(said, said.endsWith(": saved line"));
		AutoPlayTest.item(11, CommandProcessor.getInstance()).activate();
		server.close();
	}
}
