package game6;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class SmsSenderTest {
	/** Keeps the last action a menu item handed it. */
	static final class Handler implements EventHandler {
		volatile int action;

		public void handleEvent(int i, Object data) {
			action = i;
		}

		public void handleMessage(String payload, String origin) {
		}

		public void handleItem(Packet packet) {
		}

		public void reset() {
		}
	}

	@Test
	public void aMessageThatCannotBeSentTakesTheFailureItemAndStaysUnpaid() throws Exception {
		Suite.start();
		final Handler handler = new Handler();
		SmsSender.send("pay", "sms://+10000", new MenuItem("", handler, 1, null), new MenuItem("", handler, 2, null));
		SessionTest.waitFor(() -> handler.action != 0);
		assertEquals(2, handler.action);
	}
}
