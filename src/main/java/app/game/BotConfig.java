package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BotConfig {
    public static int targetMap;
    public static String targetNames;
    public static int targetZone;
}
