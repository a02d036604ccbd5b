package game2;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class SmsTest {
	static final class Sink implements EventSink {
		volatile int outcome;

		public void onEvent(int type, Object payload) {
			outcome = type;
		}

		public void onEvent(String key, String value) {
		}

		public void onEvent(Packet packet) {
		}

		public void onEvent() {
		}
	}

	@Test
	public void anSmsSentThroughTheEmulatorStaysUnpaid() throws Exception {
		Suite.start();
		Sink sink = new Sink();
		SmsSender.send("7", "sms://5555", new UiElement("", sink, 1, null), new UiElement("", sink, 2, null));
		lib.Suite.waitFor(() -> sink.outcome != 0);
		assertEquals(2, sink.outcome);
	}
}
