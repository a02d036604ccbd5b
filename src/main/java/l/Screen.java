/*
 * Abstract base for screens: subclasses supply a per-tick update, painting onto an LCDUI Graphics,
 * and handlers for pointer press, drag and release and for key press and release.
 */
package l;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {

	static
	{
		Static.regClass(101);
		cinitclone();
	}

	protected abstract void tick();

	protected abstract void paint(Graphics g);

	protected abstract void pointerPressed(int i, int j);

	protected abstract void pointerDragged(int i, int j);

	protected abstract void pointerReleased(int i, int j);

	protected abstract void keyPressed(int i);

	protected abstract void keyReleased(int i);

	public Screen()
	{
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
