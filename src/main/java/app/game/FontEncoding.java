package app.game;

/**
 * Written from its callers: the members they use.
 */
public class FontEncoding {
    public static int eventMap;
    public static int eventRoute;
    public static int queueLength;
    public static int route;
}
