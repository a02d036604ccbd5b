package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameScreen2 {
    // Members written from their callers in this package.
    private static GameScreen2 instance;
    public static int active;
    public int baseOffset;
    public int bytesRead;
    public int centerItem;
    public boolean connected;
    public boolean connecting;
    public javax.microedition.io.SocketConnection connection;
    public Handler handler;
    public static int host;
    public int input;
    public byte[] keyBytes;
    public long lastReceiveTime;
    public int leftItem;
    public ServerListScreen listener;
    public int lowRes;
    public static byte mode;
    public int output;
    public static int port;
    public static boolean running;
    public long startTime;
    public int statusText;
    public java.io.DataInputStream stream;
    public String value;

    public int close() {
        return 0;
    }

    public void closeConnection() {
    }

    public void connect(int a0, int a1) {
    }

    public static int createReceiverTask(GameScreen2 a0) {
        return 0;
    }

    public static int createSenderTask(GameScreen2 a0) {
        return 0;
    }

    public static byte decrypt(GameScreen2 a0, byte a1) {
        return 0;
    }

    public void disconnect() {
    }

    public static void finishHandshake(GameScreen2 a0) {
    }

    public static GameScreen2 getCurrent() {
        return null;
    }

    public static GameScreen2 getInstance() {
        if (instance == null) {
            instance = new GameScreen2();
        }
        return instance;
    }

    public static long getLastPingTime(GameScreen2 a0) {
        return 0;
    }

    public static GameScreen2 getPanel() {
        return null;
    }

    public static Object getReceiver(GameScreen2 a0) {
        return null;
    }

    public static Object getSender(GameScreen2 a0) {
        return null;
    }

    public static GameScreen2 getSessionState() {
        return null;
    }

    public static Object getWatchdog(GameScreen2 a0) {
        return null;
    }

    public static void handlePacket(GameScreen2 a0, Packet a1) {
    }

    public static boolean hasPendingPacket(GameScreen2 a0) {
        return false;
    }

    public static boolean isEncoded(GameScreen2 a0) {
        return false;
    }

    public static void pause(long a0) {
    }

    public void prepare() {
    }

    public int refresh() {
        return 0;
    }

    public static int reset() {
        return 0;
    }

    public void restart() {
    }

    public static void sendPacket(GameScreen2 a0, Packet a1) {
    }

    public static void setLastActivity(GameScreen2 a0, long a1) {
    }

    public static void setReceiver(GameScreen2 a0, Thread a1) {
    }

    public static void setSender(GameScreen2 a0, Thread a1) {
    }

    public static void setWatchdog(GameScreen2 a0, Thread a1) {
    }

    public static Thread threadOf(GameScreen2 a0) {
        return null;
    }
    // (end of members written from their callers)
}
