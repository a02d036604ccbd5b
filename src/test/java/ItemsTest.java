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
		SessionTest.waitFor(() -> Creature.getInstance().inventory != null && Creature.getInstance().inventory.length == 3);
		assertEquals(4, Creature.countCells(35));
		assertEquals(5, ItemRegistry.getPrice((short) 35));

		// with points and the cooldown up, the task picks the item in slot 2 for scene 6
		Creature.getInstance().points = 1000;
		Creature.getInstance().cooldown3 = 30;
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
}
