package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Config {
    public static int defaultLimit;
    public static String label;
    public static String name;
    public static int port;
}
