/*
 * Base for screens: a subclass paints through a Graphics, advances on each update, and reacts to
 * pointer press, drag and release at coordinates and to key press and release by key code.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class Screen
{
	static
	{
		Static.regClass(101);
		cinitclone();
	}

	protected abstract void paint(Graphics g);

	protected abstract void onUpdate();

	protected abstract void onPointerPressed(int x, int y);

	protected abstract void onPointerDragged(int x, int y);

	protected abstract void onPointerReleased(int x, int y);

	protected abstract void onKeyPressed(int keyCode);

	protected abstract void onKeyReleased(int keyCode);

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
