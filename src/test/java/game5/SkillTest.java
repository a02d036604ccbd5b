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
}
