package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Strings {
    // Members written from their callers in this package.

    public static String get(String a0) {
        return null;
    }
    // (end of members written from their callers)
}
