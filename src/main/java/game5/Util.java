package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Util {
    // Members written from their callers in this package.

    public static String replaceAll(String a0, String a1, String a2) {
        return null;
    }
    // (end of members written from their callers)
}
