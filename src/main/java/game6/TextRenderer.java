package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class TextRenderer {
    public static BitmapFont fontHighlight;
    public static BitmapFont fontInfo;
    public static BitmapFont fontKey;
}
