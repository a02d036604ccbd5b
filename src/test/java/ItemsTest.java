import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ItemsTest {
	/** Message 112: the items of those codes, of that type and stacking, at price 5. */
	static void sendItems(TestServer server, int type, boolean stacking, int... codes) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(codes.length);
		for (int code : codes) {
			out.writeShort(code);
			out.writeByte(type);
			out.writeByte(0);
			out.writeUTF("");
			out.writeUTF("");
			out.writeByte(0);
			out.writeShort(5);
			out.writeShort(1);
			out.writeBoolean(stacking);
		}
		server.reply(112, body);
	}

	/** Message 113: the bag, then the worn items, per slot an item's code (-1 for none) and how many. */
	static void sendBag(TestServer server, int[] worn, int... codesAndCounts) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		for (int[] part : new int[][] { codesAndCounts, worn }) {
			out.writeByte(part.length / 2);
			for (int i = 0; i < part.length; i += 2) {
				out.writeShort(part[i]);
				out.writeInt(part[i + 1]);
			}
		}
		server.reply(113, body);
	}

	@Test
	public void theItemsAndTheBagTheServerSendsAreWhatTheServersTaskPicksFrom() throws Exception {
		World world = WorldMenuTest.showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		world.handleAction(7000, null);
		WorldMenuTest.choose(1);
		WorldMenuTest.choose(3);
		BaseTask watch = GameLoop.activeScreen;
		sendItems(server, 0, true, 35);
		sendBag(server, new int[0], -1, 0, -1, 0, 35, 4);
		lib.Suite.waitFor(() -> Creature.getInstance().inventory != null && Creature.getInstance().inventory.length == 3);
		assertEquals(4, Creature.countCells(35));
		assertEquals(5, ItemRegistry.getPrice((short) 35));

		// with the player's points and cooldown3 up, the task picks the item in slot 2 for scene 6
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 1000, 30, -1, 0, 0);
		lib.Suite.waitFor(() -> Creature.getInstance().points == 1000);
		server.replyInts(105, 6, 10);
		DataInputStream in = server.next();
		assertEquals(48, server.type);
		assertEquals(2, in.readInt());
		assertEquals(6, in.readInt());
		// the job leaves the automatic play's task running
		Suite.waitFor(() -> Suite.thread(RetryTask.class, "run") == null);
		assertSame(watch, GameLoop.activeScreen);
		GameLoop.reset();
		server.close();
	}

	@Test
	public void theItemTaskReadsItsStartingValueFromTheServersLine() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		GameLoop.reset();
		GameLoop.runTask(new ConnectionState());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeUTF("upgrade:  42/100");
		GameSession.getInstance().post(new Message((byte) 102, body.toByteArray()));
		java.lang.reflect.Field start = ConnectionState.class.getDeclaredField("startValue");
		start.setAccessible(true);
		assertEquals(42, start.getInt(null));
		assertEquals(GameScreen.confirmScreen, GameScreen.currentScreen);
		GameLoop.reset();
	}
	@Test
	public void theItemTaskBuysTheItemItLacksFromTheShopTheServerSendsOnlyOnAShopMap() throws Exception {
		SettingsFormsTest.typeMapAndZone("4", "0");
		TestServer server = new TestServer();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		sendItems(server, 1, false, 40, 41);
		sendBag(server, new int[] { -1, 0, -1, 0 }, -1, 0, -1, 0, -1, 0); // nothing worn in the item's place (type 1)
		server.replyInts(101, 7, 0);
		lib.Suite.waitFor(() -> Config.currentMap == 7 && ItemRegistry.getItem((short) 41) != null);
		// the task lacks item 41 (a server line names it when its prefix is there)
		java.lang.reflect.Field field = ConnectionState.class.getDeclaredField("targetDef");
		field.setAccessible(true);
		field.set(null, ItemRegistry.getItem((short) 41));
		field = ConnectionState.class.getDeclaredField("mode");
		field.setAccessible(true);
		field.setInt(null, 1);
		ConnectionState task = new ConnectionState();

		// map 7 has no shop: the task asks to travel (request 60) to the map of its settings form
		task.tick();
		DataInputStream travel = server.next();
		assertEquals(60, server.type);
		assertEquals(4, travel.readInt());

		body.reset();
		out.writeByte(1);
		out.writeInt(7);
		server.reply(119, body);
		lib.Suite.waitFor(() -> Config.isSafeMap(7));
		task.tick();
		DataInputStream in = server.next();
		assertEquals(52, server.type);
		assertEquals(0, in.readInt());

		// the shop's page of type 1 (the task asks for it again, then buys): items 40 and 41 in shop 9
		body.reset();
		out.writeByte(1);
		out.writeByte(0);
		out.writeInt(9);
		out.writeByte(2);
		out.writeShort(40);
		out.writeShort(41);
		server.reply(118, body);
		lib.Suite.waitFor(() -> World.shopItems1 != null);
		task.tick();
		server.next();
		in = server.next();
		assertEquals(21, server.type);
		assertEquals(9, in.readInt());
		assertEquals(1, in.readInt());
		assertEquals(1, in.readInt());
		server.close();
	}

	// The item task (its round as the server's line sets it, a hidden prefix) wearing its item, with no
	// build map saved, travels (request 60) to the map of the player's quest of kind 0 (message 121).
	@Test
	public void theItemTaskWearingItsItemTravelsToItsQuestsMap() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		sendItems(server, 1, false, 41);
		sendBag(server, new int[] { -1, 0, 41, 1 }, -1, 0);
		server.replyInts(121, 0, 0, 5, 0, 9);
		server.replyInts(101, 3, 0);
		lib.Suite.waitFor(() -> Config.currentMap == 3);
		ConnectionState task = new ConnectionState();
		task.reset();
		java.lang.reflect.Field field = ConnectionState.class.getDeclaredField("targetDef");
		field.setAccessible(true);
		field.set(null, ItemRegistry.getItem((short) 41));
		field = ConnectionState.class.getDeclaredField("mode");
		field.setAccessible(true);
		field.setInt(null, 1);
		task.tick();
		assertEquals(9, server.next(60).readInt());
		server.close();
	}

	// The pig hunt (StatusHandler, its cooldown3 20) on its map 74 with the player's mana under half
	// drinks the mana potion (kind 17) the bag holds: the item used is its slot (request 56).
	@Test
	public void thePigHuntDrinksTheManaPotionItFindsInTheBag() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		sendItems(server, 0, true, 17);
		sendBag(server, new int[0], -1, 0, 17, 3);
		server.replyRoute(5, 0);
		server.replyInts(101, 74, 0);
		server.replyInts(120, 0, 0, 10, 10, 1, 10, 1, 0, 20, -1, 0, 0);
		Suite.waitFor(() -> Creature.getInstance().cooldown3 == 20);
		new StatusHandler().tick();
		assertEquals(1, server.next(56).readInt());
		server.close();
	}

	// The server's job 104 (TimedRedrawTask) on one of its maps (99, message 101) uses item 37 from
	// the bag on the slot the job names (request 49: that slot, the item's place in the bag).
	@Test
	public void theServersItemJobOnItsMapUsesTheItemFromTheBag() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		sendItems(server, 0, true, 37);
		sendBag(server, new int[0], 37, 1);
		server.replyInts(101, 99, 0);
		server.replyInts(104, 6);
		DataInputStream use = server.next(49);
		assertEquals(6, use.readInt());
		assertEquals(0, use.readInt());
		server.close();
	}

	// The item task (the world menu's sixth mode) on a shop map (message 119), the bag without items 35
	// and 37, buys from shop 14 when the player's money (message 120) is 20 or more (request 21: 14, 1, 1).
	@Test
	public void theItemTaskOnAShopMapBuysByThePlayersMoney() throws Exception {
		World world = WorldMenuTest.showWorld();
		TestServer server = new TestServer();
		GameLoop.reset();
		sendBag(server, new int[0], -1, 0);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(1);
		out.writeInt(8);
		server.reply(119, body);
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 0, -1, 0, 20);
		server.replyInts(101, 8, 0);
		Suite.waitFor(() -> Config.currentMap == 8 && Config.stage == 0); // the last the messages set
		world.handleAction(7000, null);
		WorldMenuTest.choose(1);
		WorldMenuTest.choose(5);
		GameScreen.getInstance().update();
		DataInputStream buy = server.next(21);
		assertEquals(14, buy.readInt());
		assertEquals(1, buy.readInt());
		assertEquals(1, buy.readInt());
		GameLoop.reset();
		server.close();
	}
}
