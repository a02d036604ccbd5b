package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MapInfo {
    public static String customTitle;
    public static int defaultLayout;
    public static int mapId;

    public static void init() {
    }
}
