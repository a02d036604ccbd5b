package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameFont {
    // Members written from their callers in this package.
    public static BitmapFont alternate;
    public static BitmapFont standard;

    public void drawString(ScaledGraphics a0, String a1, int a2, int a3, int a4) {
    }

    public int stringWidth(String a0) {
        return 0;
    }
    // (end of members written from their callers)
}
