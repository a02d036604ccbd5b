/*
 * Declares what a concrete scene must supply: painting to an lcdui Graphics, scrolling, resetting,
 * and setting layer, position, alpha and size; the class itself holds no state.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class Scene {
    protected abstract void paint(Graphics canvas);
    protected abstract void scrollBy(int dx, int dy);
    protected abstract void reset();
    protected abstract void setLayer(int layer);
    protected abstract void setPosition(int x, int y);
    protected abstract void setAlpha(int alpha);
    protected abstract void setSize(int w, int h);
    public static void clears() {
    }
    public static void cinitclone() {
    }
    static {
        Static.regClass(101);
        cinitclone();
    }
}
