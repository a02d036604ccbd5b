package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import lib.Suite;

import org.junit.Test;

public class CharactersTest {
	@Test
	public void theWorldsCharactersComeFromTheirTableAndAreFoundByTheirId() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(640);
		body.writeInt(480);
		WorldTest.receive(106, bytes);
		characters(2);
		assertEquals("npc1", Enemy.infos[1].name);
		assertEquals("", Enemy.infos[1].dialogs[0][0]);
		assertNull(World.findUnit(1));

		body.writeShort(1);
		body.writeByte(0);
		body.writeShort(50);
		body.writeShort(60);
		WorldTest.receive(115, bytes);
		Unit npc = World.findUnit(1);
		assertSame(Enemy.infos[1], ((Enemy) npc).info);
		assertEquals(50, npc.posX);
		assertEquals(60, npc.posY);
		assertSame(npc, World.getUnit(1));
		assertNull(World.findUnit(0));
		assertNull(World.findUnit(5));

		// the world entered again starts without them
		body.writeInt(640);
		body.writeInt(480);
		WorldTest.receive(106, bytes);
		assertNull(World.findUnit(1));
	}

	// The world's characters' table from the server (114): so many, named npc0, npc1, ..., one line each
	static void characters(int count) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(count);
		for (int i = 0; i < count; i++) {
			body.writeUTF("npc" + i);
			body.writeByte(9 + i);
			body.writeByte(0);
			body.writeByte(1);
			body.writeByte(2);
			body.writeByte(1);
			body.writeByte(1);
			body.writeUTF("");
		}
		WorldTest.receive(114, bytes);
	}

	@Test
	public void theServersJobsRunOnTheirOwnThreads() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		try {
			DataInputStream in = LoginTest.connect(server);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);

			// the entry chosen, then the session's pending requests flushed (47)
			body.writeInt(3);
			WorldTest.receive(116, bytes);
			LoginTest.nextRequest(in, 47);
			assertEquals(3, Config.activeIndex);

			// the entries trimmed to the one of that index, kept inside the list
			Config.entries.removeAllElements();
			for (int i = 0; i < 4; i++) {
				Config.entries.addElement(new Integer(i));
			}
			body.writeInt(9);
			WorldTest.receive(117, bytes);
			LoginTest.nextRequest(in, 47);
			assertEquals(4, Config.entries.size());
			Config.entries.addElement(new Integer(4));
			body.writeInt(1);
			WorldTest.receive(117, bytes);
			LoginTest.nextRequest(in, 47);
			assertEquals(2, Config.entries.size());

			// the item of kind 37 in the bag loaded with the delay given, then committed (43)
			// at level 30 with 1000 of money (128)
			AutoPlayTest.player(30, 1000, 0, 0);
			AutoPlayTest.bag(-1, -1, -1, -1, -1, 37);
			body.writeInt(250);
			body.writeInt(0);
			WorldTest.receive(118, bytes);
			DataInputStream load = LoginTest.nextRequest(in, 77);
			assertEquals(5, load.readInt());
			assertEquals(250, load.readInt());
			LoginTest.nextRequest(in, 43);
			AutoPlayTest.bag();
			// neither in the bag: character 4's menu first (67), then the request for the item (78)
			body.writeInt(250);
			body.writeInt(0);
			WorldTest.receive(118, bytes);
			assertEquals(4, LoginTest.nextRequest(in, 67).readInt());
			LoginTest.nextRequest(in, 78);
			AutoPlayTest.player(0, 0, 0, 0);

			// the worker goes through the channels while the character of id 13 is here
			characters(14);
			World.enemies.removeAllElements();
			body.writeShort(13);
			body.writeByte(0);
			body.writeShort(10);
			body.writeShort(10);
			WorldTest.receive(115, bytes);
			// on channel 5 with an aggressive actor; each switch drops the last channel's actors
			AutoPlayTest.place(Config.mode, 5);
			FightTest.templates(1);
			FightTest.actor(4, 10, 10, true);
			WorldTest.receive(119, bytes);
			DataInputStream channel = FightTest.next(in, 103);
			assertEquals(0, channel.readInt());
			assertEquals(-1, channel.readInt());
			channel = FightTest.next(in, 103);
			assertEquals(1, channel.readInt());
			assertEquals(0, World.sprites.size());
			// the slot's command, with the character of id 13 here (MoveTask; the worker's channels pass)
			body.writeInt(4);
			WorldTest.receive(124, bytes);
			DataInputStream command = FightTest.next(in, 63);
			assertEquals(4, command.readInt());
			assertEquals(-1, command.readInt());
			World.enemies.removeAllElements();
			// without it, on a map of the kind it names, the slot of the bag's item 35 (37 missing)
			AutoPlayTest.place(99, 0);
			AutoPlayTest.bag(-1, 35);
			body.writeInt(5);
			WorldTest.receive(124, bytes);
			command = FightTest.next(in, 63);
			assertEquals(5, command.readInt());
			assertEquals(1, command.readInt());

			// an item of the shop taken three times while the world is shown and the bag has room
			World.getInstance().show();
			AutoPlayTest.bag(-1, -1);
			body.writeInt(6);
			body.writeInt(3);
			WorldTest.receive(125, bytes);
			for (int i = 0; i < 3; i++) {
				assertEquals(6, FightTest.next(in, 90).readInt());
			}
			AutoPlayTest.bag();

			// on map 72 the tick job asks character 30's menu (67), then sends the tick (98) and shows the start screen
			ServerListTest.twoServers();
			AutoPlayTest.place(72, 0);
			body.writeInt(0);
			WorldTest.receive(123, bytes);
			DataInputStream menu = FightTest.next(in, 67);
			assertEquals(30, menu.readInt());
			LoginTest.nextRequest(in, 98);
			lib.Suite.waitFor(() -> GameCanvas.gameLogic == GameCanvas.startScreen);
			in.close();
		} finally {
			Audio.getInstance().stop();
			server.close();
		}
	}
}
