package game7;

import java.util.concurrent.Callable;

/** What game7's tests share: the game's screen as GameMidlet wires it, and a wait. */
final class Play {
	/** The game's screen, made without its constructor (which reads hidden properties), wired to the canvas. */
	static GameScreen2 screen() throws Exception {
		if (GameScreen2.instance == null) {
			java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			GameScreen2.instance = (GameScreen2) ((sun.misc.Unsafe) field.get(null)).allocateInstance(GameScreen2.class);
			field = GameScreen2.class.getDeclaredField("canvasGraphics");
			field.setAccessible(true);
			field.set(GameScreen2.instance, new ScaledGraphics());
			GameScreen2.messageDialog = new MessageDialog();
			GameCanvas.getInstance().controller = GameScreen2.instance;
		}
		// the background layers' images have hidden names: the screens are shown in the game's simple-graphics mode
		GameScreen2.simpleGraphics = true;
		return GameScreen2.instance;
	}

	/** An object of a class made without its constructor, for the data no file fills. */
	static <T> T bare(Class<T> type) throws Exception {
		java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		return type.cast(((sun.misc.Unsafe) field.get(null)).allocateInstance(type));
	}

	/** A message from the server: each value written as its type is (int, short, byte, boolean, UTF). */
	static Packet packet(int type, Object... values) throws java.io.IOException {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
		for (Object value : values) {
			if (value instanceof Integer) {
				out.writeInt(((Integer) value).intValue());
			} else if (value instanceof Short) {
				out.writeShort(((Short) value).shortValue());
			} else if (value instanceof Byte) {
				out.writeByte(((Byte) value).byteValue());
			} else if (value instanceof Boolean) {
				out.writeBoolean(((Boolean) value).booleanValue());
			} else {
				out.writeUTF((String) value);
			}
		}
		return new Packet((byte) type, bytes.toByteArray());
	}

	/** A server of the test's own on this machine. */
	static java.net.ServerSocket server() throws java.io.IOException {
		return new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
	}

	/**
	 * Ends the game's session on the test's server, then the server. A session left running would end
	 * once the test's end of it is collected and closed, which the game takes for the server leaving
	 * (PacketReader: its dialog, or a restart at the next frame) in whatever test runs then.
	 */
	static void close(java.net.ServerSocket server) throws java.io.IOException {
		GameLoader.getSession().disconnect();
		server.close();
	}

	/** The session opened on the test's server, and what the game sends on it (each read waits up to 10 s). */
	static java.io.DataInputStream requests(java.net.ServerSocket server) throws Exception {
		java.net.Socket socket = SessionTest.connect(server);
		socket.setSoTimeout(10000);
		return new java.io.DataInputStream(socket.getInputStream());
	}

	/** The session opened on the test's server and the player put in the world (FightTest.enter): what the game sends on it. */
	static java.io.DataInputStream enter(java.net.ServerSocket server) throws Exception {
		java.io.DataInputStream in = requests(server);
		FightTest.enter();
		return in;
	}

	/** The main menu's stored servers, the second (server, on this machine) chosen, and the session opened on it. */
	static java.net.Socket signIn(java.net.ServerSocket server) throws Exception {
		ServerListTest.twoServers(server.getLocalPort());
		GameScreen2.serverScreen.notify(20001, null);
		GameScreen2.syncServer();
		return server.accept();
	}

	/** The sign-in request as the session sends it: its type and length, then name, password and an empty hint. */
	static void login(java.io.DataInputStream in, String name, String password) throws java.io.IOException {
		org.junit.Assert.assertEquals(118, in.readByte());
		in.readUnsignedShort();
		org.junit.Assert.assertEquals(name, in.readUTF());
		org.junit.Assert.assertEquals(password, in.readUTF());
		org.junit.Assert.assertEquals("", in.readUTF());
	}


	/** Waits until a thread of the game's waits for the server's answer (Client.await, which forgets one that came before it). */
	static void awaiting() throws Exception {
		lib.Suite.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
					for (StackTraceElement frame : thread.getValue()) {
						if (frame.getClassName().equals(Client.class.getName()) && frame.getMethodName().equals("await")
								&& thread.getKey().getState() == Thread.State.TIMED_WAITING) {
							return Boolean.TRUE;
						}
					}
				}
				return Boolean.FALSE;
			}
		});
	}

	/** Reads the session's requests up to the next of the given type (the world's frames send the player's place between). */
	static void skipTo(java.io.DataInputStream in, int type) throws java.io.IOException {
		for (int i = 0; i < 10 && in.readByte() != type; i++) {
			in.readFully(new byte[in.readUnsignedShort()]);
		}
		in.readUnsignedShort();
	}
}
