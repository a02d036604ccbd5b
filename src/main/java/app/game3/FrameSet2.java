/*
 * Groups a count with two arrays of Frame2 records; it only registers itself under 60.
 */
package app.game3;

public final class FrameSet2
{
	public int count;

	public Frame2[] frames;

	public Frame2[] altFrames;

	static
	{
		Static.regClass(60);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
