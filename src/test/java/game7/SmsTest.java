package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import lib.Suite;

import org.junit.Test;

/** An offer paid by SMS: its dialog, whose OK sends the code to the number (the emulator's sms:// fails: unpaid). */
public class SmsTest {
	@Test
	public void theOffersOkSendsTheCodeAndClosesItsDialog() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		screen.onPacket(Play.packet(113, "offer", "ok", "no", (short) 42, "sms://5555"));
		MessageDialog dialog = GameScreen2.messageDialog;
		assertSame(dialog, GameScreen2.activeMenu);
		assertEquals("offer", dialog.title);
		assertEquals("ok", dialog.firstChild.text);
		assertEquals(8883, dialog.firstChild.action);
		assertEquals("no", dialog.thirdChild.text);

		screen.keyPressed(-6);
		dialog.updateChildren();
		assertNull(GameScreen2.activeMenu);
		Thread.sleep(200);

		// a page's dialog: its right answer closes it
		screen.onPacket(Play.packet(114, "page", "open", "back", "http://127.0.0.1/"));
		assertSame(dialog, GameScreen2.activeMenu);
		assertEquals("http://127.0.0.1/", dialog.firstChild.data);
		screen.keyPressed(-7);
		dialog.updateChildren();
		assertNull(GameScreen2.activeMenu);
	}
}
