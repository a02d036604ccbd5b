import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldTest {
	@Test
	public void theServersTaskWalksThePlayerToAFarActorThenSendsTheSlot() throws Exception {
		lib.Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		// the player at 0,0 (message 120), actor 13 at 500,40 (115), then the job on slot 3 (104)
		server.replyInts(120, 0, 0, 10, 10, 10, 10, 1, 0, 0, -1, 0, 0);
		server.replyMob(13, 500, 40);
		server.replyInts(104, 3);
		java.io.DataInputStream in = server.next();
		org.junit.Assert.assertEquals(59, server.type);
		org.junit.Assert.assertEquals(500, in.readInt());
		org.junit.Assert.assertEquals(40, in.readInt());
		org.junit.Assert.assertEquals(500, Creature.getInstance().posX);
		org.junit.Assert.assertEquals(3, server.next().readInt());
		org.junit.Assert.assertEquals(49, server.type);
		server.close();
	}

	// A monster of kind 202 in sight (message 123; its kind in the monsters' table, 124) joins the
	// monsters in sight, and the session goes on: the map message after it (101) is taken.
	@Test
	public void aMonsterOfKind202InSightLeavesTheSessionUp() throws Exception {
		lib.Suite.start();
		TestServer server = new TestServer();
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeShort(203);
		server.reply(124, body);
		body.reset();
		out.writeByte(1);
		out.writeInt(8);
		out.writeShort(0);
		out.write(new byte[5]);
		for (int value : new int[] { 202, 0, 1, 0, 10 }) { // kind, step count, phase, code, health
			out.writeInt(value);
		}
		out.writeShort(30);
		out.writeShort(40);
		out.writeByte(2);
		out.writeByte(0);
		out.writeBoolean(true);
		out.writeBoolean(true);
		server.reply(123, body);
		server.replyInts(101, 6, 0);
		lib.Suite.waitFor(() -> Config.mapId == 6);
		org.junit.Assert.assertEquals(6, Config.mapId);
		org.junit.Assert.assertEquals(202, ((Monster) World.units.elementAt(0)).kind);
		server.close();
	}

	@Test
	public void theWorldStepsItsBubblesAndDropsOneItsActorHasReplaced() {
		lib.Suite.start();
		GameScreen.getInstance();
		Creature actor = new Creature();
		TextBubble.show("a", actor);
		TextBubble first = actor.bubble;
		TextBubble.show("b", actor);
		World.getInstance().onEnter();
		assertFalse(GameState.idleState.contains(first));
		assertTrue(GameState.idleState.contains(actor.bubble));
	}

	// A spark layer (type 1) makes ten particles whatever count it is asked for, and steps those ten;
	// its picture's name is hidden, which no host holds: here one the runtime makes
	@Test
	public void aSparkLayerAskedForMoreThanTenParticlesStepsTheTenItMakes() throws Exception {
		lib.Suite.start();
		GameScreen.getInstance();
		EffectLayer.cinitclone();
		java.lang.reflect.Field image = EffectLayer.class.getDeclaredField("largeImage");
		image.setAccessible(true);
		image.set(null, javax.microedition.lcdui.Image.createImage(16, 40));
		new EffectLayer((byte) 1, 12).update();
	}
}
