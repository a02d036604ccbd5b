package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChatTest {
	static final class Screen implements EventSink {
		String text, to;

		public void onEventData(int id, Object data) {
		}

		public void onEventText(String text, String to) {
			this.text = text;
			this.to = to;
		}

		public void onEventObject(Packet packet) {
		}

		public void onEvent() {
		}
	}

	@Test
	public void aLineTypedInTheChatIsHandedToItsScreenAndTheFieldCleared() {
		Restart.game();
		GameCanvas.currentScreen = null;
		GameCanvas.hasPointer = false;
		ChatController chat = ChatController.getInstance();
		Screen screen = new Screen();
		chat.listener = screen;
		chat.setMessage("Bo");
		assertTrue(chat.busy);
		chat.form.setText("hello");
		chat.onEventData(8000, null);
		assertEquals("hello", screen.text);
		assertEquals("Bo", screen.to);
		assertEquals("", chat.form.getText());
	}
}
