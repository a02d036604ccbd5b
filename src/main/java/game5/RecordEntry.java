package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class RecordEntry {
    // Members written from their callers in this package.

    public static java.io.InputStream openResource(String a0) {
        return null;
    }

    public static void saveString(String a0, String a1) {
    }
    // (end of members written from their callers)
}
