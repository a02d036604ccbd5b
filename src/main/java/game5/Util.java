package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Util {
    // Members written from their callers in this package.

    public static int replaceAll(String a0, String a1, String a2) {
        return 0;
    }
    // (end of members written from their callers)
}
