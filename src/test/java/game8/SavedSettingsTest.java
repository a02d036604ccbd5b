/*
 * Checks what the game sends when a world-menu job starts from stored or default settings. Before
 * each test a fake server listens, the game connects and the session is accepted; after each test,
 * SessionTest's close ends the tasks and the sockets. The arena mode's travel message (48) carries
 * the map and zone. The tips sender speaks a tip written to the record store before the session.
 */
package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The world menu's jobs in a run where their settings forms were not opened: each starts from its saved values or defaults. */
public class SavedSettingsTest {
	/**
	 * A fresh SessionTest per test owns the server socket and the client stream that nextBody
	 * reads.
	 */
	private final SessionTest session = new SessionTest();

	@Before
	public void connect() throws Exception {
		session.listen();
		GameCanvas.connect();
		session.accept();
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	@Test
	public void theArenaModeTravelsToTheDefaultMapAndZone() throws Exception {
		session.inWorld(new ByteArrayOutputStream(), 5, 1);
		SessionTest.modes();
		assertTrue(SessionTest.choose(0).payload instanceof ActionTask);
		DataInputStream travel = session.nextBody(48);
		// The task stack is cleared as soon as the message arrives, so the mode stops before the
		// ints are read.
		GameLoop.clearCurrent();
		assertEquals(1, travel.readInt());
		assertEquals(22, travel.readInt());
	}

	@Test
	public void theTipsSenderSaysTheTipsSavedInAnEarlierRun() throws Exception {
		ByteArrayOutputStream record = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(record);
		out.writeUTF("saved tip");
		out.writeLong(50);
		javax.microedition.rms.RecordStore store = lib.RecordStore.lpenRecordStore(StringDecoder.decode(""), true);
		// The record is stored before the world is entered, so the tips sender finds it when it is
		// first chosen.
		store.addRecord(record.toByteArray(), 0, record.size());
		store.closeRecordStore();
		session.inWorld(new ByteArrayOutputStream(), 0, 0);
		SessionTest.press(-6);
		SessionTest.choose(10);
		String tip = session.nextBody(39).readUTF();
		// Choosing row 10 a second time stops the sender the first choice started.
		SessionTest.press(-6);
		SessionTest.choose(10);
		assertTrue(tip, tip.endsWith(": saved tip"));
	}
}
