package app.game;

/**
 * Written from its callers: the members they use. Unit reads back through it the record that its
 * saveSettings writes through RecordEntry.
 */
public class RecordStorage {
    public static byte[] read(String arg0) {
        return RecordEntry.readRecord(arg0);
    }
}
