/*
 * Abstract base for screen renderers: subclasses supply painting, a per-frame tick, and key and
 * pointer handlers, while loading the class registers id 144 with Static.
 */
package game8;

import javax.microedition.lcdui.Graphics;

public abstract class BaseRenderer {

	protected abstract void paint(Graphics g);

	protected abstract void onKeyPressed(int keyCode);

	protected abstract void tick();

	protected abstract void onPointerReleased(int x, int y);

	protected abstract void onPointerPressed(int x, int y);

	protected abstract void onKeyReleased(int keyCode);

	protected abstract void onPointerDragged(int x, int y);

	public static void clears() {

		return;
	}

	public static void cinitclone() {

	}

	static {
		Static.regClass(144);
		cinitclone();
	}
}
