package game2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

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

	@Test
	public void anSmsOfferFromTheServerIsSentThroughThePromptWhoseAnswerClosesTheDialog() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		GameScreen.currentScreen = new MessageBox2();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeUTF("sms://5555");
		out.writeShort(7);
		CommandHandler.readPacket((byte) 114, body.toByteArray());
		// the prompt's answer (88827 or 88828) closes the dialog shown
		lib.Suite.waitFor(() -> GameScreen.currentScreen == null);
		assertEquals(null, GameScreen.currentScreen);
	}
}
