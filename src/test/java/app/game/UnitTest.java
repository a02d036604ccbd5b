/*
 * Tests the player Unit's attack rule, its walk to a point, bag compaction and automatic attack.
 * Each network test opens a loopback server through SessionTest, reads the session's first message
 * (type -27) and then reads the requests the game sends. All tests share the singleton from
 * Unit.getInstance and static flags, so they reset what they change.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class UnitTest {
	/**
	 * Builds a Chapter that differs only in the byte passed as tier: the attack test uses 0 where
	 * attacks are allowed and 2 where they are not.
	 */
	static Chapter template(int tier) {
		return new Chapter((short) 1, (byte) tier, (byte) 0, "", "", (byte) 1, (short) 0, (short) 0, true);
	}

	@Test
	public void thePlayerAttacksTheOtherTeamButNotTheDeadTheNeutralItsOwnTeamNorInTownOrASafeZone() {
		Suite.start();
		Unit player = Unit.getInstance();
		player.area = new MapArea();
		player.area.info = template(0);
		player.team = 4;
		Unit enemy = new Unit();
		enemy.team = 5;
		enemy.state = 1;
		// The flag is static, and the test sets it back to false at the end so later tests see
		// attacks allowed.
		TileMap.safeZone = false;
		assertTrue(Unit.canAttack(enemy));

		enemy.state = 14;
		assertFalse(Unit.canAttack(enemy));
		enemy.state = 1;
		enemy.neutral = true;
		assertFalse(Unit.canAttack(enemy));
		enemy.neutral = false;
		enemy.team = 4;
		assertFalse(Unit.canAttack(enemy));
		enemy.team = 3; // a team that every team may fight
		assertTrue(Unit.canAttack(enemy));
		player.area.info = template(2);
		assertFalse(Unit.canAttack(enemy));
		player.area.info = template(0);
		TileMap.safeZone = true;
		assertFalse(Unit.canAttack(enemy));
		TileMap.safeZone = false;
	}

	@Test
	public void thePlayerWalksToAPointStepByStepAndEachStepGoesToTheServer() throws Exception {
		Suite.start();
		// Port 0 lets the system pick a free port, and the backlog is 1 because only the game's
		// one connection is accepted.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);

		Unit player = Unit.getInstance();
		player.posX = 100;
		player.posY = 100;
		Unit.moveTo(100, 200);
		// posY is already 200 when moveTo returns, yet the server receives the walk as separate
		// 104 requests. Each request holds x and then y, and x stays 100 because the walk is
		// straight down. More than two steps show the 100-pixel walk was split.
		assertEquals(200, player.posY);
		int x = 0, y = 0, steps = 0;
		while (y != 200) {
			SessionTest.expect(in, 104);
			x = in.readInt();
			y = in.readInt();
			assertEquals(100, x);
			steps++;
		}
		assertTrue(steps > 2);
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void theBagStacksLikeItemsAndMovesThemDownToTheFirstFreeSlots() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		SessionTest.expect(new DataInputStream(client.getInputStream()), -27);
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		// the server's bag: two of item 7 in place 1, item 8 in place 2, five of item 7 in place 3
		TaskQueueTest.bag(4, 1, 7, 0, 0, 2, 2, 8, 0, 0, 1, 3, 7, 0, 0, 5);
		Unit player = Unit.getInstance();
		TimedEntry first = player.items[1];
		TimedEntry sword = player.items[2];
		// Worked case: the five of item 7 in place 3 join the two in place 1 to make 7. That stack
		// moves to slot 0, item 8 moves to slot 1, and places 2 and 3 end up empty.
		player.compactItems();

		assertSame(first, player.items[0]);
		assertEquals(7, first.count);
		assertEquals(0, first.slot);
		assertSame(sword, player.items[1]);
		assertEquals(1, sword.slot);
		assertNull(player.items[2]);
		assertNull(player.items[3]);
		// Shows the merged stack is found by item 7 with count 7.
		assertSame(first, Unit.findItem(7, 7));
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void theAutomaticAttackOnTheTargetInReachOfTheSkillGoesToTheServer() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		Unit player = Unit.getInstance();
		player.localPlayer = true;
		player.hp = player.maxHp = 10;
		player.state = 1;
		player.buffs = new SyncVector();
		player.equipped = new TimedEntry[16];
		java.lang.reflect.Field particles = Unit.class.getDeclaredField("particles");
		particles.setAccessible(true);
		particles.set(player, new SyncVector());
		player.sentX = player.posX;
		player.sentY = player.posY;
		java.lang.reflect.Field moved = Unit.class.getDeclaredField("positionDirty");
		moved.setAccessible(true);
		moved.setBoolean(null, false);
		player.mapInfo = new MapInfo();
		player.mapInfo.type = 6; // a map where the player fights
		Skill blow = new Skill();
		blow.template = template(4);
		blow.rangeX = blow.rangeY = 50;
		player.skills = new SyncVector();
		player.skills.addElement(blow);
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		// The enemy stands 10 pixels to the right, within the skill's 50 by 50 reach set above.
		TaskQueueTest.units(42, "", player.posX + 10, player.posY); // the enemy in sight
		player.targetId = 42;
		Unit.autoTarget = true;
		Unit.forceAttack = true;

		player.update();
		int type;
		// Each 104 request is an unsigned short followed by two ints, and the loop skips them
		// until the first other message type.
		while ((type = in.readByte()) == 104) { // the player's place as it moves
			in.readUnsignedShort();
			in.readInt();
			in.readInt();
		}
		assertEquals(109, type);
		in.readUnsignedShort();
		assertEquals(110, in.readShort());
		assertEquals(2, in.readInt()); // its mode, no creature, the one unit
		assertEquals(0, in.readInt());
		assertEquals(1, in.readInt());
		assertEquals(42, in.readInt());
		// The sent attack clears forceAttack; autoTarget is static and is switched off by hand so
		// later tests are not affected.
		assertFalse(Unit.forceAttack);
		Unit.autoTarget = false;
		SessionTest.close();
		client.close();
		server.close();
	}
}
