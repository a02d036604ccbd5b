package game5;

import lib.Suite;

/** For the tests: the suite started, and this game's statics set up again as its restart does. */
final class Restart {
	private Restart() {
	}

	static void game() {
		if (GameMidlet.instance == null) {
			// the game chosen from the suite, as the user does: its constructor stops on the hidden configuration
			Suite.choose(8);
			try {
				Suite.shown(javax.microedition.lcdui.Alert.class);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		try {
			// every store name of this game is hidden, so its stores share one name
			lib.RecordStore.ieleteRecordStore("");
		} catch (Exception e) {
		}
		Static statics = new Static();
		for (int i = 0; i < 175; i++) {
			statics.cinitclones(i);
		}
		// the map's width, which no message or file loads: the play screen's frames keep the player inside it
		TileMap.mapWidth = 2000;
		// GameCanvas itself cannot be built here: its constructor reads a system property of a hidden name
		GameCanvas.dialogScreen = new TextPanel();
		DeviceCanvas.getInstance();
	}

	/**
	 * The main canvas, made as its constructor would but for the system property of a hidden name
	 * it reads, which no host has: the instance is made without the constructor, and its parts set.
	 */
	static GameCanvas canvas() throws Exception {
		if (GameCanvas.instance == null) {
			java.lang.reflect.Constructor<?> bare = sun.reflect.ReflectionFactory.getReflectionFactory()
					.newConstructorForSerialization(GameCanvas.class, Object.class.getDeclaredConstructor());
			GameCanvas.instance = (GameCanvas) bare.newInstance();
			String[] names = { "drawer", "effectXs", "effectYs", "effectFrames" };
			Object[] parts = { new ScaledGraphics(), new int[2], new int[2], new int[] { -1, -1 } };
			for (int i = 0; i < names.length; i++) {
				java.lang.reflect.Field field = GameCanvas.class.getDeclaredField(names[i]);
				field.setAccessible(true);
				field.set(GameCanvas.instance, parts[i]);
			}
		}
		DeviceCanvas.getInstance().scene = GameCanvas.instance;
		return GameCanvas.instance;
	}

	/** The session's sockets: the test's own server, and its end of the game's connection. */
	private static java.net.ServerSocket server;
	private static java.net.Socket client;

	/** The servers' table loaded, the main canvas made (canvas) and the game's screens set up as its start does. */
	static void screens() throws Exception {
		RemoteTable.load();
		canvas();
		GameCanvas.initGame();
	}

	/** The game's session opened (session(int)), its reads timing out after 2 s. */
	static java.io.DataInputStream session() throws Exception {
		return session(2000);
	}

	/**
	 * The game's session opened, through its host and port fields, on the test's own socket on
	 * 127.0.0.1, and the key request it sends first read: the stream of its next requests, whose
	 * reads time out after the time given. The test closes it in its finally block (close()).
	 */
	static java.io.DataInputStream session(int millis) throws Exception {
		server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Network2.getInstance().connect();
		client = server.accept();
		client.setSoTimeout(millis);
		java.io.DataInputStream in = new java.io.DataInputStream(client.getInputStream());
		in.readByte();
		in.readUnsignedShort();
		return in;
	}

	/** The game's session and the test's sockets of session() closed. */
	static void close() throws java.io.IOException {
		close(client, server);
	}

	/** The game's session and the test's sockets closed. */
	static void close(java.net.Socket client, java.net.ServerSocket server) throws java.io.IOException {
		GameScreen2.getInstance().disconnect();
		client.close();
		server.close();
	}

	/**
	 * Waits for the end of each of the game's threads running the method given of the class given
	 * (a thread a test leaves running may send its requests into the next test's session).
	 */
	static void join(Class<?> type, String method) throws InterruptedException {
		for (Thread thread; (thread = lib.Suite.thread(type, method)) != null;) {
			thread.join(10000L);
			org.junit.Assert.assertFalse(thread.isAlive());
		}
	}

	/** A private field of a screen or form, as the user reaches it through the screen. */
	static Object field(Object owner, String name) throws Exception {
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
