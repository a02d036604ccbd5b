package app.game;

/**
 * Written from its callers: the members they use.
 */
public class RecordStorage {
    public static void read(String arg0) {
    }
}
