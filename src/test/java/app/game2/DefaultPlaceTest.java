package app.game2;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import org.junit.Test;

// In a JVM of its own: no form or task has set the place tasks' place yet.
public class DefaultPlaceTest {
	// With no place saved in the values form, the hold row (1) goes to its default place: it
	// travels to map 70 (request 47) from the map the server says (107).
	@Test
	public void theHoldRowWithNoPlaceSavedTravelsToItsDefaultMap() throws Exception {
		SessionTest session = new SessionTest();
		session.listen();
		try {
			Dispatcher.getInstance().sendChat("up");
			session.accept();
			session.request(26);
			session.place(0, 0);
			SessionTest.autoPlay(1);
			DataInputStream travel = session.request(47);
			assertEquals(70, travel.readInt());
			assertEquals(0, travel.readInt());
		} finally {
			session.close();
		}
	}
}
