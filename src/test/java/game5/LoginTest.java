/*
 * Drives the login screen against a local socket server. After connect, the first message read is
 * of type -27. The server-choosing action then sends the user name in lower case and the password.
 * Registering with a server field set opens the dialog screen, whose first child carries action
 * 4000.
 */
package game5;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class LoginTest {
	@Test
	public void choosingAServerSendsTheUserAndPasswordTyped() throws Exception {
		Restart.game();
		RemoteTable.load();
		Keys.initStrings(); // as the canvas's constructor makes the texts
		// Port 0 lets the system choose a free port, bound to loopback with a backlog of one, and
		// the game's host and port are pointed at it.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Network2.getInstance().connect();
		Socket client = server.accept();
		try {
			DataInputStream in = new DataInputStream(client.getInputStream());
			assertEquals(-27, in.readByte());
			// A type byte and then an unsigned short open each message; the short is read and
			// skipped here.
			in.readUnsignedShort();

			LoginScreen screen = new LoginScreen();
			((InputField) Restart.field(screen, "userField")).setText("Ann");
			// the password field masks with a hidden character, so its text is put in place
			((InputField) Restart.field(screen, "passField")).text = "secret";
			screen.onEventData(20000, null);
			in.readByte();
			in.readUnsignedShort();
			// The user typed as Ann arrives as ann.
			assertEquals("ann", in.readUTF());
			assertEquals("secret", in.readUTF());
			assertEquals(RemoteTable.hosts[0], GameMidlet.host);
		} finally {
			Restart.close(client, server);
		}
	}
	@Test
	public void registeringOnAnotherServerAsksForAConfirmationFirst() throws Exception {
		Restart.game();
		Restart.canvas();
		LoginScreen screen = new LoginScreen();
		Keys.confirmParts = new String[] { "", "", "", "" };
		((InputField) Restart.field(screen, "userField")).text = "annie";
		((InputField) Restart.field(screen, "passField")).text = "pw";
		((InputField) Restart.field(screen, "repeatField")).text = "pw";
		((InputField) Restart.field(screen, "serverField")).text = "s2";
		screen.onEventData(2002, null);
		assertEquals(GameCanvas.dialogScreen, GameCanvas.currentScreen);
		// yes goes on with the registration, cancel closes the question
		assertEquals(4000, GameCanvas.dialogScreen.firstChild.actionId);
	}
}
