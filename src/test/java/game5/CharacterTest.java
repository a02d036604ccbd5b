package game5;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class CharacterTest {
	@Test
	public void theNameTypedForANewCharacterIsConfirmedThenSent() throws Exception {
		Restart.game();
		RemoteTable.load();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Network2.getInstance().connect();
		Socket client = server.accept();
		DataInputStream in = new DataInputStream(client.getInputStream());
		in.readByte();
		in.readUnsignedShort();

		LoginScreen screen = new LoginScreen();
		GameCanvas.initGame();
		GameCanvas.inputDialog.field.setText("Cid");
		screen.onEventData(20041, null);
		// the question asked: its first choice goes on with the name
		Widget yes = GameCanvas.dialogScreen.firstChild;
		yes.activate();
		in.readByte();
		in.readUnsignedShort();
		assertEquals("Cid", in.readUTF());

		GameScreen2.getInstance().disconnect();
		client.close();
		server.close();
	}
}
