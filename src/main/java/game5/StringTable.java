package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class StringTable {
    // Members written from their callers in this package.
    public static String equipPrefix;
    public static String stealPrefix;
    public static String toWord;
    // (end of members written from their callers)
}
