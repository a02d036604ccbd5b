/*
 * Abstract screen contract: subclasses handle pointer press, drag and release with coordinates,
 * key press and release with an int key value, and supply per-frame update and paint.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class GameView {

	static {
		Static.regClass(101);
		cinitclone();
	}

	protected abstract void onPointerPressed(final int n, final int n2);

	protected abstract void onPointerDragged(final int n, final int n2);

	protected abstract void onKeyPressed(final int p0);

	protected abstract void onKeyReleased(final int p0);

	protected abstract void update();

	protected abstract void paint(final Graphics p0);

	protected abstract void onPointerReleased(final int n, final int n2);

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
