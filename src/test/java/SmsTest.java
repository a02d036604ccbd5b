/*
 * Posts the game session a message 114, checks that the confirmation panel is shown, accepts it
 * with the panel's right child and, once a screen is shown again, checks that it is that panel
 * once more.
 */
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class SmsTest {
	@Test
	public void anOfferAcceptedSendsItsSmsWhichTheDeviceCannotSoItStaysUnpaid() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		// Written as UTF, the empty string is only its two-byte zero length.
		out.writeUTF("");
		out.writeUTF("12345");
		out.writeShort(7);
		GameSession.getInstance().post(new Message((byte) 114, body.toByteArray()));
		assertSame(GameScreen.confirmScreen, GameScreen.currentScreen);
		GameScreen.confirmScreen.rightChild.activate();
		// the answer for a message that could not be sent puts the panel back
		lib.Suite.waitFor(() -> GameScreen.currentScreen != null);
		assertSame(GameScreen.confirmScreen, GameScreen.currentScreen);
	}
}
