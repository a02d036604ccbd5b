// Written from its callers in this package
package game4;

public class GameFont {
    public static GameFont hintFont;
    public static GameFont normalFont;
    public static BitmapFont tipFont;
    public void drawString(GameGraphics p0, String p1, int p2, int p3, int p4) {
    }
    public void drawString(GameGraphics p0, int p1, int p2, int p3, int p4) {
    }
}
