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
    /** The soft keys and fire activate the screen's soft key entries, else its commands. */
    public void onKeyEvent(int p0) {
        MenuItem key = p0 == -6 ? this.leftSoftKey : p0 == -7 ? this.rightSoftKey : p0 == -5 ? this.centerSoftKey : null;
        if (key != null) {
            key.activate();
        } else {
            super.onKeyEvent(p0);
        }
    }
}
