package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class StringStore {
    // Members written from their callers in this package.

    public static boolean contains(String a0) {
        return false;
    }
    // (end of members written from their callers)
}
