package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

/** The world: entered through the message handler, run and painted each frame, others coming, walking and going. */
public class WorldTest {
	static Packet unit(int type, int id, String name, int x, int y) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		if (id >= 0) {
			out.writeInt(id);
		}
		if (name != null) {
			out.writeUTF(name);
		}
		if (x >= 0) {
			out.writeShort(x);
			out.writeShort(y);
		}
		return new Packet((byte) type, bytes.toByteArray());
	}

	@Test
	public void thePlayerEntersTheWorldWhereOthersComeWalkAndGo() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(1);
		out.writeShort(300);
		out.writeShort(200);
		out.writeInt(50);
		out.writeByte(8);
		screen.onPacket(new Packet((byte) 107, bytes.toByteArray()));
		World world = World.getInstance();
		assertSame(world, GameScreen2.currentScreen);
		assertSame(world, World.worldScreen);
		Unit player = Unit.getCurrent();
		assertEquals(300, player.posX);
		assertTrue(player.isLocalPlayer);

		screen.onPacket(unit(108, 7, "other", 100, 200));
		Unit other = World.findUnitById(7);
		assertEquals("other", other.displayName);
		assertEquals(100, other.posX);
		assertNull(World.findUnitById(8));

		// it walks towards the point it was sent to, frame after frame
		screen.onPacket(unit(110, 7, null, 160, 200));
		int frames = World.tick;
		for (int i = 0; i < 40; i++) {
			world.update();
		}
		assertEquals(frames + 40, World.tick);
		assertTrue(other.posX > 100);
		ScaledGraphics g = new ScaledGraphics();
		g.graphics = javax.microedition.lcdui.Image.createImage(240, 320).getGraphics();
		world.paint(g);

		// the number keys move the player only on the world's screen
		GameScreen2.clearHeldKeys();
		screen.keyPressed(52);
		assertTrue(GameScreen2.keysDown[4]);
		screen.onPacket(unit(109, 7, null, -1, 0));
		assertNull(World.findUnitById(7));
		assertTrue(other.removed);
		// one no longer in the world is not moved, nor taken away again
		int x = other.waypoints.size();
		screen.onPacket(unit(110, 7, null, 10, 10));
		screen.onPacket(unit(109, 7, null, -1, 0));
		assertEquals(x, other.waypoints.size());
		new GameCanvasTest.Shown().show();
		GameScreen2.clearHeldKeys();
		screen.keyPressed(52);
		assertFalse(GameScreen2.keysDown[4]);
	}
}
