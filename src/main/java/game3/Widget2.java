/*
 * Abstract base for a widget. Subclasses paint to a Graphics, handle pointer press, drag and
 * release and key press and release, and implement reset7.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public abstract class Widget2
{
static {
Static.regClass(144);
cinitclone();
}

protected abstract void paint(Graphics g);

protected abstract void onPointerPressed(int x, int y);

protected abstract void onKeyPressed(int keyCode);

protected abstract void onPointerReleased(int x, int y);

protected abstract void onPointerDragged(int x, int y);

protected abstract void onKeyReleased(int keyCode);

protected abstract void reset7();

public static void cinitclone() {
}

public static void clears() {
}
}
