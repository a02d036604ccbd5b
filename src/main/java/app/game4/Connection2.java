package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Connection2 {
	public boolean active;
	public static boolean autoReconnect;
	public long connectTime;
	public boolean connected;
	public Thread deadlock;
	public boolean finished;
	public static byte gameKey;
	public static String host;
	public java.io.DataInputStream input;
	public long lastActivity;
	public GameScreen listener;
	public java.io.DataOutputStream output;
	public static int port;
	public Thread reader;
	public boolean running;
	public javax.microedition.io.SocketConnection socket;
	public Thread writer;

	public void close() {
	}

	public void connect(String p0, int p1) {
	}

	public static Runnable createReader(Connection2 p0) {
		return null;
	}

	public static Runnable createWriter(Connection2 p0) {
		return null;
	}

	public void disconnect() {
	}

	public static Connection2 getSession() {
		return null;
	}

	public static Connection2 getStatus() {
		return null;
	}

	public static void handle(Connection2 p0, Packet p1) {
	}

	public static boolean hasIncoming(Connection2 p0) {
		return false;
	}

	public static void pause(int p0) {
	}

	public int sendPacket(Packet p0) {
		return 0;
	}

	public int send(Packet p0) {
		return 0;
	}

	public static Connection2 session() {
		return null;
	}

	public static Thread threadOf(Connection2 p0) {
		return null;
	}

}
