/*
 * Plain holder of a label, a description and a level.
 */
package game8;

public final class Record
{
	public String label;
	public String description;
	
	public int level;

	static
	{
		Static.regClass(28);
		cinitclone();
	}

	public static void cinitclone() {}
	public static void clears() {}
}
