package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The session: connect to the game's host and port, requests out, server messages in. */
public class SessionTest {
	ServerSocket server;
	Socket client;
	DataInputStream in;


	@Before
	public void listen() throws Exception {
		Suite.start();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
	}

	@After
	public void close() throws Exception {
		Thread reader = Session.getThread(Session.getInstance());
		Session.getInstance().disconnect();
		// a game menu or dialog left open would take the next test's keys
		GameScreen.closeMenu();
		if (client != null) {
			client.close();
		}
		if (server != null) {
			server.close();
		}
		// the reader ends before the next test connects (late, it would close the next connection)
		if (reader != null) {
			reader.join(10000);
		}
		Thread.sleep(100);
	}

	/** Accepts the game's connection and reads its opening packet (-27, no body). */
	void accept() throws Exception {
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());
		lib.Suite.waitFor(() -> NetService.getInstance().online);
	}

	/** Logs in as ann from the login screen's server list (its first server: this socket) and reads the login
	 *  (request 119): the login makes the game menu. */
	void logIn() throws Exception {
		ServerList.loadServers();
		ServerList.hosts[0] = "127.0.0.1";
		ServerList.ports[0] = server.getLocalPort();
		// a game menu still shown (an earlier login's) is closed with the right soft key, as the user does
		if (GameScreen.mainMenu != null && GameScreen.mainMenu.wrapped) {
			LoginTest.press(-7);
		}
		LoginScreen login = new LoginScreen();
		LoginTest.type(login, "ann", "pw");
		// a tick of the canvas's loop spends the keys typed
		GameCanvas2.getInstance().update();
		login.sendIndexed(20000, null);
		if (client == null) {
			accept();
		}
		nextOf(119);
	}

	/** Puts the player on map 72 and gives the server's Ticker job for one tick (message 126): it asks
	 *  character 30's entry (request 99), ticks (request 31) and makes the game menu. */
	void tickerMakesMenu() throws Exception {
		places(72, 0);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeInt(0);
		serverSends(126, body);
		nextOf(31);
		lib.Suite.waitFor(() -> lib.Suite.thread(Ticker.class, "run") == null);
	}

	/** The next packet the game sends: checks its type and returns its body. */
	DataInputStream next(int type) throws Exception {
		assertEquals(type, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	void serverSends(int type, ByteArrayOutputStream body) throws Exception {
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
	}

	/** Sends the message and waits until the game has handled it. */
	void handled(int type, ByteArrayOutputStream body) throws Exception {
		int count = NetService.getInstance().received.size();
		serverSends(type, body);
		lib.Suite.waitFor(() -> NetService.getInstance().received.size() > count);
	}

	/** The server puts the player on a map and zone (message 112). */
	void places(int map, int zone) throws Exception {
		handled(112, map, zone);
	}

	/** The server gives the player's hit points (message 110). */
	void health(int points) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		new DataOutputStream(body).writeInt(points);
		handled(110, body);
	}

	/** The server gives the player's hit points, their maximum, mana and its maximum (message 123). */
	void stats(int health, int maxHealth, int mana, int maxMana) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(health);
		out.writeInt(maxHealth);
		out.writeInt(mana);
		out.writeInt(maxMana);
		handled(123, body);
	}

	/** The account's one character (message 111) is chosen on its card (request 92): the player's name. */
	void plays(String name) throws Exception {
		CharacterTest.characters(this, name);
		CharacterTest.choose(name);
		next(92);
	}

	/** The server gives the player's level and money (message 124). */
	void level(int level, int money) throws Exception {
		handled(124, level, money);
	}

	/** The server gives the player's route: the step reached and the steps' count (message 128, the byte -128). */
	void route(int step, int steps) throws Exception {
		handled(-128, step, steps);
	}

	/** The server puts the player at (x, y), going with no one (message 102). */
	void at(int x, int y) throws Exception {
		at(x, y, -1);
	}

	/** The server puts the player at (x, y), going with the player in sight of that id (message 102). */
	void at(int x, int y, int with) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(x);
		out.writeInt(y);
		out.writeInt(with);
		handled(102, body);
	}

	/** The server names the maps of each kind (message 130, the byte -126): available, locked, valid, and
	 *  those the daily task acts on in any zone. */
	void mapKinds(int[]... kinds) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		for (int[] maps : kinds) {
			out.writeShort(maps.length);
			for (int map : maps) {
				out.writeInt(map);
			}
		}
		handled(-126, body);
	}

	private void handled(int type, int first, int second) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(first);
		out.writeInt(second);
		handled(type, body);
	}

	/** The server defines item id under that name (message 113) and puts count of it in the bag's slot (109; none empties it). */
	void holds(int slot, int id, String name, int count) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeShort(id);
		out.writeByte(0);
		out.writeByte(0);
		out.writeUTF(name);
		out.writeUTF("");
		out.writeByte(0);
		out.writeShort(0);
		out.writeShort(0);
		out.writeBoolean(false);
		handled(113, body);
		body.reset();
		out.writeByte(slot);
		out.writeShort(id);
		out.writeInt(count);
		handled(109, body);
	}

	/** The next packet of that type, skipping the others (for up to 10 s). */
	DataInputStream nextOf(int type) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			assertTrue("no packet " + type + " in 10 s", System.currentTimeMillis() < end);
			byte got = in.readByte();
			byte[] rest = new byte[in.readUnsignedShort()];
			in.readFully(rest);
			if (got == type) {
				return new DataInputStream(new java.io.ByteArrayInputStream(rest));
			}
		}
	}

	@Test
	public void connectsToTheGamesHostAndPortSendsRequestsAndHandsMessagesOn() throws Exception {
		NetService service = NetService.getInstance();
		service.connect();
		accept();
		assertTrue(service.online);

		Dispatcher.getInstance().sendChat("hello");
		assertEquals("hello", next(55).readUTF());

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(120);
		out.writeInt(64);
		out.writeInt(-1);
		serverSends(102, body);
		lib.Suite.waitFor(() -> Actor2.getInstance().posY == 64);
		assertEquals(120, Actor2.getInstance().posX);
		assertEquals(64, Actor2.getInstance().posY);

		// the server's key: from then on both directions are masked with it
		body.reset();
		out.writeByte(2);
		out.writeByte(5);
		out.writeByte(9);
		serverSends(-27, body);
		lib.Suite.waitFor(() -> Session.isEncrypted(Session.getInstance()));
		Dispatcher.getInstance().sendChat("x");
		assertEquals(55 ^ 5, in.readByte());
		assertEquals(0 ^ 12, in.readByte()); // 5 ^ 9 = 12: the key as the game keeps it
	}

	@Test
	public void aLostConnectionClosesTheSession() throws Exception {
		NetService service = NetService.getInstance();
		service.connect();
		accept();
		client.close();
		lib.Suite.waitFor(() -> !service.online);
		assertTrue(!service.online);
		assertTrue(!Session.getInstance().running);
	}

	@Test
	public void aLongMessageCarriesItsTypeAfterAMarkAndAFourByteLength() throws Exception {
		NetService service = NetService.getInstance();
		service.connect();
		accept();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeInt(300);
		out.writeInt(7);
		DataOutputStream raw = new DataOutputStream(client.getOutputStream());
		raw.writeByte(-32);
		raw.writeByte(102);
		raw.writeInt(body.size());
		body.writeTo(raw);
		raw.flush();
		lib.Suite.waitFor(() -> Actor2.getInstance().posX == 300 && Actor2.getInstance().posY == 7);
		assertEquals(300, Actor2.getInstance().posX);
		assertEquals(7, Actor2.getInstance().posY);

		// a length that does not fit ends the session
		raw.writeByte(-32);
		raw.writeByte(102);
		raw.writeInt(-5);
		raw.flush();
		lib.Suite.waitFor(() -> !service.online);
		assertTrue(!Session.getInstance().running);
	}
}
