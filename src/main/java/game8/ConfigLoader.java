package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ConfigLoader {
    public static boolean active;
    public static int retries;
    public static int index;
    public static long timestamp;
}
