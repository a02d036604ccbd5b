package app.game;

/**
 * Written from its callers: the members they use.
 */
public class SettingsStore {
    public static int count;
    public static int displayValue;
    public static long startTime;
    public static boolean visible;
}
