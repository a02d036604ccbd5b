/*
 * Pairs an image with a long timestamp and registers with Static on load.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class TimedIcon
{

	public TimedIcon()
	{
	}

	public Image icon;
	public long timestamp;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static 
	{
		Static.regClass(131);
		cinitclone();
	}
}
