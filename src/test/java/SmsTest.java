import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class SmsTest {
	@Test
	public void aMessageTheDeviceCannotSendCountsAsUnpaid() throws Exception {
		Suite.start();
		final int[] fired = new int[1];
		MessageSink sink = new MessageSink() {
			public void send(int type, Object payload) {
				fired[0] = type;
			}

			public void sendText(String a, String b) {
			}

			public void post(Packet2 p) {
			}

			public void activate() {
			}
		};
		SmsSender.send("12345", "code", new UiWidget("", sink, 1, null), new UiWidget("", sink, 2, null));
		for (int i = 0; i < 300 && fired[0] == 0; i++) {
			Thread.sleep(10);
		}
		assertEquals(2, fired[0]);
	}
}
