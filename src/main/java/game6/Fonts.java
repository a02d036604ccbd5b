package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Fonts {
    public static BitmapFont main;
    public static BitmapFont menuFont;
    public static BitmapFont titleFont;
}
