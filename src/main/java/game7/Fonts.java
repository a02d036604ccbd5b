package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results). The chat's buffers wrap
 * their lines in the font the channel list wraps its titles in.
 */
public class Fonts {
    public static BitmapFont bufferFont = BitmapFont.fontJ;
    public static BitmapFont labelColor;
    public static BitmapFont labelFont;
    public static BitmapFont normal;
    public static BitmapFont textFont;
    public static BitmapFont wrapFont;
}
