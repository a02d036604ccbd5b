/*
 * Holds one frame's data as public fields with no behavior of its own; the static block only
 * registers the class under number 133.
 */
package app.game3;

public final class Frame2
{
	public int imageId;

	public int frameX, frameY;

	public int clipY;

	public int clipX;

	public int clipWidth;

	public int clipHeight;

	public int offsetX;

	public int offsetY;

	public int transform;

	public int anchor;

	public int delay;

	public int flags;

	static
	{
		Static.regClass(133);

		cinitclone();
	}

	public static void cinitclone()
	{

	}

	public static void clears()
	{
	}
}
