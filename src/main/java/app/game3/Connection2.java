package app.game3;

// Written from its callers in this package
public class Connection2 {
	public int arena;
	public int byteCount;
	public boolean currentTime;
	public GameEngine handler;
	public static int host;
	public int lastReadTime;
	public byte[] payload;
	public static int port;
	public java.io.DataInputStream reader;
	public static boolean running;
	public int sender;
	public static int sessionState;
	public int timeOffset;
	public StringBuffer version;
	public void close() {
		
	}
	public static int decryptByte(Connection2 a0, byte a1) {
		return 0;
	}
	public void disconnect() {
		
	}
	public static void dispatch(Connection2 a0, Packet a1) {
		
	}
	public static Object getConnection() {
		return null;
	}
	public static Connection2 getInstance() {
		return null;
	}
	public static int getLastActivity(Connection2 a0) {
		return 0;
	}
	public static Object getSession() {
		return null;
	}
	public static void handleBody(Connection2 a0) {
		
	}
	public static boolean hasPackets(Connection2 a0) {
		return false;
	}
	public static boolean isEncrypted(Connection2 a0) {
		return false;
	}
	public InputStream open(int a0, int a1) {
		return null;
	}
	public static void pause(long a0) {
		
	}
	public static Object threadOf(Object a0) {
		return null;
	}
}
