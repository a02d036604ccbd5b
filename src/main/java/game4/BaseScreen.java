// Written from its callers in this package
package game4;

/** A screen the canvas's scene shows: it moves on, is painted and takes keys; its commands sit on the soft keys. */
public class BaseScreen {
    public MenuItem centerCommand;
    public MenuItem leftCommand;
    public static int lineHeight;
    public MenuItem rightCommand;
    /** The soft keys and fire activate the screen's left, right and center commands. */
    public void onKeyEvent(int p0) {
        activate(p0 == -6 ? this.leftCommand : p0 == -7 ? this.rightCommand : p0 == -5 ? this.centerCommand : null);
    }

    static void activate(MenuItem command) {
        if (command != null) {
            command.activate();
        }
    }
    public void paint(ScaledGraphics p0) {
    }
    public void release() {
    }
    /** The screen shown becomes the one the canvas's scene updates, paints and hands keys to. */
    public void show() {
        GameCanvas2.getInstance().screen = this;
    }
    public void update() {
    }
}
