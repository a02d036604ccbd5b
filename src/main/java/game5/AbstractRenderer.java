/*
 * Declares the abstract operations a renderer supplies: reset, drag and touch input, position,
 * frame and speed setters, and drawing to a Graphics. Loading the class calls
 * Static.regClass(144).
 */
package game5;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractRenderer {
	protected abstract void reset();

	protected abstract void drag(final int p0, final int p1);

	protected abstract void handleTouch(final int p0, final int p1);

	protected abstract void setPosition(final int p0, final int p1);

	protected abstract void setFrame(final int p0);

	protected abstract void setSpeed(final int p0);

	protected abstract void render(final Graphics p0);

	static {
		Static.regClass(144);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
