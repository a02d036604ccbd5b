/*
 * Sends one server message to a signed-in session and checks which event code reaches the current
 * scene. The fixture signs in before each test and closes the server after it.
 */
package app.game4;

import static org.junit.Assert.assertEquals;

import java.io.DataOutputStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SmsTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	@Test
	public void aPurchaseOfferedBySmsSendsItAndStaysUnpaid() throws Exception {
		// This is a one-element array so that the anonymous scene can store the code it receives.
		// A lambda or inner class may only capture effectively final locals.
		final int[] result = new int[1];
		GameScreen.scene = new SessionTest.EventSinkScreen(new Packet[1]) {
			public void onEvent(int code, Object data) {
				result[0] = code;
			}
		};
		DataOutputStream offer = server.message(108);
		offer.writeUTF("Gold");
		offer.writeShort(7);
		offer.close();
		// The wait ends on the first non-zero code that is delivered.
		lib.Suite.waitFor(() -> result[0] != 0);
		// MicroEmulator sends no SMS: the purchase's failure event (its success would be 88827)
		assertEquals(88828, result[0]);
	}
}
