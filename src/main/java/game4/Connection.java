// Written from its callers in this package
package game4;

public class Connection {
    public static byte authKey;
    public static boolean autoReconnect;
    public static int host;
    public static int port;
    public void close() {
    }
    public void connect(int p0, int p1) {
    }
    public static void waitMillis(long p0) {
    }
}
