package game7;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class GameGraphics {

    public void drawImage(Image a0, int a1, int a2, int a3) {
    }

    public void fillRect(int a0, int a1, int a2, int a3) {
    }

    public void setColor(int a0) {
    }
}
