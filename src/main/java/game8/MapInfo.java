package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MapInfo {
    public static int code;
    public static int flag;
}
