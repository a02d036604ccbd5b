// Written from its callers in this package
package game4;

public class GameScreen2 extends BaseScreen {
    public MenuItem centerSoftKey;
    public static int itemWidth;
    public static int lastDirection;
    public static int layoutHeight;
    public MenuItem leftSoftKey;
    public static int offsetY;
    public MenuItem rightSoftKey;
    public void onEnter() {
    }
    public void paint(ScaledGraphics p0) {
    }
    public void release() {
    }
    public void show() {
    }
    public void update() {
    }
}
