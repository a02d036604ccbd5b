package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MessageTicker {
    // Members written from their callers in this package.
    public static String messages;
    public static long sleepMillis;

    public static void enqueue(String a0) {
    }

    public static void enqueueTimed(String a0, int a1, BitmapFont a2) {
    }
    // (end of members written from their callers)
}
