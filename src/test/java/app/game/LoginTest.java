package app.game;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class LoginTest {
	@Test
	public void theTwoFieldsOfTheLoginPanelGoToTheServerAsItsAccountMessage() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());

		GameScreen screen = GameCanvasTest.screen();
		GameScreen.menuCache = new ChoiceBox();
		GameScreen.sessionState = new TextBox2();
		GameScreen.menuCache.topBox.setText("hero");
		GameScreen.menuCache.bottomBox.setText("secret");
		screen.notify(88816, null);

		assertEquals(-99, in.readByte());
		assertEquals(14, in.readUnsignedShort());
		assertEquals("hero", in.readUTF());
		assertEquals("secret", in.readUTF());
		SessionTest.close();
		client.close();
		server.close();
	}
}
