package game3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

/** An offer paid by SMS: the code goes to the number (the emulator's sms:// sends nothing: unpaid). */
public class SmsTest {
	@Test
	public void theServersOfferSendsTheCodeAndStaysUnpaid() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		GameCanvas.showInfo("offer");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeUTF("5555");
		body.writeShort(42);
		assertTrue(GameLoop.dispatch(new Packet((byte) 104, bytes.toByteArray())));
		// the failed send's widget closes the dialog
		lib.Suite.waitFor(() -> GameCanvas.currentScreen == null);
		assertNull(GameCanvas.currentScreen);
		assertFalse(SmsSender.paid);
	}
}
