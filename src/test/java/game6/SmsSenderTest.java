package game6;

import static org.junit.Assert.assertEquals;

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

	/** The dialog: keeps the text and the first command of what it was last asked to show. */
	static final class Dialog extends CommandMenu {
		volatile String text;
		volatile MenuItem ok;

		public int show(String text, MenuItem ok, MenuItem middle, MenuItem cancel) {
			this.ok = ok;
			this.text = text;
			return 0;
		}
	}

	@Test
	public void anAcceptedOfferSendsItsSmsWhichFailsSoTheFailureNoticeShowsAndItStaysUnpaid() throws Exception {
		GameCanvasTest.show();
		GameView view = SessionTest.view();
		final Dialog dialog = new Dialog();
		GameView.commandMenu = dialog;
		Cell2.tipText = "unpaid";
		Cell2.reminderText = "paid";
		view.showChoiceDialog("", "", (short) 8000, "pay", "offer");
		assertEquals("offer", dialog.text);
		dialog.ok.activate();
		SessionTest.waitFor(() -> "unpaid".equals(dialog.text));
		assertEquals("unpaid", dialog.text);
	}
}
