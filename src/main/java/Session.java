import javax.microedition.io.OutputConnection;
import java.io.DataInputStream;

public class Session {
	public boolean active;
	public static byte authKey;
	public static boolean autoReconnect;
	public int bytesReceived;
	public int bytesSent;
	public boolean connected;
	public OutputConnection connection;
	public boolean currentTime;
	public static Object host;
	public DataInputStream input;
	public Object inputStream;
	public Object lastReceiveTime;
	public GameSession listener;
	public static boolean loginPending;
	public String name;
	public Object outputStream;
	public static Object port;
	public boolean running;
	public Object socket;
	public Object startTime;
	public Object trafficText;
	public byte[] xorKey;

	static {
		Static.regClass(57);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public Object close() {
		return null;
	}

	public Object connect(Object a0, Object a1) {
		return null;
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

	public Object disconnect() {
		return null;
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

	public Object post(Packet2 a0) {
		return null;
	}

	public static Object report() {
		return null;
	}

	public Object reset() {
		return null;
	}

	public Object send(Packet2 a0) {
		return null;
	}

	public static Object sendPacket(Session a0, Packet2 a1) {
		return null;
	}

	public static Object setLastPing(Session a0, long a1) {
		return null;
	}

	public static Object setReadThread(Session a0, Thread a1) {
		return null;
	}

	public static Object setStopThread(Session a0, Thread a1) {
		return null;
	}

	public static Object setWriteThread(Session a0, Thread a1) {
		return null;
	}

	public static Object startEncryption(Session a0) {
		return null;
	}

	public static Thread threadOf(Session a0) {
		return null;
	}

	public static Object waitFor(long a0) {
		return null;
	}
}
