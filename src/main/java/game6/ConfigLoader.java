package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ConfigLoader {
    public static int[] counts;
    public static byte[] flags;
    public static String[] names;
    public static int[] order;
    public static String[] values;

    public static boolean load() {
        return false;
    }

    public static void loadCache() {
    }
}
