package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class SkillTest {
	@Test
	public void aTickSendsThePositionMovedToAndCastsTheAutomaticSkillNotActiveThenTheNextWaits() throws Exception {
		Restart.game();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = Restart.session(server);
		DataInputStream in = new DataInputStream(client.getInputStream());

		Player me = Player.getInstance();
		me.localPlayer = true;
		me.hp = 10;
		me.statusEffects = new SyncVector();
		me.equipment = new Message2[16];
		me.inventory = new Message2[16];
		me.skills = new SyncVector();
		TimedEffect heal = new TimedEffect();
		heal.template = new Template();
		heal.template.id = 21;
		heal.template.mode = 2;
		me.skills.addElement(heal);
		Player.autoSkill = true;
		Engine.stop();
		me.posX = 77;
		me.posY = 88;
		me.tick();
		// the position moved to goes first
		in.readByte();
		assertEquals(8, in.readUnsignedShort());
		assertEquals(77, in.readInt());
		assertEquals(88, in.readInt());
		in.readByte();
		assertEquals(5, in.readUnsignedShort());
		assertEquals(21, in.readInt());
		assertTrue(in.readBoolean());
		// then what is queued is sent off
		in.readByte();
		assertEquals(0, in.readUnsignedShort());
		// within half a second no other skill goes out
		me.tick();
		Thread.sleep(100);
		assertEquals(0, in.available());

		GameScreen2.getInstance().disconnect();
		client.close();
		server.close();
	}

	static Message2 potion(int kind, int level) {
		Message2 item = new Message2();
		item.owner = new UnitDef((short) 1, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
		item.owner.category = kind;
		item.owner.range = (byte) level;
		return item;
	}

	@Test
	public void theAutomaticPotionsUseTheBagsFirstPotionOfTheirKindThePlayersLevelAllows() throws Exception {
		Restart.game();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = Restart.session(server);
		DataInputStream in = new DataInputStream(client.getInputStream());

		Player me = Player.getInstance();
		me.localPlayer = true;
		me.level = 10;
		me.hp = 10;
		me.maxHp = 100;
		me.mp = 0;
		me.maxMp = 100;
		me.statusEffects = new SyncVector();
		me.skills = new SyncVector();
		me.equipment = new Message2[16];
		me.inventory = new Message2[16];
		me.inventory[1] = potion(16, 20);
		me.inventory[3] = potion(16, 10);
		me.inventory[5] = potion(17, 1);
		Player.autoPotion = true;
		Player.autoMana = true;
		Player.hpThreshold = 50;
		Player.mpThreshold = 50;
		GameCanvas.frameCounter = 0;
		Engine.stop();
		me.tick();
		int[] used = new int[2];
		for (int found = 0; found < 2;) {
			byte type = in.readByte();
			byte[] body = new byte[in.readUnsignedShort()];
			in.readFully(body);
			if (type == 41) {
				used[found++] = new DataInputStream(new java.io.ByteArrayInputStream(body)).readInt();
			}
		}
		// the health potion of too high a level is passed over
		assertEquals(3, used[0]);
		assertEquals(5, used[1]);
		// the player is the other test's too: its potions and full health are taken back
		Player.autoPotion = false;
		Player.autoMana = false;
		me.maxHp = 0;

		GameScreen2.getInstance().disconnect();
		client.close();
		server.close();
	}
}
