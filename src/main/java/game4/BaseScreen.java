// Written from its callers in this package
package game4;

public class BaseScreen {
    public MenuItem centerCommand;
    public MenuItem leftCommand;
    public static int lineHeight;
    public MenuItem rightCommand;
    public void onKeyEvent(int p0) {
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
