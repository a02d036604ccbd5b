// Written from its callers in this package
package game4;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The device's own font, as the login screen draws its labels (hint: small, normal: medium). */
public class GameFont {
    public static GameFont hintFont = new GameFont(Font.SIZE_SMALL);
    public static GameFont normalFont = new GameFont(Font.SIZE_MEDIUM);
    public static BitmapFont tipFont = BitmapFont.fontInfo;
    private final Font font;

    public GameFont(int size) {
        this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
    }

    public void drawString(ScaledGraphics p0, String p1, int p2, int p3, int p4) {
        Graphics g = p0.graphics;
        g.setFont(this.font);
        g.drawString(p1, p2, p3, p4 == 0 ? Graphics.TOP | Graphics.LEFT : p4);
    }
}
