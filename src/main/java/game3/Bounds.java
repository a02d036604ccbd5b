/*
 * Mutable holder for four integer edges, registered with Static on class load.
 */
package game3;

public final class Bounds
{

	public Bounds()
	{
	}

	public int left;
	public int right;
	public int bottom;
	public int top;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static 
	{
		Static.regClass(139);
		cinitclone();
	}
}
