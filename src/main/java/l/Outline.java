/*
 * Holds short x and y arrays and a byte flag array, all null initially.
 */
package l;

public final class Outline {

	static
	{
		Static.regClass(97);
		cinitclone();
	}

	public Outline()
	{
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	public short xs[];
	public short ys[];
	public byte flags[];
}
