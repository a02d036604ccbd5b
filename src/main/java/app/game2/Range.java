/*
 * Holder of four public ints named size, min, max and step, registered with Static as 139.
 */
package app.game2;

public final class Range
{
	public int size;
	public int min;
	public int max;
	public int step;
	
	static
	{
		Static.regClass(139);
		cinitclone();
	}
	public static void cinitclone()
	{
		
	}
	public static void clears()
	{
		
	}
}
