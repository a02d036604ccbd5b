/*
 * Checks that SmsSender.send returns 0 when the emulator cannot send, and that the sink then
 * records id 2 from the second widget, not 1 from the first.
 */
package game5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SmsTest {
	static final class Sink implements EventSink {
		int action;

		public void onEventData(int id, Object data) {
			action = id;
		}

		public void onEventText(String key, String value) {
		}

		public void onEventObject(Packet packet) {
		}

		public void onEvent() {
		}
	}

	@Test
	public void anSmsThatCannotBeSentTakesTheUnpaidBranch() {
		Restart.game();
		Sink sink = new Sink();
		// the emulator's sms:// connection does not send: the purchase stays unpaid
		assertEquals(0, SmsSender.send("1234", "code", new Widget("", sink, 1, null), new Widget("", sink, 2, null)));
		assertEquals(2, sink.action);
	}
}
