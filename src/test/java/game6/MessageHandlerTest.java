package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/** The session's message handler hands the client's numbered messages on to the world, the map and the threads. */
public class MessageHandlerTest {
	@Test
	public void aWorldMessageOverTheSessionEntersTheWorldAndFillsWhatTheAutomaticPlayReads() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		for (int i = 0; i < 600; i++) {
			data.writeInt(i == 590 ? 1 << 24 : 0);
		}
		data.writeUTF("a");
		data.writeUTF("b");
		data.writeUTF("c");
		server.message(100, body);
		lib.Suite.waitFor(() -> GameView.currentScene == World.instance);
		assertSame(World.instance, GameView.currentScene);
		assertEquals(1 << 24, World.instance.cellFlags[590]);
		assertEquals("c", World.instance.labels[2]);
		// the automatic play reads them through its six rounds (a second each) without failing,
		// and sends its choice each round: the row's cells against the column's (590 is in the
		// sixth round's column)
		final Throwable[] thrown = new Throwable[1];
		Thread player = new Thread(new AutoPlayer(World.instance));
		player.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
		player.start();
		player.join();
		assertEquals(null, thrown[0]);
		for (int round = 0; round < 6; round++) {
			assertEquals(round == 5 ? 1 : 0, server.request(19).readInt());
		}
		server.close();
	}

	@Test
	public void aMoveMessageSendsTheMoveKeepsWhereThePlayerIsAndTheMapOpensThere() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		World.units.removeAllElements();
		AutoPlayTest.place(server, 99, 3);
		AutoPlayTest.bag(server, 0, 37); // the item the move takes, in bag slot 1
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeInt(6);
		server.message(107, body);
		java.io.DataInputStream move = server.request(23);
		assertEquals(6, move.readInt());
		assertEquals(1, move.readInt());
		lib.Suite.waitFor(() -> SaveSlot.readBytes("state") != null);
		// with the character it goes to far off, the player walks to it first
		AutoPlayTest.other(server, 13, "", 100, 200);
		server.message(107, body);
		java.io.DataInputStream walk = server.request(59);
		assertEquals(100, walk.readInt());
		assertEquals(200, walk.readInt());
		assertEquals(6, server.request(23).readInt());
		assertEquals(100, Unit.getInstance().posX);
		assertEquals(200, Unit.getInstance().posY);
		SessionTest.join(MoveTask.class); // the move keeps the place just after sending, on its own thread
		AutoPlayTest.place(server, 0, 0);
		showMap(server);
		lib.Suite.waitFor(() -> GameState2.currentIndex != 0); // read back as the map shows: the map, the zone, the index last
		server.close();
		assertEquals(99, GameState2.currentId);
		assertEquals(3, GameState2.currentSlot);
		assertEquals(3, GameState2.currentIndex);
	}

	/** Shows the map, its images (whose names are hidden) as if loaded. */
	static void showMap(SessionTest.Server server) throws Exception {
		java.lang.reflect.Field image = GameMap.class.getDeclaredField("backgroundImage");
		image.setAccessible(true);
		image.set(null, javax.microedition.lcdui.Image.createImage(1, 1));
		GameState2.mapImage = javax.microedition.lcdui.Image.createImage(1, 1);
		GameMap map = GameMap.getInstance(); // made before the message's handler asks for it
		server.message(101, new ByteArrayOutputStream());
		lib.Suite.waitFor(() -> GameView.currentScene == map);
	}

	@Test
	public void theMapMessageShowsTheMap() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		GameView.currentScene = null;
		showMap(server);
		assertSame(GameMap.getInstance(), GameView.currentScene);
		server.close();
	}

	@Test
	public void aThreadMessageStartsItsThreadHereTheOneThatDropsTheImageCachedUnderItsNumber() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		GameView.init();
		GameView.paused = true;
		GameState2.images.put("0", javax.microedition.lcdui.Image.createImage(1, 1));
		GameState2.images.put("1", javax.microedition.lcdui.Image.createImage(1, 1));
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeInt(0);
		server.message(105, body);
		lib.Suite.waitFor(() -> !GameView.paused);
		assertFalse(GameView.paused);
		assertEquals(null, GameState2.images.get("0"));
		assertTrue(GameState2.images.get("1") != null);
		server.close();
	}

	@Test
	public void theServersJob102OnMap72AsksCharacter30sMenuAndFlushesEachTickElsewhereSaysSo() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		MessageQueue.cinitclone();
		AutoPlayTest.place(server, 0, 0);
		server.message(102, AutoPlayTest.ints(2));
		lib.Suite.waitFor(() -> !MessageQueue.isIdle());
		assertFalse(MessageQueue.isIdle()); // said on the message bar
		AutoPlayTest.place(server, 72, 0);
		server.message(102, AutoPlayTest.ints(2));
		java.io.DataInputStream menu = server.request(40);
		assertEquals(30, menu.readInt());
		assertEquals(0, menu.readInt());
		assertEquals(0, menu.readInt());
		for (int tick = 0; tick < 3; tick++) {
			assertEquals(7, server.next());
		}
		server.close();
	}

	@Test
	public void theServersJob103SendsItsRequestTheTimesItSaysWhileTheBagHasAnEmptySlot() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		AutoPlayTest.enter(server, "a");
		AutoPlayTest.bag(server, 5, 0, 0);
		server.message(103, AutoPlayTest.ints(8, 2));
		for (int i = 0; i < 2; i++) {
			assertEquals(8, server.request(13).readInt());
		}
		AutoPlayTest.bag(server, 5);
		server.message(103, AutoPlayTest.ints(7, 2)); // a full bag: nothing goes out
		server.client.setSoTimeout(500);
		try {
			server.request(13);
			org.junit.Assert.fail("request 13 with a full bag");
		} catch (java.net.SocketTimeoutException e) {
		}
		server.close();
	}
}
