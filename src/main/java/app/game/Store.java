package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Store {
    public static int dueTime;
    public static boolean pending;
    public static int recordCount;

    public static int readInt(String arg0) {
        return 0;
    }
}
