/*
 * Abstract base for screens: subclasses receive pointer press, drag and release coordinates, key
 * down and key up codes, a periodic tick, and a render call with the Graphics to draw on.
 */
package i;

import javax.microedition.lcdui.Graphics;

public abstract class GameScreen {
    protected abstract void onPress(int x, int y);

    protected abstract void onTick();

    protected abstract void onDrag(int x, int y);

    protected abstract void onKeyDown(int keyCode);

    protected abstract void render(Graphics g);

    protected abstract void onKeyUp(int keyCode);

    protected abstract void onRelease(int x, int y);

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
