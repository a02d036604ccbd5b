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

	@Test
	public void anAcceptedOfferSendsItsSmsWhichFailsSoTheFailureNoticeShowsAndItStaysUnpaid() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		GameView view = SessionTest.view();
		final CommandMenu dialog = new CommandMenu();
		GameView.commandMenu = dialog;
		Cell2.tipText = "";
		Cell2.reminderText = "paid";
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream data = new java.io.DataOutputStream(body);
		data.writeUTF("");
		data.writeUTF("");
		data.writeShort(8000);
		data.writeUTF("pay");
		data.writeUTF("offer");
		server.message(108, body); // the server's offer
		lib.Suite.waitFor(() -> GameView.currentScreen == dialog);
		// the offer's pay command is its left soft key
		view.setIndex(-6);
		GameView.currentScreen.tryActivate();
		// the failure notice: the (empty) text that tells it was not sent, with only its OK command
		// (set on the sender's thread: the lines, the offer's pay command dropped, then the OK command)
		lib.Suite.waitFor(() -> dialog.rightChild == null && dialog.leftChild != null);
		assertEquals(0, ((String[]) lib.Forms.get(dialog, "lines")).length);
		assertEquals(8882, dialog.leftChild.actionId);
		server.close();
	}
}
