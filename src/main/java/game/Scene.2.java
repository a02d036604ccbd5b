/*
 * Abstract base for scenes. Subclasses supply reset, moving by an offset, speed, absolute
 * position, size, index and painting onto an LCDUI Graphics. Loading the class passes 101 to
 * Static.regClass.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class Scene {
    protected abstract void reset();

    protected abstract void translate(final int dx, final int dy);

    protected abstract void setSpeed(final int speed);

    protected abstract void paint(final Graphics g);

    protected abstract void setPosition(final int x, final int y);

    protected abstract void setSize(final int width, final int height);

    protected abstract void setIndex(final int index);

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(101);
        cinitclone();
    }
}
