package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class SkillTest {
	@Test
	public void thePlayersAutomaticBuffIsCastWhenItsBuffIsGoneAndNotWhileTheSkillCoolsDown() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		SessionTest.expect(new DataInputStream(client.getInputStream()), -27);
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		GameCanvasTest.screen();
		MessagesTest.world(0, 0, 16, 0); // the player in the world, its gear's places, no skills
		TaskQueueTest.state(1, 10, 10, 0, 0); // its health
		Unit player = Unit.getInstance();
		player.state = 1;
		java.lang.reflect.Field particles = Unit.class.getDeclaredField("particles");
		particles.setAccessible(true);
		particles.set(player, new SyncVector());
		Unit.autoSkill = true;
		TileMap.safeZone = false;
		Skill buff = new Skill();
		buff.template = UnitTest.template(2);
		buff.cooldown = 100000;
		buff.lastUseTime = System.currentTimeMillis();
		player.skills.addElement(buff);
		player.update();
		java.lang.reflect.Field cast = Unit.class.getDeclaredField("lastSkillTime");
		cast.setAccessible(true);
		assertEquals(0L, cast.getLong(player));

		buff.lastUseTime = 0;
		player.update();
		assertTrue(cast.getLong(player) > 0);
		assertTrue(buff.isCoolingDown()); // from its cast
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void theSettingsKeptSwitchTheAutomaticPotionsOnAndTheyUseTheBagsHealthPotionOfThePlayersLevelAndItsManaPotion() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		Unit player = Unit.getInstance();
		player.state = 1;
		java.lang.reflect.Field particles = Unit.class.getDeclaredField("particles");
		particles.setAccessible(true);
		particles.set(player, new SyncVector());
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		GameCanvasTest.screen();
		MessagesTest.world(0, 0, 16, 0); // the player in the world, its gear's places
		// the server's bag: a health potion (16) above the player's level, one within it, a mana potion (17)
		TaskQueueTest.bag(4, 1, 1, 16, 3, 1, 2, 2, 16, 1, 1, 3, 3, 17, 1, 1);
		TaskQueueTest.state(2, 10, 100, 10, 100); // its level, its health and mana low
		// the settings kept as the game saves them (Unit.saveSettings), read back as it starts: both potions on, below half
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream kept = new java.io.DataOutputStream(bytes);
		kept.writeBoolean(true);
		kept.writeInt(50);
		kept.writeBoolean(true);
		kept.writeInt(50);
		RecordEntry.writeRecord("", bytes.toByteArray());
		Unit.initStaticFields();
		GameScreen.frameTick = 0;
		player.sentX = player.posX;
		player.sentY = player.posY;
		java.lang.reflect.Field moved = Unit.class.getDeclaredField("positionDirty");
		moved.setAccessible(true);
		moved.setBoolean(null, false);
		player.update();
		TaskQueueTest.expect(in, 171);
		assertEquals(2, in.readInt());
		TaskQueueTest.expect(in, 171);
		assertEquals(3, in.readInt());
		lib.RecordStore.beleteRecordStore("");
		Unit.initStaticFields(); // nothing kept: both off, the thresholds back at their start

		// the scheduled state's potions are found by their kind too, within the player's level
		assertTrue(player.removeTile(17));
		TaskQueueTest.expect(in, 171);
		assertEquals(3, in.readInt());
		SessionTest.close();
		client.close();
		server.close();
	}
}
