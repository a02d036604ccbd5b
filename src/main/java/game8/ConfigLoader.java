package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ConfigLoader {
    public static int active;
    public static int retries;
    public static int index;
    public static int timestamp;
}
