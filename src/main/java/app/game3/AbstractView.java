/*
 * Abstract base for views: subclasses must supply painting, key and pointer-press handling, index
 * setting, reset, resize and move, while the four public key and pointer callbacks below do
 * nothing unless overridden.
 */
package app.game3;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractView {
    static {
        Static.regClass(144);

        cinitclone();

    }

    protected abstract void setIndex(int index);

    protected abstract void paint(Graphics graphics);

    protected abstract void handleKey(int keyCode);

    protected abstract void pointerPressed(int x, int y);

    protected abstract void reset4();

    protected abstract void resize(int gameWidth, int gameHeight);
    protected abstract void moveTo(int x, int y);

    public static void cinitclone() {
    }

    public static void clears() {
    }

	public void keyPressed(int a0) {
		
	}
	public void keyReleased(int a0) {
		
	}
	public void pointerDragged(int a0, int a1) {
		
	}
	public void pointerReleased(int a0, int a1) {
		
	}
}
