package game6;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.io.SocketConnection;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Connection2 {
    public static int accountName;
    public static int accountPassword;
    public static boolean autoReconnect;
    public int baseOffset;
    public GameView callback;
    public Codec codec;
    public long connectTime;
    public boolean connected;
    public boolean connecting;
    public MessageHub dispatcher;
    public DataInputStream inputStream;
    public static Connection2 instance;
    public byte[] keyBytes;
    public long lastActivity;
    public long lastReceived;
    public String lastSequence;
    public boolean opened;
    public DataOutputStream outputStream;
    public String playerName;
    public int position;
    public DataInputStream reader;
    public boolean reading;
    public boolean running;
    public static byte sessionKey;
    public SocketConnection socket;

    public void connect(String a0, int a1) {
    }

    public static Connection2 current() {
        return null;
    }

    public byte decryptByte(byte a0) {
        return 0;
    }

    public void disconnect() {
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

    public static Thread getReader(Connection2 a0) {
        return null;
    }

    public static SyncHashtable getSession() {
        return null;
    }

    public static Connection2 getSessionInstance() {
        return null;
    }

    public static Thread getWatchdog(Connection2 a0) {
        return null;
    }

    public static Thread getWriter(Connection2 a0) {
        return null;
    }

    public static void handlePacket(Connection2 a0, Packet a1) {
    }

    public static boolean hasData(Connection2 a0) {
        return false;
    }

    public boolean isEncrypted() {
        return false;
    }

    public int lastActivity() {
        return 0;
    }

    public void login(int a0, int a1) {
    }

    public static void pause(long a0) {
    }

    public void post(Packet a0) {
    }

    public static Runnable readerLoop(Connection2 a0) {
        return null;
    }

    public void resetCipher() {
    }

    public void send(Packet a0) {
    }

    public static void sendPacket(Connection2 a0, Packet a1) {
    }

    public static void setReader(Connection2 a0, Thread a1) {
    }

    public static void setStartTime(Connection2 a0, long a1) {
    }

    public static void setWatchdog(Connection2 a0, Thread a1) {
    }

    public static void setWriter(Connection2 a0, Thread a1) {
    }

    public static Thread threadOf(Connection2 a0) {
        return null;
    }

    public static Runnable writerLoop(Connection2 a0) {
        return null;
    }
}
