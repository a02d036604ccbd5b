package app.game;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class SmsTest {
	/** Keeps the action of the button the sender activates. */
	static final class Result implements Listener {
		volatile int action;

		public void notify(int eventId, Object payload) {
			action = eventId;
		}

		public void accept(DataMessage message) {
		}

		public void setProperty(String key, String value) {
		}

		public void dispose() {
		}
	}

	@Test
	public void theSmsOfAPurchaseIsNotSentInThisHostSoItsFailedButtonIsActivated() throws Exception {
		Suite.start();
		final Result result = new Result();
		SmsSender.start3("12345", "code", new Button("", result, 88827, null), new Button("", result, 88828, null));
		lib.Suite.waitFor(() -> result.action != 0);
		assertEquals(88828, result.action);
	}
}
