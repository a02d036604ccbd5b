package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MessageTicker {
    // Members written from their callers in this package.
    public static String messages;
    public static long sleepMillis;
    // (end of members written from their callers)
}
