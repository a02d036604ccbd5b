/*
 * Declares the contract a renderer fills in: draw onto a Graphics, advance its own state, and
 * accept position, size, height, offset and mode values. Loading the class registers it with
 * Static.
 */
package app.game4;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractRenderer {
    protected abstract void render(Graphics g);

    protected abstract void update();

    protected abstract void setPosition(int x, int y);

    protected abstract void setSize(int width, int height);

    protected abstract void setHeight(int height);

    protected abstract void setOffset(int dx, int dy);

    protected abstract void setMode(int mode);

    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
