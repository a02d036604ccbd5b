package game3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class FightTest {
	@Test
	public void hitsTakeHealthFromActorsAndThePlayerButNoneBelowNothing() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(1);
		body.writeUTF("");
		WorldTest.receive(110, bytes);
		World.units = new SyncVector();
		body.writeShort(9);
		body.writeInt(0);
		body.writeInt(30);
		body.writeShort(5);
		body.writeShort(5);
		WorldTest.receive(107, bytes);
		ByteTables actor = ByteTables.findByUid(9);

		body.writeShort(9);
		body.writeInt(12);
		WorldTest.receive(111, bytes);
		assertEquals(18, actor.hp);
		body.writeShort(9);
		body.writeInt(50);
		WorldTest.receive(111, bytes);
		assertEquals(0, actor.hp);

		Unit player = Unit.getInstance();
		player.health = 40;
		body.writeInt(15);
		WorldTest.receive(112, bytes);
		assertEquals(25, player.health);
		player.takeHit(0, 0, true, 100);
		assertEquals(0, player.health);
	}
}
