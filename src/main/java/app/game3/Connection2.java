package app.game3;

// Written from its callers in this package
public class Connection2 {
	public Arena arena;
	public int byteCount;
	public boolean connected;
	public boolean currentTime;
	public GameEngine handler;
	public static int host;
	public static Connection2 instance;
	public long lastReadTime;
	public byte[] payload;
	public static int port;
	public java.io.DataInputStream reader;
	public static boolean running;
	public int sender;
	public static int sessionState;
	public int timeOffset;
	public String version;
	public void close() {
		
	}
	public static byte decryptByte(Connection2 a0, int a1) {
		return 0;
	}
	public void disconnect() {
		
	}
	public static void dispatch(Connection2 a0, Packet a1) {
		
	}
	public void dispatch(Packet a0) {
		
	}
	public static Connection2 getConnection() {
		return null;
	}
	public static Connection2 getInstance() {
		if (instance == null) {
			instance = new Connection2();
		}
		return instance;
	}
	public static int getLastActivity(Connection2 a0) {
		return 0;
	}
	public static Connection2 getSession() {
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
	public java.io.InputStream open(int a0, int a1) {
		return null;
	}
	public static void pause(long a0) {
		
	}
	public void send(Packet a0) {
		
	}
	public int send(String a0) {
		return 0;
	}
	public int sendAction(int a0, int a1) {
		return 0;
	}
	public static Thread threadOf(Object a0) {
		return null;
	}
}
