import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ItemsTest {
	@Test
	public void theItemsAndTheBagTheServerSendsAreWhatTheServersTaskPicksFrom() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(1);
		out.writeShort(35);
		out.writeByte(0);
		out.writeByte(0);
		out.writeUTF("");
		out.writeUTF("");
		out.writeByte(0);
		out.writeShort(5);
		out.writeShort(1);
		out.writeBoolean(true);
		server.reply(112, body);
		body.reset();
		out.writeByte(3);
		out.writeShort(-1);
		out.writeInt(0);
		out.writeShort(-1);
		out.writeInt(0);
		out.writeShort(35);
		out.writeInt(4);
		server.reply(113, body);
		lib.Suite.waitFor(() -> Creature.getInstance().inventory != null && Creature.getInstance().inventory.length == 3);
		assertEquals(4, Creature.countCells(35));
		assertEquals(5, ItemRegistry.getPrice((short) 35));

		// with the player's points and cooldown3 up, the task picks the item in slot 2 for scene 6
		body.reset();
		out.writeInt(0);
		out.writeInt(0);
		out.writeInt(10);
		out.writeInt(10);
		out.writeInt(1);
		out.writeInt(1000);
		out.writeInt(30);
		out.writeInt(-1);
		server.reply(120, body);
		lib.Suite.waitFor(() -> Creature.getInstance().points == 1000);
		body.reset();
		out.writeInt(6);
		out.writeInt(10);
		server.reply(105, body);
		DataInputStream in = server.next();
		assertEquals(48, server.type);
		assertEquals(2, in.readInt());
		assertEquals(6, in.readInt());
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
		GameSession.getInstance().post(new Packet2((byte) 102, body.toByteArray()));
		java.lang.reflect.Field start = ConnectionState.class.getDeclaredField("startValue");
		start.setAccessible(true);
		assertEquals(42, start.getInt(null));
		assertEquals(GameScreen.confirmScreen, GameScreen.currentScreen);
		GameLoop.reset();
	}
	@Test
	public void theItemTaskBuysTheItemItLacksFromTheShopTheServerSendsOnlyOnAShopMap() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(2);
		for (int code = 40; code <= 41; code++) {
			out.writeShort(code);
			out.writeByte(1);
			out.writeByte(0);
			out.writeUTF("");
			out.writeUTF("");
			out.writeByte(0);
			out.writeShort(5);
			out.writeShort(1);
			out.writeBoolean(false);
		}
		server.reply(112, body);
		body.reset();
		out.writeInt(7);
		out.writeInt(0);
		server.reply(101, body);
		lib.Suite.waitFor(() -> Config.currentMap == 7 && ItemRegistry.getItem((short) 41) != null);
		Creature.getInstance().inventory = new Story[3];
		Creature.getInstance().equipment = new Story[10];
		// the task lacks item 41 (a server line names it when its prefix is there)
		java.lang.reflect.Field field = ConnectionState.class.getDeclaredField("targetDef");
		field.setAccessible(true);
		field.set(null, ItemRegistry.getItem((short) 41));
		field = ConnectionState.class.getDeclaredField("mode");
		field.setAccessible(true);
		field.setInt(null, 1);
		ConnectionState task = new ConnectionState();

		// map 7 has no shop: the task asks to travel (request 60) to the map of its settings form
		GameLoop.frameBudget = 4;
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
}
