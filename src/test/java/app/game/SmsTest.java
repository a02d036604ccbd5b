package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class SmsTest {
	// The server's offer (119) opens its dialog; its OK key sends the SMS, which this host does not
	// send, so the purchase stays unpaid and the failure is shown, which the middle key closes.
	@Test
	public void theServersSmsOfferIsSentByItsOkKeyAndItsFailureShownAndClosedByTheKeys() throws Exception {
		Suite.start();
		GameScreen screen = GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.commandList = new TextPanel();
		GameScreen.gameMode = new SessionTest.Screen();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		SessionTest.expect(new DataInputStream(client.getInputStream()), -27);
		MessagesTest.out = new DataOutputStream(client.getOutputStream());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeUTF("ok");
		body.writeUTF("no");
		body.writeShort(5);
		body.writeUTF("12345");
		body.writeUTF("buy");
		MessagesTest.send(119, bytes);
		TextPanel dialog = GameScreen.commandList;
		Suite.waitFor(() -> GameScreen.currentScreen == dialog && dialog.leftPanel != null);
		assertEquals(8883, dialog.leftPanel.actionId);

		screen.keyPressed(-6); // the left soft key
		screen.update();
		Suite.waitFor(() -> dialog.leftPanel == null); // the failure shown, closed by its middle button
		assertEquals(8882, dialog.rightPanel.actionId);
		assertSame(dialog, GameScreen.currentScreen);
		screen.keyPressed(-5);
		screen.update();
		assertNull(GameScreen.currentScreen);
		SessionTest.close();
		client.close();
		server.close();
	}
}
