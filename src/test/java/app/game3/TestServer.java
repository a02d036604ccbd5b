package app.game3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

// The test's own server on 127.0.0.1, set as the game's host and port.
final class TestServer {
	private final ServerSocket server;
	private Socket client;
	private DataInputStream in;

	TestServer() throws Exception {
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(15000);
		point();
		// the player and the world, made here, not by the session's reader and a test's wait at once
		Actor3.getInstance();
		World.getInstance();
	}

	// A server the game, started, has connected to.
	static TestServer connected() throws Exception {
		lib.Suite.start();
		TestServer server = new TestServer();
		GameScreen.connect();
		server.accept();
		return server;
	}

	// Points the game's host and port fields at this server.
	void point() {
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
	}

	void accept() throws Exception {
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
	}

	// Waits up to this long for the game's next bytes (the reconnect's own waits are 10 s).
	void waitUpTo(int millis) throws Exception {
		client.setSoTimeout(millis);
	}

	// The next request the game sends, of this number: its body.
	DataInputStream nextRequest(int type) throws Exception {
		assertEquals(type, in.readUnsignedByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new ByteArrayInputStream(body));
	}

	// The next request, the travel (stand-in 182), is to this map and zone.
	void travelsTo(int map, int zone) throws Exception {
		DataInputStream travel = nextRequest(182);
		assertEquals(map, travel.readInt());
		assertEquals(zone, travel.readInt());
	}

	// A message as the server writes it before its key: type, body length, body.
	void sends(int type, ByteArrayOutputStream body) throws Exception {
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
		body.reset();
	}

	// The player's place and hit points (message 102), once the game has taken them.
	void place(int x, int y, int hp) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(x);
		out.writeInt(y);
		out.writeInt(hp);
		sends(102, body);
		Actor3 player = Actor3.getInstance();
		lib.Suite.waitFor(() -> player.posX == x && player.posY == y && player.lives == hp);
	}

	// The player's level, stage, most hit points, mana and its most (message 123), once the game has them.
	void player(int level, int stage, int maxHp, int mana, int maxMana) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(level);
		out.writeInt(stage);
		out.writeInt(maxHp);
		out.writeInt(mana);
		out.writeInt(maxMana);
		sends(123, body);
		Actor3 player = Actor3.getInstance();
		lib.Suite.waitFor(() -> player.frame == level && player.stage == stage && player.maxLives == maxHp
				&& player.mana == mana && player.maxMana == maxMana);
	}

	// The route the player follows (message 124): the step reached, so many items, no steps or cells; once
	// the game has it.
	void route(int step, int items) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(step);
		out.writeByte(items);
		out.write(new byte[4 * items]);
		out.writeByte(0);
		out.writeByte(0);
		Actor3 player = Actor3.getInstance();
		ShotPath before = player.effect;
		sends(124, body);
		lib.Suite.waitFor(() -> player.effect != before);
	}

	// The bag (message 105), slot by slot the item's template id (-1 for none), one of each, once the game
	// has taken it.
	void bag(int... templateIds) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(templateIds.length);
		for (int i = 0; i < templateIds.length; i++) {
			out.writeInt(templateIds[i]);
			if (templateIds[i] >= 0) {
				out.writeShort(0);
				out.writeInt(1);
			}
		}
		Actor3 player = Actor3.getInstance();
		int version = player.bagVersion;
		sends(105, body);
		lib.Suite.waitFor(() -> player.bagVersion != version);
	}

	// The account's character slots (message 104, "" for an empty one), once the menu shows them.
	void characters(String... names) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(names.length);
		for (int i = 0; i < names.length; i++) {
			out.writeUTF(names[i]);
		}
		MenuScreen2 menu = MenuScreen2.getInstance();
		String[] before = menu.names;
		sends(104, body);
		lib.Suite.waitFor(() -> menu.names != before && GameScreen.currentScene == menu);
	}

	void sendsRaw(byte[] bytes) throws Exception {
		client.getOutputStream().write(bytes);
		client.getOutputStream().flush();
	}

	// The server ends the connection it holds.
	void drop() throws Exception {
		client.close();
	}

	void close() throws Exception {
		Connection2.getInstance().disconnect();
		if (client != null) {
			client.close();
		}
		server.close();
	}
}
