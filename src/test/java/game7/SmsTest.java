package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

/** An offer paid by SMS: its dialog, whose OK sends the code to the number (the emulator's sms:// fails: unpaid). */
public class SmsTest {
	@Test
	public void theOffersOkSendsTheCodeAndClosesItsDialog() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF("offer");
		out.writeUTF("ok");
		out.writeUTF("no");
		out.writeShort(42);
		out.writeUTF("sms://5555");
		screen.onPacket(new Packet((byte) 113, bytes.toByteArray()));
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
		bytes.reset();
		out.writeUTF("page");
		out.writeUTF("open");
		out.writeUTF("back");
		out.writeUTF("http://127.0.0.1/");
		screen.onPacket(new Packet((byte) 114, bytes.toByteArray()));
		assertSame(dialog, GameScreen2.activeMenu);
		assertEquals("http://127.0.0.1/", dialog.firstChild.data);
		screen.keyPressed(-7);
		dialog.updateChildren();
		assertNull(GameScreen2.activeMenu);
	}
}
