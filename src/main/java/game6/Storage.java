package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Storage {

    public static void deleteAll() {
    }

    public static void writeInt(String a0, int a1) {
    }
}
