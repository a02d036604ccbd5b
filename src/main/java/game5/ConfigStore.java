package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ConfigStore {
    // Members written from their callers in this package.
    public static int counter;
    public static long lastTime;
    public static int mode;
    public static boolean paused;
    // (end of members written from their callers)
}
