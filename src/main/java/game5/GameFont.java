package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameFont {
    // Members written from their callers in this package.
    public static BitmapFont alternate;
    public static BitmapFont standard;
    // (end of members written from their callers)
}
