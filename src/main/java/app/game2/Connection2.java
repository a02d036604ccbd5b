package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Connection2 {
	// the game's one connection to its server
	private static Connection2 session = new Connection2();
	public boolean active;
	public int bytesReceived;
	public int bytesSent;
	public Codec codec;
	public boolean connected;
	public long connectedAt;
	public static byte connectedState;
	public boolean connecting;
	public MessageHandler handler;
	public java.io.DataInputStream input;
	public byte[] key;
	public long lastReceiveTime;
	public ConnectListener listener;
	public java.io.DataOutputStream output;
	public static boolean running;
	public static String serverHost;
	public static String serverPort;
	public javax.microedition.io.SocketConnection socket;
	public String trafficText;
	public void closeSocket() {
	}
	public void configure(String p0, String p1) {
	}
	public void connect() {
	}
	public static Runnable createPingTask(Connection2 p0) {
		return null;
	}
	public static Runnable createWriteTask(Connection2 p0) {
		return null;
	}
	public static Connection2 current() {
		return session;
	}
	public static byte decrypt(Connection2 p0, byte p1) {
		return 0;
	}
	public void disconnect() {
	}
	public static int getConnectTime(Connection2 p0) {
		return 0;
	}
	public static Connection2 getConnection() {
		return session;
	}
	public static Connection2 getInstance() {
		return session;
	}
	public static Connection2 getSession() {
		return session;
	}
	public static Thread getThread(Connection2 p0) {
		return null;
	}
	public static boolean isEncrypted(Connection2 p0) {
		return false;
	}
	public static void onKeyReceived(Connection2 p0) {
	}
	public static void pause(long p0) {
	}
	public static Thread pingThread(Connection2 p0) {
		return null;
	}
	public void queuePacket(Message2 p0) {
	}
	public static Thread readThread(Connection2 p0) {
		return null;
	}
	public void send(Message2 p0) {
	}
	public static void sendMessage(Connection2 p0, Message2 p1) {
	}
	public static void setLastActive(Connection2 p0, long p1) {
	}
	public static void setPingThread(Connection2 p0, Thread p1) {
	}
	public static void setReadThread(Connection2 p0, Thread p1) {
	}
	public static void setWriteThread(Connection2 p0, Thread p1) {
	}
	public void stop() {
	}
	public static Thread timerThread(Connection2 p0) {
		return null;
	}
}
