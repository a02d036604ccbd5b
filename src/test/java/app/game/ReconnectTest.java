package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class ReconnectTest {
	@Test
	public void aConnectionLostAfterItRanReconnectsToTheSameHostAndPort() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameScreen.connect();
		Socket client = server.accept();
		Thread.sleep(600);
		client.close();

		client = server.accept();
		client.setSoTimeout(5000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		assertEquals(-27, in.readByte());
		// the main menu is shown meanwhile
		assertTrue(GameScreen.gameMode instanceof MainMenuScreen);
		SessionTest.close();
		client.close();
		server.close();
	}
}
