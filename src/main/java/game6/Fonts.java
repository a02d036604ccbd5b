package game6;

/**
 * Written from its callers in this package: the fonts of the screens' body text, titles and menus.
 */
public class Fonts {
    public static BitmapFont main = BitmapFont.fontBody;
    public static BitmapFont titleFont = BitmapFont.fontTitle;
    public static BitmapFont menuFont = BitmapFont.fontMenu;
}
