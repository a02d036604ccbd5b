package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** The session's message handler hands the client's numbered messages on to the world, the map and the threads. */
public class MessageHandlerTest {
	static Packet packet(int type, ByteArrayOutputStream data) {
		return new Packet((byte) type, data.toByteArray());
	}

	@Test
	public void aWorldMessageOverTheSessionEntersTheWorldAndFillsWhatTheAutomaticPlayReads() throws Exception {
		GameCanvasTest.show();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Connection2 session = Connection2.getInstance();
		session.callback = SessionTest.view();
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameView.connectServer();
		Socket client = server.accept();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		for (int i = 0; i < 600; i++) {
			data.writeInt(i == 590 ? 1 << 24 : 0);
		}
		data.writeUTF("a");
		data.writeUTF("b");
		data.writeUTF("c");
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(100);
		out.writeShort(body.size());
		out.write(body.toByteArray());
		out.flush();
		SessionTest.waitFor(() -> GameView.currentScene == World.instance);
		assertSame(World.instance, GameView.currentScene);
		assertEquals(1 << 24, World.instance.cellFlags[590]);
		assertEquals("c", World.instance.labels[2]);
		// the automatic play reads them through its six rounds (a second each) without failing
		final Throwable[] thrown = new Throwable[1];
		Thread player = new Thread(new AutoPlayer(World.instance));
		player.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
		player.start();
		player.join();
		assertEquals(null, thrown[0]);
		session.disconnect();
		client.close();
		server.close();
	}

	@Test
	public void theMapMessageShowsTheMap() throws Exception {
		GameCanvasTest.show();
		// the map's images, whose names are hidden, as if loaded
		java.lang.reflect.Field image = GameMap.class.getDeclaredField("backgroundImage");
		image.setAccessible(true);
		image.set(null, javax.microedition.lcdui.Image.createImage(1, 1));
		GameState2.mapImage = javax.microedition.lcdui.Image.createImage(1, 1);
		SessionTest.view().select(packet(101, new ByteArrayOutputStream()));
		assertSame(GameMap.getInstance(), GameView.currentScene);
	}

	@Test
	public void aThreadMessageStartsItsThread() throws Exception {
		GameCanvasTest.show();
		GameView.init();
		GameView.paused = true;
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeInt(0);
		SessionTest.view().select(packet(105, body));
		SessionTest.waitFor(() -> !GameView.paused);
		assertFalse(GameView.paused);
	}

	@Test
	public void aChoiceMessageAsksTheChoiceInTheDialog() throws Exception {
		GameCanvasTest.show();
		GameView.commandMenu = new CommandMenu();
		GameView.currentScreen = null;
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		data.writeUTF("ok");
		data.writeUTF("cancel");
		data.writeShort(7);
		data.writeUTF("text");
		data.writeUTF("message");
		SessionTest.view().select(packet(108, body));
		assertSame(GameView.commandMenu, GameView.currentScreen);
	}
}
