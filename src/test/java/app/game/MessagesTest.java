package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class MessagesTest {
	static DataOutputStream out;

	/** The server sends one plain message: its type, its length and its body. */
	static void send(int type, ByteArrayOutputStream body) throws Exception {
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
	}

	/** The server's message 100, once the game has taken it: the account's three characters (null: an empty slot), each of level 12. */
	static Board board(String... names) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		for (int i = 0; i < 3; i++) {
			body.writeUTF(names[i] == null ? "" : names[i]);
			body.writeInt(12);
			body.writeUTF("");
			body.writeByte(0);
			for (int j = 0; j < 4; j++) {
				body.writeShort(0);
			}
		}
		Board board = Board.getInstance();
		int[] before = board.tileIds;
		send(100, bytes);
		lib.Suite.waitFor(() -> board.tileIds != before && (GameScreen.gameMode == board || GameScreen.gameMode instanceof GameView));
		return board;
	}

	/** The server's message 101, once the game has taken it: in the world, the player (id 1) at its place, its gear and storage of these sizes. */
	static void world(int x, int y, int gear, int storage) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(1);
		body.writeShort(x);
		body.writeShort(y);
		body.writeByte(gear);
		body.writeByte(storage);
		Unit player = Unit.getInstance();
		World world = World.getInstance(); // made here, not by the session's reader and this wait at once
		TimedEntry[] before = player.equipment;
		send(101, bytes);
		lib.Suite.waitFor(() -> player.equipment != before && GameScreen.gameMode == world);
	}

	/** The character of that name chosen on the board by its keys: the right key to its slot, then the middle soft key. */
	static void choose(Board board, String name) {
		for (int i = 0; i < 3 && (board.cursor < 0 || !name.equals(board.names[board.cursor])); i++) {
			GameScreen.keyPressed[6] = true;
			board.updateWidgets();
		}
		GameScreen.keyPressed[5] = true;
		board.updateWidgets();
	}

	/** The character of that name chosen from the board the server's message 100 shows, and the world entered (101). */
	static void enter(DataInputStream in, String name) throws Exception {
		Board board = board(name, null, null);
		GameScreen.commandList = new TextPanel();
		choose(board, name);
		SessionTest.expect(in, 102);
		assertEquals(name, in.readUTF());
		world(0, 0, 16, 4);
	}

	/** The server's message 105, once the game has taken it: the item in the bag's place put on in the gear's place. */
	static void wear(int place, int gear) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bytes.write(new byte[] { (byte) place, (byte) gear });
		Unit player = Unit.getInstance();
		send(105, bytes);
		lib.Suite.waitFor(() -> player.equipment[gear] != null);
	}

	@Test
	public void theServersMessagesOpenTheCharacterBoardShowItsLinesAndPutOnAnItem() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.commandList = new TextPanel();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameScreen.connect();
		Socket client = server.accept();
		out = new DataOutputStream(client.getOutputStream());

		Board board = board(null, "hero", null);
		assertSame(board, GameScreen.gameMode);
		assertEquals("hero", board.names[1]);
		assertNull(board.names[0]);
		assertEquals(12, board.counts[1]);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeUTF("welcome");
		send(102, bytes);
		lib.Suite.waitFor(() -> GameScreen.currentScreen == GameScreen.commandList);
		assertSame(GameScreen.commandList, GameScreen.currentScreen);

		Unit player = Unit.getInstance();
		Board.selectedName = "hero";
		world(30, 40, 4, 0); // in the world, as the character chosen
		assertEquals(1, player.unitId);
		assertEquals(40, player.preferredY);
		assertEquals("hero", player.displayText);
		TaskQueueTest.bag(1, 0, 1, 0, 0, 1); // a ring in the bag's place 0
		TimedEntry ring = player.slots[0];
		wear(0, 2);
		assertSame(ring, player.equipment[2]);
		assertNull(player.slots[0]);
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void aPlayersWhisperedCommandReachesTheRunningTradeTaskWhichWhispersItsAnswerBack() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		out = new DataOutputStream(client.getOutputStream());
		SessionTest.expect(in, -27);
		CommandHandler.connection = new LoadTask();

		// an order naming no entry
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeUTF("bob");
		body.writeUTF(" 5");
		send(104, bytes);
		TaskQueueTest.expect(in, 185);
		assertEquals("bob", in.readUTF());
		in.readUTF();
		CommandHandler.connection = null;
		SessionTest.close();
		client.close();
		server.close();
	}
}
