/*
 * Abstract base for a screen: subclasses supply an update step, painting onto a Graphics, key
 * press and release handlers, and pointer press, release and drag handlers.
 */
package d;

import javax.microedition.lcdui.Graphics;

public abstract class Scene {
    static {
        Static.regClass(101);
        cinitclone();
    }

    protected abstract void onUpdate();
    protected abstract void paint(Graphics g);
    protected abstract void onKeyPressed(int keyCode);
    protected abstract void onKeyReleased(int keyCode);
    protected abstract void onPress(int x, int y);
    protected abstract void onRelease(int x, int y);
    protected abstract void onDrag(int x, int y);

    // static init / reset hooks
    public static void cinitclone() {}
    public static void clears() {}
}
