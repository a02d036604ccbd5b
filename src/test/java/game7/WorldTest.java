package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

/** The world: entered through the message handler, run and painted each frame, others coming, walking and going. */
public class WorldTest {
	@Test
	public void thePlayerEntersTheWorldWhereOthersComeWalkAndGo() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		// id, place, health, mana, and the sizes of its gear, bag, slots and storage
		screen.onPacket(Play.packet(107, 1, (short) 300, (short) 200, 50, 20, (byte) 8, (byte) 6, (byte) 4, (byte) 3));
		World world = World.getInstance();
		assertSame(world, GameScreen2.currentScreen);
		assertSame(world, World.worldScreen);
		Unit player = Unit.getCurrent();
		assertEquals(300, player.posX);
		assertTrue(player.isLocalPlayer);

		screen.onPacket(Play.packet(108, 7, "other", (short) 100, (short) 200, 30));
		Unit other = World.findUnitById(7);
		assertEquals("other", other.displayName);
		assertEquals(100, other.posX);
		assertNull(World.findUnitById(8));

		// it walks towards the point it was sent to, frame after frame
		screen.onPacket(Play.packet(110, 7, (short) 160, (short) 200));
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
		screen.onPacket(Play.packet(109, 7));
		assertNull(World.findUnitById(7));
		assertTrue(other.removed);
		// one no longer in the world is not moved, nor taken away again
		int x = other.waypoints.size();
		screen.onPacket(Play.packet(110, 7, (short) 10, (short) 10));
		screen.onPacket(Play.packet(109, 7));
		assertEquals(x, other.waypoints.size());
		new GameCanvasTest.Shown().show();
		GameScreen2.clearHeldKeys();
		screen.keyPressed(52);
		assertFalse(GameScreen2.keysDown[4]);
	}

	@Test
	public void aUnitInViewIsDrawnAndOneOutOfViewDropsItsRoute() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		FightTest.enter();
		// the view the world takes from the screen's size as it is entered (the tests' screen has none)
		World.viewWidth = 240;
		World.viewHeight = 320;
		screen.onPacket(Play.packet(108, 7, "near", (short) (World.viewX + 20), (short) (World.viewY + 20), 30));
		screen.onPacket(Play.packet(108, 8, "far", (short) (World.viewX + World.viewWidth + 100), (short) (World.viewY + 20), 30));
		Unit near = World.findUnitById(7);
		Unit far = World.findUnitById(8);
		FrameTable route = new FrameTable();
		route.frames = new FrameRect[0];
		near.body2 = route;
		far.body2 = route;
		ScaledGraphics g = new ScaledGraphics();
		g.graphics = javax.microedition.lcdui.Image.createImage(240, 320).getGraphics();
		near.render(g);
		far.render(g);
		assertSame(route, near.body2);
		assertNull(far.body2);
	}

	@Test
	public void thePlayersMovesGoToTheServerStepByStepAndEachPlaceItWalksToOnce() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = new java.io.DataInputStream(SessionTest.connect(server).getInputStream());
		Unit player = FightTest.enter();
		// the automatic play's move: from 50 to 170, a place each fifty pixels on the way
		assertTrue(Unit.moveTo(170, 60));
		int[][] sent = { { 50, 60 }, { 100, 0 }, { 150, 0 }, { 170, 60 }, { 170, 60 } };
		for (int[] place : sent) {
			assertEquals((byte) 172, in.readByte());
			assertEquals(4, in.readUnsignedShort());
			assertEquals(place[0], in.readShort());
			assertEquals(place[1], in.readShort());
		}
		assertEquals(170, player.posX);
		assertFalse(Unit.moveTo(170, 60));
		// a place reached otherwise goes out once, with the next frame
		player.posX = 180;
		World.getInstance().update();
		World.getInstance().update();
		assertEquals((byte) 172, in.readByte());
		in.readUnsignedShort();
		assertEquals(180, in.readShort());
		server.close();
	}

	@Test
	public void thePlayerWithinARegionOfTheMapLeavesIt() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		Unit player = FightTest.enter();
		// a region of the map around the player (no file loads the map's regions)
		Rect exit = new Rect();
		exit.left = 40;
		exit.right = 60;
		exit.top = 50;
		exit.bottom = 70;
		Config.regions.addElement(exit);
		player.update();
		// request 131 (a stand-in number), read as a signed byte
		Play.skipTo(in, (byte) 131);
		assertTrue(Unit.offlineMode);
		Config.regions.removeAllElements();
		Unit.offlineMode = false;
		server.close();
	}

	/** A monster of a kind the frame table has a row for (its rows start at kind 168), alive (its health, which the server's messages give), not active, in the state given. */
	static Actor monster(int kind, int state) throws Exception {
		Suite.start();
		Play.screen();
		Actor.cells = new SpriteData[kind + 1];
		Actor.cells[kind] = new SpriteData();
		// its images' kind: one that stands in its frame table's row
		Actor.cells[kind].kind = 4;
		Actor.cells[kind].images = new javax.microedition.lcdui.Image[16];
		for (int i = 0; i < 16; i++) {
			Actor.cells[kind].images[i] = javax.microedition.lcdui.Image.createImage(1, 1);
		}
		Actor actor = new Actor((short) 0, true, false, false, false, true, kind, 0, 1, 0, 10, (short) 5, (short) 5, (byte) state, (byte) 0, false, false);
		actor.health = 10;
		return actor;
	}

	@Test
	public void anInactiveStandingActorTakesItsFrameFromItsKindsRowOfTheFrameTable() throws Exception {
		int kind = 171;
		Actor actor = monster(kind, 2);
		java.lang.reflect.Field table = Actor.class.getDeclaredField("frameData");
		table.setAccessible(true);
		byte[] row = ((byte[][]) table.get(null))[kind - 168];
		java.lang.reflect.Field frame = Actor.class.getDeclaredField("frame");
		frame.setAccessible(true);
		for (int tick = 0; tick < row.length; tick++) {
			GameScreen2.animTick = tick;
			actor.state = 2;
			frame.setInt(actor, 0);
			actor.update();
			assertEquals(row[tick], frame.getInt(actor));
		}
	}

	@Test
	public void aHitActorWithArmourComesToRestOnceItsWaitIsOver() throws Exception {
		Actor actor = monster(171, 7);
		actor.update();
		assertEquals(5, actor.state);
	}

	@Test
	public void theFirstActorOfAKindAsksTheServerForItsImagesOnce() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = new java.io.DataInputStream(SessionTest.connect(server).getInputStream());
		Actor.cells = new SpriteData[4];
		Actor.cells[3] = new SpriteData();
		for (int i = 0; i < 2; i++) {
			new Actor((short) 0, true, false, false, false, true, 3, 0, 0, 0, 10, (short) 5, (short) 5, (byte) 1, (byte) 0, true, false);
		}
		assertEquals(-108, in.readByte());
		assertEquals(1, in.readUnsignedShort());
		assertEquals(3, in.readByte());
		assertEquals(0, in.available());
		server.close();
	}
}
