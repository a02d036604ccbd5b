/*
 * Abstract base for elements painted onto an LCDUI Graphics; subclasses implement reset and
 * setters for alpha, depth, position, size and velocity, while the base keeps no state.
 */
package j;

import javax.microedition.lcdui.Graphics;

public abstract class Widget {

    protected abstract void paint(Graphics g);

    protected abstract void reset();

    protected abstract void setAlpha(int alpha);

    protected abstract void setDepth(int depth);

    protected abstract void setPosition(int x, int y);

    protected abstract void setSize(int width, int height);

    protected abstract void setVelocity(int vx, int vy);

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {

        Static.regClass(101);
        cinitclone();
    }

}
