// Written from its callers in this package
package game4;

/**
 * The connection as the automatic reconnection (KeepAliveTask) sees it: the game's last host and
 * port, closed and opened again through the game's session.
 */
public class Connection {
    public static byte authKey;
    /** Whether a lost connection is opened again (the game menu switches it). */
    public static boolean autoReconnect;
    public static String host;
    public static int port;

    public void close() {
        Session.getInstance().disconnect();
    }

    public void connect(String p0, int p1) {
        GameMidlet.host = p0;
        GameMidlet.port = p1;
        NetService.getInstance().connect();
    }

    public static void waitMillis(long p0) {
        BaseTask.pause(p0);
    }
}
