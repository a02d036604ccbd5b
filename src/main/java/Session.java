import javax.microedition.io.OutputConnection;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class Session {
	public boolean active;
	public static byte authKey;
	public static boolean autoReconnect;
	public int bytesReceived;
	public int bytesSent;
	public boolean connected;
	public OutputConnection connection;
	public boolean currentTime;
	public static int host;
	public DataInputStream input;
	public java.io.InputStream inputStream;
	public long lastReceiveTime;
	public GameSession listener;
	public static boolean loginPending;
	public String name;
	public java.io.DataOutputStream outputStream;
	public static int port;
	public boolean running;
	public String socket;
	public long startTime;
	public String trafficText;
	public byte[] xorKey;

	static {
		Static.regClass(57);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public void close() {
	}

	public void connect(int a0, int a1) {
	}

	public static Runnable createReader(Session a0) {
		return null;
	}

	public static Runnable createWriter(Session a0) {
		return null;
	}

	public static Session current() {
		return null;
	}

	public static Session currentSession() {
		return null;
	}

	public static byte decrypt(Session a0, byte a1) {
		return 0;
	}

	public void disconnect() {
	}

	public static Session getCurrent() {
		return null;
	}

	public static Session getInstance() {
		return null;
	}

	public static Thread getReadThread(Session a0) {
		return null;
	}

	public static Thread getStopThread(Session a0) {
		return null;
	}

	public static Thread getWriteThread(Session a0) {
		return null;
	}

	public static boolean isEncrypted(Session a0) {
		return false;
	}

	public static int lastSendTime(Session a0) {
		return 0;
	}

	public void post(Packet2 a0) {
	}

	public static void report() {
	}

	public void reset() {
	}

	public void send(Packet2 a0) {
	}

	public static void sendPacket(Session a0, Packet2 a1) {
	}

	public static void setLastPing(Session a0, long a1) {
	}

	public static void setReadThread(Session a0, Thread a1) {
	}

	public static void setStopThread(Session a0, Thread a1) {
	}

	public static void setWriteThread(Session a0, Thread a1) {
	}

	public static void startEncryption(Session a0) {
	}

	public static Thread threadOf(Session a0) {
		return null;
	}

	public static void waitFor(long a0) {
	}
}
