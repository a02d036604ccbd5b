import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Test;

public class ChatTest {
	@Test
	public void theChatLineTypedIsHandedToItsListenerAndCleared() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		GameScreen.currentScreen = null;
		final String[] got = new String[2];
		MessageSink chat = new MessageSink() {
			public void send(int type, Object payload) {
			}

			public void sendText(String text, String to) {
				got[0] = text;
				got[1] = to;
			}

			public void post(Packet2 p) {
			}

			public void activate() {
			}
		};
		MessageSender2 input = MessageSender2.getInstance();
		input.buffer.setText("hi all");
		input.connect(0, chat, "bob");
		input.send(8000, null);
		assertEquals("hi all", got[0]);
		assertEquals("bob", got[1]);
		assertEquals("", input.buffer.text);
	}
}
