package app.game;

/**
 * Written from its callers: the members they use.
 */
public class SearchController {
    public static boolean active;
    public static int duration;
    public static String label;
    public static String searchQuery;
    public static boolean visible;

    public static void reset() {
    }
}
