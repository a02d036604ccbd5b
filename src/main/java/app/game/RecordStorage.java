package app.game;

/**
 * Written from its callers: the members they use.
 */
public class RecordStorage {
    public static byte[] read(String arg0) {
        return null;
    }
}
