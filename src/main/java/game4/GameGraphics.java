// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class GameGraphics {
    public void drawImage(Image p0, int p1, int p2, int p3) {
    }
    public void fillRect(int p0, int p1, int p2, int p3) {
    }
    public int getTranslateX() {
        return 0;
    }
    public int getTranslateY() {
        return 0;
    }
    public void setClip(int p0, int p1, int p2, int p3) {
    }
    public void setColor(int p0) {
    }
    public void translate(int p0, int p1) {
    }
}
